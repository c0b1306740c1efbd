/*
 * Connects MessageFragment's annotated fields and handlers to views in its inflated layout. The
 * constructor looks up each view, failing through ButterKnife's Utils if one is absent or of the
 * wrong type, and stores it in the target. It routes the three radio buttons' check changes to
 * OnCheckedChanged and the history text's clicks to onClick. The view fields keep the views that
 * carry listeners, so unbind can detach them after clearing the target's references.
 */
package com.mm.dahua.visual.message;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mm.dss.agile.vdp.cn.R;

public class MessageFragment_ViewBinding implements Unbinder {
	private MessageFragment target;

	/**
	 * Held only so unbind can remove this view's listener once the target's fields are cleared.
	 */
	private View view2131296684;

	private View view2131296692;

	private View view2131296697;

	private View view2131296919;

	public MessageFragment_ViewBinding(final MessageFragment target, View source) {
		this.target = target;

		View view;
		view = Utils.findRequiredView(source, R.id.rb_visit_news, "field 'rb_visit_news' and method 'OnCheckedChanged'");
		target.rb_visit_news = Utils.castView(view, R.id.rb_visit_news, "field 'rb_visit_news'", RadioButton.class);
		view2131296697 = view;
		((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton button, boolean checked) {
				// This fires for setChecked calls made in code as well as for taps, so the
				// fragment's own state changes re-enter OnCheckedChanged.
				target.OnCheckedChanged(button, checked);
			}
		});
		view = Utils.findRequiredView(source, R.id.rb_opendoor, "field 'rb_opendoor' and method 'OnCheckedChanged'");
		target.rb_opendoor = Utils.castView(view, R.id.rb_opendoor, "field 'rb_opendoor'", RadioButton.class);
		view2131296692 = view;
		((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton button, boolean checked) {
				target.OnCheckedChanged(button, checked);
			}
		});
		view = Utils.findRequiredView(source, R.id.rb_alarm, "field 'rb_alarm' and method 'OnCheckedChanged'");
		target.rb_alarm = Utils.castView(view, R.id.rb_alarm, "field 'rb_alarm'", RadioButton.class);
		view2131296684 = view;
		((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton button, boolean checked) {
				target.OnCheckedChanged(button, checked);
			}
		});
		view = Utils.findRequiredView(source, R.id.txt_historymessage, "field 'txt_historymessage' and method 'onClick'");
		target.txt_historymessage = Utils.castView(view, R.id.txt_historymessage, "field 'txt_historymessage'", TextView.class);
		view2131296919 = view;
		// The debouncing listener ignores rapid repeat taps on the history link.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		// The container needs no listener, so it is looked up and cast in one step and gets no
		// stored view field.
		target.fly_container = Utils.findRequiredViewAsType(source, R.id.fly_container, "field 'fly_container'", FrameLayout.class);
	}

	@Override
	public void unbind() {
		MessageFragment target = this.target;
		// A second unbind throws, since the first one cleared the target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.rb_visit_news = null;
		target.rb_opendoor = null;
		target.rb_alarm = null;
		target.txt_historymessage = null;
		target.fly_container = null;

		((CompoundButton) view2131296697).setOnCheckedChangeListener(null);
		view2131296697 = null;
		((CompoundButton) view2131296692).setOnCheckedChangeListener(null);
		view2131296692 = null;
		((CompoundButton) view2131296684).setOnCheckedChangeListener(null);
		view2131296684 = null;
		view2131296919.setOnClickListener(null);
		view2131296919 = null;
	}
}
