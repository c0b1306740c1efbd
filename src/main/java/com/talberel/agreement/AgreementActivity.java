/*
 * Shows a web page inside a full-screen WebView under a title bar. The page is opened through
 * start, which puts the url in the launch intent. initView builds the WebView in code, places it
 * in the container and attaches a WebViewBridge to it. It relies on the layout that initLayout
 * sets being in place. initData then loads the intent's url, and onDestroy tears the WebView and
 * bridge down again.
 */
package com.talberel.agreement;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.velvara.ui.title.CommonTitle;
import com.velvara.ui.widget.LocalWebView;
import com.talberel.uicommonlib.base.BaseActivity;
import com.dcell.dhbridge.WebViewBridge;
import com.mm.dss.agile.vdp.cn.R;

public class AgreementActivity extends BaseActivity {

    private LinearLayout containerLayout;
    private WebView webView;
    private CommonTitle commonTitle;
    private WebViewBridge jsBridge;

    public static void start(Context context, String url, String title) {
        Intent intent = new Intent(context, AgreementActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    /**
     * 释放webView
     */
    private void releaseWebView() {
        // Replaces the current page with a blank one before the view is detached, bridged objects
        // are released and the WebView is destroyed.
        webView.loadUrl("about:blank");
        //移除webView
        ViewParent viewParent = webView.getParent();
        // The parent can be null if the view has already been detached; removal is then skipped.
        if (null != viewParent) {
            ViewGroup viewGroup = (ViewGroup) viewParent;
            viewGroup.removeView(webView);
        }
        webView.removeAllViews();
        //释放JSBridge
        jsBridge.release();
        // Destroyed last, once it is out of the view hierarchy and the bridge has let go of it.
        webView.destroy();
    }

    @Override
    protected void initView() {
        containerLayout = findViewById(R.id.container_agreement);
        commonTitle = findViewById(R.id.agreement_commonTitle);
        webView = LocalWebView.create(this);
        // MATCH_PARENT on both axes makes the page fill container_agreement.
        webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        containerLayout.addView(webView);
        // Created only after the WebView exists; releaseWebView releases it before destroying the
        // view.
        jsBridge = new WebViewBridge(webView, this);
    }

    @Override
    protected void initListeners() {
        commonTitle.setOnTitleClickListener(new CommonTitle.OnTitleClickListener() {
            @Override
            public void onTitleClick(int position) {
                // Only title position 0 closes the screen; other positions are ignored.
                if (position == 0) {
                    finish();
                }
            }
        });
    }

    @Override
    protected void initData() {
        String url = getIntent().getStringExtra("url");
        webView.loadUrl(url);
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_dhagreement);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after the base class teardown, so the WebView lives until the very end of the
        // activity.
        releaseWebView();
    }
}
