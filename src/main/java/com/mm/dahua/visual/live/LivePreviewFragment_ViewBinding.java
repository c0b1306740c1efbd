/*
 * Binds LivePreviewFragment's view fields from an inflated layout and routes clicks on its six
 * clickable views to the fragment's onClick. The constructor looks up each view by id through
 * Utils, which fails when a required view is missing or has the wrong type. For each clickable
 * view it installs a DebouncingOnClickListener and keeps the view in a field. unbind nulls the
 * fragment's fields, detaches those listeners and drops its own references, and may be called only
 * once.
 */
package com.mm.dahua.visual.live;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.dahua.dhplaycomponent.windowcomponent.window.PlayWindow;
import com.mm.dss.agile.vdp.cn.R;

public class LivePreviewFragment_ViewBinding implements Unbinder {

	/**
	 * Fragment being bound; unbind sets it to null, which is how a second unbind is detected.
	 */
	private LivePreviewFragment target;

	/**
	 * The clickable views are kept so unbind can remove their listeners; each is one of the views
	 * passed to onClick.
	 */
	private View view2131296946;

	private View view2131296715;

	private View view2131296557;

	private View view2131296921;

	private View view2131296922;

	private View view2131296920;

	public LivePreviewFragment_ViewBinding(LivePreviewFragment target, View source) {
		this.target = target;

		View view;
		// Views without a click handler are only looked up and cast into the field.
		target.txt_title_left = Utils.findRequiredViewAsType(source,
				R.id.txt_title_left,
				"field 'txt_title_left'",
				TextView.class);
		target.txt_title_middle = Utils.findRequiredViewAsType(source,
				R.id.txt_title_middle,
				"field 'txt_title_middle'",
				TextView.class);
		// A clickable view is found first, then cast for the field, so the same object gets both
		// the field and the listener.
		view = Utils.findRequiredView(source,
				R.id.iv_title_right,
				"field 'iv_title_right' and method 'onClick'");
		target.iv_title_right = Utils.castView(view,
				R.id.iv_title_right,
				"field 'iv_title_right'",
				ImageView.class);
		view2131296946 = view;
		// The debouncing listener ignores rapid repeat clicks and forwards the rest to the single
		// onClick, which tells buttons apart by view identity.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = Utils.findRequiredView(source,
				R.id.rly_hide,
				"field 'rly_hide' and method 'onClick'");
		target.rly_hide = Utils.castView(view,
				R.id.rly_hide,
				"field 'rly_hide'",
				RelativeLayout.class);
		view2131296715 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		target.rly_show = Utils.findRequiredViewAsType(source,
				R.id.rly_show,
				"field 'rly_show'",
				RelativeLayout.class);
		view = Utils.findRequiredView(source,
				R.id.iv_stop_play,
				"field 'iv_stop_play' and method 'onClick'");
		target.iv_stop_play = Utils.castView(view,
				R.id.iv_stop_play,
				"field 'iv_stop_play'",
				ImageView.class);
		view2131296557 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		target.mPlayWindow = Utils.findRequiredViewAsType(source,
				R.id.live_playwindow,
				"field 'mPlayWindow'",
				PlayWindow.class);
		target.txt_time = Utils.findRequiredViewAsType(source,
				R.id.txt_time,
				"field 'txt_time'",
				TextView.class);
		view = Utils.findRequiredView(source,
				R.id.txt_live_hanhua,
				"field 'txt_live_hanhua' and method 'onClick'");
		target.txt_live_hanhua = Utils.castView(view,
				R.id.txt_live_hanhua,
				"field 'txt_live_hanhua'",
				TextView.class);
		view2131296921 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = Utils.findRequiredView(source,
				R.id.txt_live_opendoor,
				"field 'txt_live_opendoor' and method 'onClick'");
		target.txt_live_opendoor = Utils.castView(view,
				R.id.txt_live_opendoor,
				"field 'txt_live_opendoor'",
				TextView.class);
		view2131296922 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = Utils.findRequiredView(source,
				R.id.txt_live_call,
				"field 'txt_live_call' and method 'onClick'");
		target.txt_live_call = Utils.castView(view,
				R.id.txt_live_call,
				"field 'txt_live_call'",
				TextView.class);
		view2131296920 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
	}

	@Override
	public void unbind() {
		LivePreviewFragment target = this.target;
		// Unbinding twice is treated as an error instead of being ignored.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		// After this, fragment code sees null views, which is why the countdown callbacks check
		// the door view for null.
		target.txt_title_left = null;
		target.txt_title_middle = null;
		target.iv_title_right = null;
		target.rly_hide = null;
		target.rly_show = null;
		target.iv_stop_play = null;
		target.mPlayWindow = null;
		target.txt_time = null;
		target.txt_live_hanhua = null;
		target.txt_live_opendoor = null;
		target.txt_live_call = null;

		// Removing the listeners drops each view's reference back to the fragment.
		view2131296946.setOnClickListener(null);
		view2131296946 = null;
		view2131296715.setOnClickListener(null);
		view2131296715 = null;
		view2131296557.setOnClickListener(null);
		view2131296557 = null;
		view2131296921.setOnClickListener(null);
		view2131296921 = null;
		view2131296922.setOnClickListener(null);
		view2131296922 = null;
		view2131296920.setOnClickListener(null);
		view2131296920 = null;
	}
}
