/*
 * Wires the four views of an alarm list row's ViewHolder by finding each required id in the row
 * view and casting it to its declared type, then clears them on unbind. The constructor fills the
 * fields. A second unbind finds target already null and throws IllegalStateException.
 */
package com.mm.dahua.visual.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mm.dss.agile.vdp.cn.R;

public class AlarmAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AlarmAdapter.ViewHolder target;

  public AlarmAdapter$ViewHolder_ViewBinding(AlarmAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mIvStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'mIvStatus'", ImageView.class);
    target.mTxtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'mTxtTime'", TextView.class);
    target.mTxtMessage = Utils.findRequiredViewAsType(source, R.id.txt_message, "field 'mTxtMessage'", TextView.class);
    target.mTxtResult = Utils.findRequiredViewAsType(source, R.id.txt_result, "field 'mTxtResult'", TextView.class);
  }

  @Override
  public void unbind() {
    AlarmAdapter.ViewHolder target = this.target;
    // Nulling target before the fields makes any later unbind fail fast rather than silently
    // repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvStatus = null;
    target.mTxtTime = null;
    target.mTxtMessage = null;
    target.mTxtResult = null;
  }
}
