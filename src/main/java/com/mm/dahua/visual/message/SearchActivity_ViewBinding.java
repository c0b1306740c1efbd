/*
 * Connects SearchActivity's annotated fields and click handler to views in its layout. The
 * constructor looks up every view, failing through ButterKnife's Utils if one is absent or of the
 * wrong type. The back text, both time rows and the search button get debouncing click listeners
 * that all call the one onClick, which tells the views apart by identity. unbind clears every
 * field and removes those four listeners.
 */
package com.mm.dahua.visual.message;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mm.dss.agile.vdp.cn.R;

public class SearchActivity_ViewBinding implements Unbinder {
	private SearchActivity target;

	/**
	 * Kept only so unbind can detach this view's click listener after the target fields are
	 * cleared.
	 */
	private View view2131296335;

	private View view2131296599;

	private View view2131296601;

	private View view2131296935;

	public SearchActivity_ViewBinding(final SearchActivity target, View source) {
		this.target = target;

		View view;
		view = Utils.findRequiredView(source, R.id.txt_title_left, "field 'txt_title_left' and method 'onClick'");
		target.txt_title_left = Utils.castView(view, R.id.txt_title_left, "field 'txt_title_left'", TextView.class);
		view2131296935 = view;
		// Debouncing ignores rapid repeat clicks, so a quick double tap is handled as one click.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		// Title, right icon and device name carry no handler, so they are only looked up and cast.
		target.txt_title_middle = Utils.findRequiredViewAsType(source, R.id.txt_title_middle, "field 'txt_title_middle'", TextView.class);
		target.iv_title_right = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'iv_title_right'", ImageView.class);
		target.txt_device_name = Utils.findRequiredViewAsType(source, R.id.txt_device_name, "field 'txt_device_name'", TextView.class);
		view = Utils.findRequiredView(source, R.id.lly_starttime, "field 'lly_starttime' and method 'onClick'");
		target.lly_starttime = Utils.castView(view, R.id.lly_starttime, "field 'lly_starttime'", LinearLayout.class);
		view2131296601 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		target.txt_starttime = Utils.findRequiredViewAsType(source, R.id.txt_starttime, "field 'txt_starttime'", TextView.class);
		view = Utils.findRequiredView(source, R.id.lly_overtime, "field 'lly_overtime' and method 'onClick'");
		target.lly_overtime = Utils.castView(view, R.id.lly_overtime, "field 'lly_overtime'", LinearLayout.class);
		view2131296599 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		target.txt_overtime = Utils.findRequiredViewAsType(source, R.id.txt_overtime, "field 'txt_overtime'", TextView.class);
		view = Utils.findRequiredView(source, R.id.btn_search, "field 'btn_search' and method 'onClick'");
		target.btn_search = Utils.castView(view, R.id.btn_search, "field 'btn_search'", Button.class);
		view2131296335 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
	}

	@Override
	public void unbind() {
		SearchActivity target = this.target;
		// A second unbind throws, since the first one cleared the target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.txt_title_left = null;
		target.txt_title_middle = null;
		target.iv_title_right = null;
		target.txt_device_name = null;
		target.lly_starttime = null;
		target.txt_starttime = null;
		target.lly_overtime = null;
		target.txt_overtime = null;
		target.btn_search = null;

		// Listeners are removed through the views saved in the constructor, because the target's
		// fields no longer hold them.
		view2131296935.setOnClickListener(null);
		view2131296935 = null;
		view2131296601.setOnClickListener(null);
		view2131296601 = null;
		view2131296599.setOnClickListener(null);
		view2131296599 = null;
		view2131296335.setOnClickListener(null);
		view2131296335 = null;
	}
}
