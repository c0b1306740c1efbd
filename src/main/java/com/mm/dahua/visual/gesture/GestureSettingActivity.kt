/*
 * Lets the user draw a new unlock pattern, save it through CertificateCenter and hand it back to
 * the caller. The boolean extra under skipKeyName decides whether the right title button reads
 * skip or reset. Skip finishes at once, and reset clears the drawing. A saved pattern comes back
 * as the extra under passwordKey, and back and skip finish with the same result code but no data.
 * A caller therefore tells success apart by the presence of that extra.
 */
package com.mm.dahua.visual.gesture

import android.content.Intent
import com.android.business.exception.BusinessException
import com.velvara.lock.gesture.patternsetcheck.PatternSetView
import com.velvara.ui.title.CommonTitle
import com.talberel.uicommonlib.base.BaseActivity
import com.mm.dss.agile.vdp.cn.R
import kotlinx.android.synthetic.main.vdp_activity_gesture_setting.*

class GestureSettingActivity : BaseActivity() {
    // Read from the launching intent in initView, and it picks both the right button label and
    // what resetOrSkip does.
    private var showSkipTitle: Boolean = false

    companion object {
        /**
         * Every exit that sets a result uses this one value, 0x01, for both saved and skipped or
         * cancelled outcomes.
         */
        private var resultCode = 0x01
        fun getPasswordKey(): String {
            return passwordKey
        }

        private var passwordKey = "password"
        private var skipKeyName = "isShowSkipKey"
        fun getResultCode(): Int {
            return resultCode
        }
    }

    override fun initListener() {
        gesture_set_title.setOnTitleClickListener(object : CommonTitle.OnTitleClickListener {
            override fun onTitleClick(v: Int) {
                when (v) {
                    0 -> onBackPressed()
                    // Index 1 is the right-hand text set in initView.
                    1 -> resetOrSkip()
                }
            }
        })
        patternsettingview.setListener(object : PatternSetView.SetListener {
            override fun onPatternSet(pattern: String?) {
                try {
                    val settings = CertificateCenter.instance()
                    // If this throws BusinessException, the catch finishes without calling
                    // setResult, so the caller gets the activity's default result and no pattern.
                    settings.setPatternLock(pattern)
                    val intent = Intent()
                    intent.putExtra(getPasswordKey(), pattern)
                    this@GestureSettingActivity.setResult(getResultCode(), intent)
                    this@GestureSettingActivity.finish()
                } catch (businessException:BusinessException) {
                    this@GestureSettingActivity.finish()
                }
            }
        })
    }

    override fun setContentView() {
        setContentView(R.layout.vdp_activity_gesture_setting)
    }

    override fun onBackPressed() {
        // A null data intent marks a cancel, compared with the intent carrying the pattern on
        // success.
        setResult(resultCode, null)
        finish()
    }

    override fun initData() {
    }

    override fun initView() {
        showSkipTitle = intent.getBooleanExtra(skipKeyName, false)
        if (showSkipTitle) {
            gesture_set_title.setRightText(R.string.vdp_skip)
        } else {
            gesture_set_title.setRightText(R.string.vdp_reset)
        }
    }

    fun resetOrSkip() {
        // With skip shown, it finishes like back, and otherwise it clears the drawn pattern so the
        // user can start over.
        if (showSkipTitle) {
            setResult(resultCode, null)
            finish()
        } else {
            patternsettingview.reset()
        }
    }

}
