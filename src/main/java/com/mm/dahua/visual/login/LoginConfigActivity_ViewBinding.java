/*
 * Binds LoginConfigActivity's fields to its layout views and sends confirm and QR-code clicks to
 * the activity's onClick. The constructor keeps the two clickable views so unbind can detach their
 * listeners. unbind clears all five activity fields and throws if it is called a second time.
 */
package com.mm.dahua.visual.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mm.dss.agile.vdp.cn.R;

public class LoginConfigActivity_ViewBinding implements Unbinder {
  private LoginConfigActivity target;

  private View btnConfirmView;

  private View ivQrcodeView;

  public LoginConfigActivity_ViewBinding(final LoginConfigActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btn_confirm' and method 'onClick'");
    target.btn_confirm = Utils.castView(view, R.id.btn_confirm, "field 'btn_confirm'", Button.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qrcode, "field 'iv_qrcode' and method 'onClick'");
    // iv_qrcode is cast to TextView to match the activity's field type, so the layout view with
    // this id has to be a TextView.
    target.iv_qrcode = Utils.castView(view, R.id.iv_qrcode, "field 'iv_qrcode'", TextView.class);
    ivQrcodeView = view;
    // Both clicks share onClick, which compares the view against btn_confirm and iv_qrcode; both
    // fields are already set when these listeners are attached.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_ip = Utils.findRequiredViewAsType(source, R.id.et_ip, "field 'et_ip'", EditText.class);
    target.et_port = Utils.findRequiredViewAsType(source, R.id.et_port, "field 'et_port'", EditText.class);
    target.et_roomid = Utils.findRequiredViewAsType(source, R.id.et_roomid, "field 'et_roomid'", EditText.class);
  }

  @Override
  public void unbind() {
    LoginConfigActivity target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_confirm = null;
    target.iv_qrcode = null;
    target.et_ip = null;
    target.et_port = null;
    target.et_roomid = null;

    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    ivQrcodeView.setOnClickListener(null);
    ivQrcodeView = null;
  }
}
