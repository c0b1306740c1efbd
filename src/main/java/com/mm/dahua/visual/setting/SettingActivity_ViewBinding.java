/*
 * Connects the activity's ButterKnife fields to views under the given root and attaches click
 * listeners. Five clickable views forward to target.onClick, and the version-check text forwards
 * to target.onViewClicked. The six clickable views are also kept in fields so unbind can remove
 * their listeners. unbind may run only once; it clears the target's view fields and then detaches
 * the listeners.
 */
package com.mm.dahua.visual.setting;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mm.dss.agile.vdp.cn.R;

public class SettingActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. unbind sets it to null, which is also how a second unbind is detected.
     */
    private SettingActivity target;

    /**
     * These six views are kept only so unbind can detach the listener set on each.
     */
    private View viewCheckVersion;
    private View viewPrivacy;
    private View viewOpenSourceLicense;
    private View viewTitleLeft;
    private View viewHelp;
    private View viewExit;

    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException, naming this field and method, if the id
        // is not in the layout. A missing view therefore fails at bind time rather than later as a
        // null field.
        view = Utils.findRequiredView(source, R.id.txt_title_left, "field 'txt_title_left' and method 'onClick'");
        // castView checks that the view is a TextView and throws with the given description if it
        // is of another type.
        target.txt_title_left = Utils.castView(view, R.id.txt_title_left, "field 'txt_title_left'", TextView.class);
        viewTitleLeft = view;
        // DebouncingOnClickListener drops further clicks on any debounced view until the first one
        // has been handled on the main thread, so a fast double tap does not start a screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views without click handling are looked up and cast in a single call.
        target.txt_title_middle = Utils.findRequiredViewAsType(source, R.id.txt_title_middle, "field 'txt_title_middle'", TextView.class);
        target.iv_title_right = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'iv_title_right'", ImageView.class);
        target.txt_version = Utils.findRequiredViewAsType(source, R.id.txt_version, "field 'txt_version'", TextView.class);
        view = Utils.findRequiredView(source, R.id.lly_help, "field 'lly_help' and method 'onClick'");
        target.lly_help = Utils.castView(view, R.id.lly_help, "field 'lly_help'", LinearLayout.class);
        viewHelp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lly_Privacy, "field 'lly_Privacy' and method 'onClick'");
        target.lly_Privacy = Utils.castView(view, R.id.lly_Privacy, "field 'lly_Privacy'", LinearLayout.class);
        viewPrivacy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_open_source_license, "field 'll_open_source_license' and method 'onClick'");
        target.ll_open_source_license = Utils.castView(view, R.id.ll_open_source_license, "field 'll_open_source_license'", LinearLayout.class);
        viewOpenSourceLicense = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_exit, "field 'btn_exit' and method 'onClick'");
        target.btn_exit = Utils.castView(view, R.id.btn_exit, "field 'btn_exit'", Button.class);
        viewExit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Only this view goes to onViewClicked, matching the separate @OnClick on that method.
        view = Utils.findRequiredView(source, R.id.tv_check_version, "field 'mTvCheckVersion' and method 'onViewClicked'");
        target.mTvCheckVersion = Utils.castView(view, R.id.tv_check_version, "field 'mTvCheckVersion'", TextView.class);
        viewCheckVersion = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.mVersionDot = Utils.findRequiredViewAsType(source, R.id.version_dot, "field 'mVersionDot'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is read into a local before the field is cleared, so the rest of the method
        // can still null out its views.
        SettingActivity target = this.target;
        if (target == null) {
            // A second call finds the target already null and fails here instead of silently doing
            // nothing.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.txt_title_left = null;
        target.txt_title_middle = null;
        target.iv_title_right = null;
        target.txt_version = null;
        target.lly_help = null;
        target.lly_Privacy = null;
        target.ll_open_source_license = null;
        target.btn_exit = null;
        target.mTvCheckVersion = null;
        target.mVersionDot = null;

        // Setting each listener to null stops the views holding the anonymous listeners, which
        // reference the activity.
        viewTitleLeft.setOnClickListener(null);
        viewTitleLeft = null;
        viewHelp.setOnClickListener(null);
        viewHelp = null;
        viewPrivacy.setOnClickListener(null);
        viewPrivacy = null;
        viewOpenSourceLicense.setOnClickListener(null);
        viewOpenSourceLicense = null;
        viewExit.setOnClickListener(null);
        viewExit = null;
        viewCheckVersion.setOnClickListener(null);
        viewCheckVersion = null;
    }
}
