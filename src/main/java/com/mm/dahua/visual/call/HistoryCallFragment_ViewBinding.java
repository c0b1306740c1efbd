/*
 * Attaches a HistoryCallFragment to its layout. The constructor fills the fragment's six view
 * fields. It routes checked changes on both radio buttons to OnCheckedChanged and clicks on the
 * edit and clear texts to onClick. Each listening view is also kept here so unbind can remove its
 * listener. unbind clears everything once and throws on a second call.
 */
package com.mm.dahua.visual.call;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mm.dss.agile.vdp.cn.R;

public class HistoryCallFragment_ViewBinding implements Unbinder {
  private HistoryCallFragment target;

  private View rbMisscallView;

  private View rbAllcallView;

  private View txtEditView;

  private View txtClearView;

  public HistoryCallFragment_ViewBinding(final HistoryCallFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rb_misscall, "field 'rb_misscall' and method 'OnCheckedChanged'");
    target.rb_misscall = Utils.castView(view, R.id.rb_misscall, "field 'rb_misscall'", RadioButton.class);
    // The checked-change listener exists on CompoundButton, not on View, hence the cast. The plain
    // view is stored so unbind can reach it.
    rbMisscallView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // The button is passed through so that one handler serves both radio buttons.
        target.OnCheckedChanged(button, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_allcall, "field 'rb_allcall' and method 'OnCheckedChanged'");
    target.rb_allcall = Utils.castView(view, R.id.rb_allcall, "field 'rb_allcall'", RadioButton.class);
    rbAllcallView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.OnCheckedChanged(button, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_edit, "field 'txt_edit' and method 'onClick'");
    target.txt_edit = Utils.castView(view, R.id.txt_edit, "field 'txt_edit'", TextView.class);
    txtEditView = view;
    // Clicks on edit and clear pass through a debouncing listener. Checked changes do not, so
    // every toggle reaches the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_clear, "field 'txt_clear' and method 'onClick'");
    target.txt_clear = Utils.castView(view, R.id.txt_clear, "field 'txt_clear'", TextView.class);
    txtClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // txt_tips and listview have no handlers, so only their fields are filled.
    target.txt_tips = Utils.findRequiredViewAsType(source, R.id.txt_tips, "field 'txt_tips'", TextView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
  }

  @Override
  public void unbind() {
    HistoryCallFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target here makes any later unbind fail at the check above.
    this.target = null;

    target.rb_misscall = null;
    target.rb_allcall = null;
    target.txt_edit = null;
    target.txt_clear = null;
    target.txt_tips = null;
    target.listview = null;

    ((CompoundButton) rbMisscallView).setOnCheckedChangeListener(null);
    rbMisscallView = null;
    ((CompoundButton) rbAllcallView).setOnCheckedChangeListener(null);
    rbAllcallView = null;
    txtEditView.setOnClickListener(null);
    txtEditView = null;
    txtClearView.setOnClickListener(null);
    txtClearView = null;
  }
}
