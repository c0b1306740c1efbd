/*
 * Connects HistoryMessageActivityV8's seven view fields and its handlers to the layout, and undoes
 * both in unbind. The title-left view gets a debounced click listener that calls onViewClicked.
 * Each of the three radio buttons gets a checked-change listener that forwards to
 * OnCheckedChanged. The views that carry listeners are kept in fields so that unbind can detach
 * the listeners after it has nulled the activity's fields.
 */
package com.mm.dahua.visual.message;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mm.dss.agile.vdp.cn.R;

public class HistoryMessageActivityV8_ViewBinding implements Unbinder {
  private HistoryMessageActivityV8 target;

  /**
   * Kept only so that unbind can remove the click listener.
   */
  private View txtTitleLeftView;

  public HistoryMessageActivityV8_ViewBinding(final HistoryMessageActivityV8 target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and castView then checks the type.
    view = Utils.findRequiredView(source, R.id.txt_title_left, "field 'mTxtTitleLeft' and method 'onViewClicked'");
    target.mTxtTitleLeft = Utils.castView(view, R.id.txt_title_left, "field 'mTxtTitleLeft'", TextView.class);
    txtTitleLeftView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so a double tap does not call
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTxtTitleMiddle = Utils.findRequiredViewAsType(source, R.id.txt_title_middle, "field 'mTxtTitleMiddle'", TextView.class);
    target.mIvTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'mIvTitleRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rb_opendoor, "field 'mRbOpendoor' and method 'OnCheckedChanged'");
    target.mRbOpendoor = Utils.castView(view, R.id.rb_opendoor, "field 'mRbOpendoor'", RadioButton.class);
    rbOpendoorView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Passes the button itself, so OnCheckedChanged can tell the three buttons apart by
        // identity.
        target.OnCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_alarm, "field 'mRbAlarm' and method 'OnCheckedChanged'");
    target.mRbAlarm = Utils.castView(view, R.id.rb_alarm, "field 'mRbAlarm'", RadioButton.class);
    rbAlarmView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.OnCheckedChanged(p0, p1);
      }
    });
    target.mFlyContainer = Utils.findRequiredViewAsType(source, R.id.fly_container, "field 'mFlyContainer'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.rb_arrived_news, "field 'mRbArrivedNews' and method 'OnCheckedChanged'");
    target.mRbArrivedNews = Utils.castView(view, R.id.rb_arrived_news, "field 'mRbArrivedNews'", RadioButton.class);
    rbArrivedNewsView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.OnCheckedChanged(p0, p1);
      }
    });
  }

  /**
   * Declared after the constructor but assigned in it, and kept for unbind.
   */
  private View rbOpendoorView;

  private View rbAlarmView;

  private View rbArrivedNewsView;

  @Override
  public void unbind() {
    HistoryMessageActivityV8 target = this.target;
    // Guards against a second call, when target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtTitleLeft = null;
    target.mTxtTitleMiddle = null;
    target.mIvTitleRight = null;
    target.mRbOpendoor = null;
    target.mRbAlarm = null;
    target.mFlyContainer = null;
    target.mRbArrivedNews = null;

    // Detaches the listeners so these views no longer call into the activity.
    txtTitleLeftView.setOnClickListener(null);
    txtTitleLeftView = null;
    ((CompoundButton) rbOpendoorView).setOnCheckedChangeListener(null);
    rbOpendoorView = null;
    ((CompoundButton) rbAlarmView).setOnCheckedChangeListener(null);
    rbAlarmView = null;
    ((CompoundButton) rbArrivedNewsView).setOnCheckedChangeListener(null);
    rbArrivedNewsView = null;
  }
}
