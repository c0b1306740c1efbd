/*
 * Binds AlarmFragment's list, refresh layout, empty tip and count label by finding each required
 * id in the inflated root view and casting it to its declared type. unbind nulls them again so
 * that late callbacks can tell the view is gone. A second unbind throws IllegalStateException.
 */
package com.mm.dahua.visual.message;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mm.dss.agile.vdp.cn.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AlarmFragment_ViewBinding implements Unbinder {
  private AlarmFragment target;

  public AlarmFragment_ViewBinding(AlarmFragment target, View source) {
    this.target = target;

    target.mListview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'mListview'", ListView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mTxtTips = Utils.findRequiredViewAsType(source, R.id.txt_tips, "field 'mTxtTips'", TextView.class);
    target.mTvMessageNum = Utils.findRequiredViewAsType(source, R.id.tv_message_num, "field 'mTvMessageNum'", TextView.class);
  }

  @Override
  public void unbind() {
    AlarmFragment target = this.target;
    // Clearing target first makes a repeated unbind fail instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListview = null;
    target.mSmartRefreshLayout = null;
    target.mTxtTips = null;
    target.mTvMessageNum = null;
  }
}
