/*
 * Shows a license HTML page bundled in the app's assets inside a WebView created in code.
 * initContentView builds the WebView and adds it to lly_open_source_license. initView then
 * configures its settings and loads the asset URL. initListener closes the screen when title
 * position 0 is clicked.
 */
package com.mm.dahua.visual.setting

import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.velvara.ui.title.CommonTitle
import com.talberel.uicommonlib.base.BaseActivity
import com.mm.dss.agile.vdp.cn.R
import kotlinx.android.synthetic.main.activity_open_source_license.*

/**
 * 开源证书
 */
class OpenSourceLicenseActivity : BaseActivity() {
    private var webView: WebView? = null
    private val licenseUrl = "file:///android_asset/license/open_source_license.html"


    override fun setContentView() {
        setContentView(R.layout.activity_open_source_license)
    }


    override fun initContentView() {
        // 添加webview
        val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Runs before initView, which configures webView through safe calls and loads the page.
        webView = WebView(applicationContext)
        webView?.layoutParams = params
        lly_open_source_license.addView(webView)

    }


    override fun initView() {
        val settings = webView?.settings
        webView?.setPadding(0, 0, 0, 0)
        // An initial scale of 1, together with wide viewport and overview mode, makes the page
        // open zoomed out to fit the screen width.
        webView?.setInitialScale(1)
        settings?.setSupportZoom(true)
        settings?.setBuiltInZoomControls(true)
        settings?.setDisplayZoomControls(false)
        settings?.setJavaScriptEnabled(true)
        settings?.setAllowFileAccess(true)
        settings?.setUseWideViewPort(true)
        settings?.setLoadWithOverviewMode(true)// 缩放至屏幕的大小
        // The text zoom percentage scales with screen density: density 2.0 gives 120 and density
        // 3.0 gives 180.
        settings?.setTextZoom((60 * uiHelper.getDensity()).toInt())
        // Removing these named JavaScript interfaces keeps them out of reach of the page's
        // scripts, since JavaScript is enabled above.
        webView?.removeJavascriptInterface("searchBoxJavaBridge_")
        webView?.removeJavascriptInterface("accessibilityTraversal")
        webView?.removeJavascriptInterface("accessibility")
        webView?.setWebChromeClient(LicenseChromeClient())
        webView?.loadUrl(licenseUrl)
    }

    override fun initListener() {
        title_open_source_license.setOnTitleClickListener(object : CommonTitle.OnTitleClickListener {
            override fun onTitleClick(position: Int) {
                // Only position 0 is handled, and it finishes the activity.
                if (position == 0) {
                    this@OpenSourceLicenseActivity.finish()
                }
            }

        })
    }


    // A plain WebChromeClient with no overridden callbacks.
    private class LicenseChromeClient : WebChromeClient()
}
