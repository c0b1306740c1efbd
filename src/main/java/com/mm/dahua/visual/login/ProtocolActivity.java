/*
 * Shows the service agreement page in a WebView and, when the user accepts, asks for phone and
 * storage permissions before moving on to the login screen. Rejecting closes the activity. Only
 * onAllGranted records the acceptance in AppSettings and starts LoginActivity. A denied or
 * cancelled request leaves the user on this screen with nothing recorded.
 */
package com.mm.dahua.visual.login;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.common.permission.PermissionRequester;
import app.common.permission.groups.PermissionGroups;

import com.talberel.uicommonlib.base.BaseActivity;
import com.mm.dahua.visual.application.AppSettings;
import com.mm.dahua.visual.application.PhonePermissions;
import com.mm.dss.agile.vdp.cn.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class ProtocolActivity extends BaseActivity implements PermissionRequester.PermissionResultListener {

    private PermissionRequester permissionHelper;

    @BindView(R.id.protocol_webview)
    WebView mProtocolWebview;

    /**
     * Phone and storage permissions are merged into one array so that a single request covers
     * both.
     */
    private void requestPermissions() {
        List<String> permissions = new ArrayList<>();
        permissions.addAll(Arrays.asList(PhonePermissions.requiredPermissions));
        permissions.addAll(Arrays.asList(PermissionGroups.STORAGE_PERMISSIONS));
        permissionHelper.requestPermissions(this, permissions.toArray(new String[permissions.size()]));
    }

    @Override
    protected void onStartBase() {

    }

    @Override
    protected void onStopBase() {

    }

    @Override
    protected void initContent() {
        setContentView(R.layout.activity_protocol);
        ButterKnife.bind(this);

        // The requester is created in initContent, before any button click can call
        // requestPermissions.
        permissionHelper = new PermissionRequester(this);
    }

    @OnClick({R.id.btn_accept, R.id.btn_reject})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn_accept) {
            requestPermissions();
        } else if (id == R.id.btn_reject) {
            finish();
        }
    }

    @Override
    public void onRequestFinished(boolean success) {

    }

    @Override
    public void onCancelled() {

    }

    @Override
    public void onAllGranted() {
        // Acceptance is recorded only when every requested permission was granted.
        AppSettings.getInstance().setProtocolAccepted(true);
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    @Override
    protected void onReadyBase() {
        // Chinese-language locales get the Chinese protocol page
        Locale locale = Locale.getDefault();
        // Only language codes are compared, so every region of zh, such as zh-TW, gets the Chinese
        // page, and all other languages get the English one.
        if (locale.getLanguage().equals(new Locale("zh").getLanguage())) {
            mProtocolWebview.loadUrl("file:///android_asset/html/dss_serviceprotocol_chinese.html");
        } else {
            mProtocolWebview.loadUrl("file:///android_asset/html/dss_serviceprotocol_english.html");
        }
    }
}
