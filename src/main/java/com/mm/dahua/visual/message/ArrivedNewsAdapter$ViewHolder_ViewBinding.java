/*
 * Wires the four views of an arrival row's ViewHolder by finding each required id in the row view
 * and casting it to its declared type, then clears them on unbind. A second unbind finds target
 * already null and throws IllegalStateException rather than clearing twice.
 */
package com.mm.dahua.visual.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mm.dss.agile.vdp.cn.R;

public class ArrivedNewsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ArrivedNewsAdapter.ViewHolder target;

  public ArrivedNewsAdapter$ViewHolder_ViewBinding(ArrivedNewsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mIvStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'mIvStatus'", ImageView.class);
    target.mTxtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'mTxtTime'", TextView.class);
    target.mTxtMessage = Utils.findRequiredViewAsType(source, R.id.txt_message, "field 'mTxtMessage'", TextView.class);
    target.mTxtResult = Utils.findRequiredViewAsType(source, R.id.txt_result, "field 'mTxtResult'", TextView.class);
  }

  @Override
  public void unbind() {
    ArrivedNewsAdapter.ViewHolder target = this.target;
    // The target is dropped before the fields so this binding cannot be reused after unbinding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvStatus = null;
    target.mTxtTime = null;
    target.mTxtMessage = null;
    target.mTxtResult = null;
  }
}
