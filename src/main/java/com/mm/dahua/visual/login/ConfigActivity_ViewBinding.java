/*
 * Wires ConfigActivity's five view fields to views found by id in a source view, and clears them
 * again when unbind is called.
 */
package com.mm.dahua.visual.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mm.dss.agile.vdp.cn.R;

public class ConfigActivity_ViewBinding implements Unbinder {
  private ConfigActivity target;

  public ConfigActivity_ViewBinding(ConfigActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the expected class; the quoted
    // field name appears in that error.
    target.back_to_login_btn = Utils.findRequiredViewAsType(source, R.id.back_to_login_btn, "field 'back_to_login_btn'", ImageView.class);
    target.ip_edit = Utils.findRequiredViewAsType(source, R.id.ip_edit, "field 'ip_edit'", EditText.class);
    target.port_edit = Utils.findRequiredViewAsType(source, R.id.port_edit, "field 'port_edit'", EditText.class);
    target.webport_edit = Utils.findRequiredViewAsType(source, R.id.webport_edit, "field 'webport_edit'", EditText.class);
    target.config_finish_btn = Utils.findRequiredViewAsType(source, R.id.config_finish_btn, "field 'config_finish_btn'", Button.class);
  }

  @Override
  public void unbind() {
    ConfigActivity target = this.target;
    // Target is cleared on the first call, so a second unbind throws instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back_to_login_btn = null;
    target.ip_edit = null;
    target.port_edit = null;
    target.webport_edit = null;
    target.config_finish_btn = null;
  }
}
