/*
 * Lets the user turn fingerprint identification on or off, with the setting kept in
 * CertificateCenter. initView loads the stored value into switch_finger and makes title tap 0
 * close the screen. When the user presses the switch on, the handler first puts it back off. It
 * then checks the sensor hardware and enrolled fingerprints, and finally runs an identification
 * inside FingerIdentifyDialog. Only a successful match turns the switch on and stores true.
 * Pressing the switch off stores false at once.
 */
package com.mm.dahua.visual.gesture

import android.content.Intent
import android.os.Handler
import android.view.View
import com.common.base.ui.dialog.CommonDialog
import com.velvara.logmodule.LogManager
import com.velvara.ui.title.CommonTitle
import com.talberel.uicommonlib.base.BaseActivity
import com.mm.dss.agile.vdp.cn.R
import kotlinx.android.synthetic.main.vdp_activity_finger_setting.*

class FingerprintSettingActivity : BaseActivity(), View.OnClickListener {
    override fun initData() {

    }

    override fun initListener() {
        switch_finger.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView!!.isPressed) {
                if (isChecked) {
                    val manager = com.wei.android.lib.fingerprintidentify.FingerprintIdentify(this)
                    manager.init()
                    // Resets the switch before any check, so every early exit and every failed
                    // attempt leaves it off unless onSucceed turns it back on.
                    switch_finger.isChecked = false
                    if (!manager.isHardwareEnable()) {
                        uiHelper.showToastById(R.string.vdp_not_support_finger)
                        switch_finger.isChecked = false
                        return@setOnCheckedChangeListener
                    }
                    // Hardware is present but nothing is enrolled, so the dialog offers to open
                    // the system settings screen, and its cancel button does nothing.
                    if (!manager.isRegisteredFingerprint()) {
                        val commonDialog = CommonDialog()
                        commonDialog.setTitle(getString(R.string.vdp_check_failed_title))
                        commonDialog.setMessage(getString(R.string.vdp_finger_not_register))
                        commonDialog.setPositiveButton(getString(R.string.common_sure),
                                View.OnClickListener {
                                    startActivity(Intent(android.provider.Settings.ACTION_SETTINGS))
                                })
                        commonDialog.setNegativeButton(getString(R.string.common_cancel), NoOpClickListener)
                        commonDialog.show(supportFragmentManager, "CommonDialog")
                        switch_finger.isChecked = false
                        return@setOnCheckedChangeListener
                    }
                    val dialog = FingerIdentifyDialog()
                    dialog.show(supportFragmentManager, "FingerIdentifyDialog")
                    // The callbacks drive the dialog text. The one logging onSucceed turns the
                    // switch on and stores the setting. The one logging isLocked keeps it off.
                    // Both dismiss the dialog after 1000 ms and call manager.cancelIdentify().
                    manager.startIdentify(5, object : com.wei.android.lib.fingerprintidentify.base.BaseFingerprint.IdentifyListener {
                        override fun onSucceed() {
                            LogManager.debug("fingerPrint", "onSucceed")
                            dialog.tipText.setText(R.string.vdp_finger_success)
                            switch_finger.isChecked = true
                            // Delaying the dismissal keeps the final tip text readable for one
                            // second, while identification is cancelled right away.
                            Handler().postDelayed({
                                dialog.dismiss()
                            }, 1000)
                            manager.cancelIdentify()
                            CertificateCenter.instance().setFingerIdentifySwitch(
                                    true)
                        }

                        // Unlike onFailed, this path neither dismisses the dialog nor calls
                        // cancelIdentify.
                        override fun onStartFailedByDeviceLocked() {
                            LogManager.debug("fingerPrint",
                                    "onStartFailedByDeviceLocked")
                            dialog.tipText.setText(R.string.vdp_finger_locked)
                            switch_finger.isChecked = false
                        }

                        // Called after a failed match, with restTimes reported by the library for
                        // the attempts still left.
                        override fun onNotMatch(restTimes: Int) {
                            LogManager.debug("fingerPrint", "time$restTimes")
                            // Puts the number restTimes into the failure message.
                            dialog.tipText.setText(
                                    getString(R.string.vdp_finger_fail, restTimes.toString()))
                        }

                        override fun onFailed(isLocked: Boolean) {
                            LogManager.debug("fingerPrint", "isLocked$isLocked")
                            dialog.tipText.setText(R.string.vdp_finger_fail_all_tip)
                            switch_finger.isChecked = false
                            Handler().postDelayed({
                                dialog.dismiss()
                            }, 1000)
                            manager.cancelIdentify()
                        }
                    })
                    // Skips the store below, so enabling is only persisted from onSucceed, never
                    // from the press itself.
                    return@setOnCheckedChangeListener
                }
                // Reached when the pressed switch went to off.
                CertificateCenter.instance().setFingerIdentifySwitch(false)
            }
        }
    }

    override fun initView() {
        val settings = CertificateCenter.instance()
        // Shows whatever was last stored, so the screen reflects an earlier successful enable.
        switch_finger.isChecked = settings.isFingerIdentifyOn()
        finger_setting_title.setOnTitleClickListener(object : CommonTitle.OnTitleClickListener {
            override fun onTitleClick(v: Int) {
                // Only index 0 closes the activity, and any other title index is ignored.
                if (v == 0) {
                    finish()
                }
            }
        })
    }

    override fun setContentView() {
        setContentView(R.layout.vdp_activity_finger_setting)
    }

    override fun onClick(v: View?) {

    }
}
