package com.dcell.dhbridge;

import android.app.Activity;
import android.webkit.WebView;

/**
 * The bridge between a page and the screen that shows it: the page's script reaches it as
 * "dhbridge". release detaches it from the page.
 */
public class WebViewBridge {

    private static final String NAME = "dhbridge";

    private WebView webView;
    private Activity activity;

    public WebViewBridge(WebView webView, Activity activity) {
        this.webView = webView;
        this.activity = activity;
        webView.addJavascriptInterface(this, NAME);
    }

    public void release() {
        if (webView != null) {
            webView.removeJavascriptInterface(NAME);
        }
        webView = null;
        activity = null;
    }
}
