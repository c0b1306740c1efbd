/*
 * Binds ProtocolActivity's WebView field and sends accept and reject clicks to its onViewClicked,
 * which branches on the view id. The two buttons have no fields in the activity, so their views
 * are kept here only so that unbind can remove the listeners. unbind throws if it is called twice.
 */
package com.mm.dahua.visual.login;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mm.dss.agile.vdp.cn.R;

public class ProtocolActivity_ViewBinding implements Unbinder {
  private ProtocolActivity target;

  private View btnRejectView;

  private View btnAcceptView;

  public ProtocolActivity_ViewBinding(final ProtocolActivity target, View source) {
    this.target = target;

    View view;
    // The lookup fails during binding if the layout has no protocol_webview.
    target.mProtocolWebview = Utils.findRequiredViewAsType(source, R.id.protocol_webview, "field 'mProtocolWebview'", WebView.class);
    view = Utils.findRequiredView(source, R.id.btn_reject, "method 'onViewClicked'");
    btnRejectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_accept, "method 'onViewClicked'");
    btnAcceptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProtocolActivity target = this.target;
    // A null target marks bindings that were already removed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProtocolWebview = null;

    btnRejectView.setOnClickListener(null);
    btnRejectView = null;
    btnAcceptView.setOnClickListener(null);
    btnAcceptView = null;
  }
}
