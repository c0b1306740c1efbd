/*
 * Connects HomeActivity's views to its fields and its checked-change callback through
 * ButterKnife's Utils lookups, and undoes that link on unbind. The constructor finds five radio
 * buttons in the source view, stores each on the target and in a field here, and adds a listener
 * that forwards every checked change to target.OnCheckedChanged. It then fills the pager and two
 * badge TextViews. unbind may run once, after construction: it clears the target's fields, then
 * detaches and drops the five listeners.
 */
package com.mm.dahua.visual.home;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mm.dss.agile.vdp.cn.R;

public class HomeActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null means the bindings are already cleared, and unbind
   * checks for that first.
   */
  private HomeActivity target;

  /**
   * Each radio button is also kept in a field like this one, because unbind nulls the target's
   * fields before it detaches the listeners.
   */
  private View callRadioView;

  private View visitorRadioView;

  private View messageRadioView;

  private View liveRadioView;

  private View settingRadioView;

  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description when the id is not in source, so a layout
    // missing any of these views fails here instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.rb_call, "field 'rb_call' and method 'OnCheckedChanged'");
    target.rb_call = Utils.castView(view, R.id.rb_call, "field 'rb_call'", RadioButton.class);
    callRadioView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // All five buttons forward to the same target method, which receives the changed button as
        // p0 to tell them apart.
        target.OnCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_visitor, "field 'rb_visitor' and method 'OnCheckedChanged'");
    target.rb_visitor = Utils.castView(view, R.id.rb_visitor, "field 'rb_visitor'", RadioButton.class);
    visitorRadioView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.OnCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_message, "field 'rb_message' and method 'OnCheckedChanged'");
    target.rb_message = Utils.castView(view, R.id.rb_message, "field 'rb_message'", RadioButton.class);
    messageRadioView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.OnCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_live, "field 'rb_live' and method 'OnCheckedChanged'");
    target.rb_live = Utils.castView(view, R.id.rb_live, "field 'rb_live'", RadioButton.class);
    liveRadioView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.OnCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_setting, "field 'rb_setting' and method 'OnCheckedChanged'");
    target.rb_setting = Utils.castView(view, R.id.rb_setting, "field 'rb_setting'", RadioButton.class);
    settingRadioView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.OnCheckedChanged(p0, p1);
      }
    });
    // These three views get no listener, so they are found and cast in one step and no extra
    // reference is kept for unbind.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.mNewMessageSign = Utils.findRequiredViewAsType(source, R.id.new_message_sign, "field 'mNewMessageSign'", TextView.class);
    target.mUnreadedCallSign = Utils.findRequiredViewAsType(source, R.id.unreaded_call_sign, "field 'mUnreadedCallSign'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeActivity target = this.target;
    // A second call throws rather than working on a target it no longer holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rb_call = null;
    target.rb_visitor = null;
    target.rb_message = null;
    target.rb_live = null;
    target.rb_setting = null;
    target.viewpager = null;
    target.mNewMessageSign = null;
    target.mUnreadedCallSign = null;

    ((CompoundButton) callRadioView).setOnCheckedChangeListener(null);
    callRadioView = null;
    ((CompoundButton) visitorRadioView).setOnCheckedChangeListener(null);
    visitorRadioView = null;
    ((CompoundButton) messageRadioView).setOnCheckedChangeListener(null);
    messageRadioView = null;
    ((CompoundButton) liveRadioView).setOnCheckedChangeListener(null);
    liveRadioView = null;
    ((CompoundButton) settingRadioView).setOnCheckedChangeListener(null);
    settingRadioView = null;
  }
}
