package com.velvara.ui.widget;

import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Builds the WebView that shows the app's local pages (file:///android_asset/...): links stay in
 * the view, and the pages' scripts and file access work.
 */
public final class LocalWebView {

    private LocalWebView() {
    }

    public static WebView create(Context context) {
        WebView webView = new WebView(context);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webView.setWebViewClient(new WebViewClient());
        return webView;
    }
}
