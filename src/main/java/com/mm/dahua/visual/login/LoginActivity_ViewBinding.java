/*
 * Connects LoginActivity's view fields and handlers to the views of its layout, following
 * ButterKnife's Unbinder contract. The constructor looks up each required view in source and casts
 * it into the matching activity field. For the two radio buttons, two buttons and three images it
 * also attaches a listener that forwards to the activity. It keeps those clickable views in its
 * own fields so unbind can detach the listeners later. unbind clears the activity's fields and the
 * listeners, and it can run only once: a second call throws.
 */
package com.mm.dahua.visual.login;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mm.dss.agile.vdp.cn.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Views that got listeners are kept here so unbind can still remove the listeners after the
   * activity's fields are cleared.
   */
  private View rbRegisterView;

  private View rbLoginView;

  private View btnRegisterView;

  private View btnLoginView;

  private View ivQrcodeView;

  private View ivXialaView;

  private View ivEyeView;

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from source, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.rb_register, "field 'rb_register' and method 'OnCheckedChanged'");
    target.rb_register = Utils.castView(view, R.id.rb_register, "field 'rb_register'", RadioButton.class);
    rbRegisterView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.OnCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_login, "field 'rb_login' and method 'OnCheckedChanged'");
    target.rb_login = Utils.castView(view, R.id.rb_login, "field 'rb_login'", RadioButton.class);
    rbLoginView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.OnCheckedChanged(p0, p1);
      }
    });
    // Fields with no handler only need a typed lookup, so no view reference is kept for them.
    target.ll_register = Utils.findRequiredViewAsType(source, R.id.ll_register, "field 'll_register'", LinearLayout.class);
    target.ll_login = Utils.findRequiredViewAsType(source, R.id.ll_login, "field 'll_login'", LinearLayout.class);
    target.et_username = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'et_username'", EditText.class);
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
    target.et_password_again = Utils.findRequiredViewAsType(source, R.id.et_password_again, "field 'et_password_again'", EditText.class);
    target.et_username2 = Utils.findRequiredViewAsType(source, R.id.et_username2, "field 'et_username2'", EditText.class);
    target.et_password2 = Utils.findRequiredViewAsType(source, R.id.et_password2, "field 'et_password2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'btn_register' and method 'onClick'");
    target.btn_register = Utils.castView(view, R.id.btn_register, "field 'btn_register'", Button.class);
    btnRegisterView = view;
    // DebouncingOnClickListener forwards through doClick and suppresses rapid repeated clicks, so
    // a quick double tap on register or login reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btn_login' and method 'onClick'");
    target.btn_login = Utils.castView(view, R.id.btn_login, "field 'btn_login'", Button.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Register, login and QR-code clicks all go to onClick, while the two images below go to
    // onViewClicked, so each handler has to branch on the view it receives.
    view = Utils.findRequiredView(source, R.id.iv_qrcode, "field 'iv_qrcode' and method 'onClick'");
    target.iv_qrcode = Utils.castView(view, R.id.iv_qrcode, "field 'iv_qrcode'", ImageView.class);
    ivQrcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_xiala, "field 'mIvXiala' and method 'onViewClicked'");
    target.mIvXiala = Utils.castView(view, R.id.iv_xiala, "field 'mIvXiala'", ImageView.class);
    ivXialaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_eye, "field 'mIvEye' and method 'onViewClicked'");
    target.mIvEye = Utils.castView(view, R.id.iv_eye, "field 'mIvEye'", ImageView.class);
    ivEyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran, so a second call throws
    // instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rb_register = null;
    target.rb_login = null;
    target.ll_register = null;
    target.ll_login = null;
    target.et_username = null;
    target.et_password = null;
    target.et_password_again = null;
    target.et_username2 = null;
    target.et_password2 = null;
    target.btn_register = null;
    target.btn_login = null;
    target.iv_qrcode = null;
    target.mIvXiala = null;
    target.mIvEye = null;

    ((CompoundButton) rbRegisterView).setOnCheckedChangeListener(null);
    rbRegisterView = null;
    ((CompoundButton) rbLoginView).setOnCheckedChangeListener(null);
    rbLoginView = null;
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    ivQrcodeView.setOnClickListener(null);
    ivQrcodeView = null;
    ivXialaView.setOnClickListener(null);
    ivXialaView = null;
    ivEyeView.setOnClickListener(null);
    ivEyeView = null;
  }
}
