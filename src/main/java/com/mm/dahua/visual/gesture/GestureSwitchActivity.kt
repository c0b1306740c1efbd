package com.mm.dahua.visual.gesture

import android.content.Intent
import android.view.View
import com.android.business.exception.BusinessException
import com.velvara.ui.title.CommonTitle
import com.talberel.uicommonlib.base.BaseActivity
import com.mm.dss.agile.vdp.cn.R
import kotlinx.android.synthetic.main.vdp_activity_gesture_switch.*

/**
 * The settings row's gesture lock screen. Turning the switch on opens GestureSettingActivity to
 * draw a gesture, and the lock is on once one is stored; turning it off clears the stored
 * gesture. The row below the switch draws a new gesture in place of the old one.
 */
class GestureSwitchActivity : BaseActivity() {

    companion object {
        private const val REQUEST_SET_GESTURE = 1
    }

    override fun setContentView() {
        setContentView(R.layout.vdp_activity_gesture_switch)
    }

    override fun initListener() {
        gesture_switch_title.setOnTitleClickListener(object : CommonTitle.OnTitleClickListener {
            override fun onTitleClick(v: Int) {
                if (v == 0) {
                    finish()
                }
            }
        })
        // Only touch-driven changes count; showState sets the switch without a touch.
        switch_setting_gesture.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) {
                if (isChecked) {
                    setGesture()
                } else {
                    try {
                        CertificateCenter.instance().clearPatternLock()
                    } catch (e: BusinessException) {
                        e.printStackTrace()
                    }
                    showState()
                }
            }
        }
        lly_modify_gesture.setOnClickListener { setGesture() }
    }

    override fun initData() {
        showState()
    }

    private fun setGesture() {
        startActivityForResult(Intent(this, GestureSettingActivity::class.java), REQUEST_SET_GESTURE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_SET_GESTURE) {
            // Back and skip return the result code without the pattern; any other code means the
            // drawn pattern could not be stored.
            if (data?.getStringExtra(GestureSettingActivity.getPasswordKey()) != null) {
                uiHelper.showToastById(R.string.vdp_gesture_setting_pattern_success)
            } else if (resultCode != GestureSettingActivity.getResultCode()) {
                uiHelper.showToastById(R.string.vdp_gesture_setting_pattern_failed)
            }
            showState()
        }
    }

    private fun showState() {
        val on = CertificateCenter.instance().hasPatternLock()
        switch_setting_gesture.isChecked = on
        lly_modify_gesture.visibility = if (on) View.VISIBLE else View.GONE
    }
}
