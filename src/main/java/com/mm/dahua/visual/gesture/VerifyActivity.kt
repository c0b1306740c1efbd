/*
 * Gates entry behind a gesture pattern and/or fingerprint check, then finishes with patternResult
 * (1000) when the user is verified or accountResult (1001) when they fall back to account login.
 * initData reads CertificateCenter to decide which verifier is shown. initListener routes pattern
 * results and button clicks. fingerprintVerify opens a FingerIdentifyDialog and drives the
 * fingerprint library's listener. A failed pattern clears the stored pattern lock and leaves only
 * the account path, through a dialog that cannot be cancelled. The back key is consumed, so the
 * screen cannot be left without one of these results.
 */
package com.mm.dahua.visual.gesture

import android.os.Handler
import android.view.KeyEvent
import android.view.View
import com.common.base.ui.dialog.CommonDialog
import com.android.business.exception.BusinessException
import com.velvara.lock.gesture.patternsetcheck.PatternCheckView
import com.velvara.logmodule.LogManager
import com.talberel.uicommonlib.base.BaseActivity
import com.mm.dss.agile.vdp.cn.R
import com.wei.android.lib.fingerprintidentify.FingerprintIdentify
import kotlinx.android.synthetic.main.vdp_activity_verify.*

/**
 * 手势校验界面
 */
class VerifyActivity : BaseActivity(), View.OnClickListener {

    override fun initView() {
    }

    override fun initListener() {
        finger_verify.setOnClickListener(this)
        account_verify.setOnClickListener(this)
        // PatternCheckView compares the drawn gesture with the password set in initData and
        // reports a boolean. Both outcomes end this screen, either directly or through the failure
        // dialog.
        patterncheck.setCheckListener(object : PatternCheckView.CheckListener {
            override fun onCheckResult(result: Boolean) {
                if (result) {
                    onGesturePatternCheckSuccess()
                } else {
                    onGesturePatternCheckFailed()
                }
            }
        })
        verify_other_way.setOnClickListener(this)
    }

    /**
     * 手势成功回调
     */
    private fun onGesturePatternCheckSuccess() {
        // The caller receives patternResult with no data intent. A fingerprint success reports
        // this same code.
        setResult(patternResult, null)
        this@VerifyActivity.finish()
    }

    /**
     * 手势失败回调
     */
    private fun onGesturePatternCheckFailed() {
        try {
            // If CertificateCenter throws a BusinessException, the stack trace is printed and the
            // failure dialog is still shown.
            CertificateCenter.instance().clearPatternLock()
        } catch (e: BusinessException) {
            e.printStackTrace()
        }

        val dialog = CommonDialog()
        dialog.setTitle(getString(R.string.vdp_check_failed_title))
        dialog.setMessage(getString(R.string.vdp_check_failed_more_times))
        dialog.setPositiveButton(R.string.vdp_use_account, object : View.OnClickListener {
            override fun onClick(v: View) {
                dialog.dismiss()
                setResult(accountResult, null)
                this@VerifyActivity.finish()
            }
        })
        // With cancelling disabled, the only way out is the account button, which returns
        // accountResult.
        dialog.setCancelable(false)
        dialog.show(supportFragmentManager, "failed dialog")
    }

    override fun initData() {
        val settings = CertificateCenter.instance()
        // There are three cases. If a pattern is set, the pattern view is shown, and the
        // fingerprint prompt is added only when fingerprint is also on. If only fingerprint is on,
        // the fingerprint layout is shown and the prompt opens. If neither is set, nothing is
        // shown and no result is set.
        if (settings.hasPatternLock()) { //如果设置了手势密码
            patterncheck.visibility = View.VISIBLE
            finger_verify_ll.visibility = View.GONE
            if (CertificateCenter.instance().isFingerIdentifyOn) { //如果有手势密码并且也有指纹密码
                verify_other_way.visibility = View.VISIBLE
                verify_divider.visibility = View.VISIBLE
                // fingerprintVerify runs before setGesturePswd, so the fingerprint dialog opens
                // over the pattern view straight away.
                fingerprintVerify()
            }
            val pswd = CertificateCenter.instance().patternLock
            patterncheck.setGesturePswd(pswd)
        } else { //如果设置了指纹密码
            if (CertificateCenter.instance().isFingerIdentifyOn) {
                patterncheck.visibility = View.GONE
                finger_verify_ll.visibility = View.VISIBLE
                fingerprintVerify()
            } else { //没有设置不进行校验
                patterncheck.visibility = View.GONE
            }
        }

    }

    override fun setContentView() {
        setContentView(R.layout.vdp_activity_verify)
    }

    override fun onClick(v: View?) {
        // finger_verify and verify_other_way both reopen the fingerprint prompt. Each call builds
        // a new FingerprintIdentify and a new dialog.
        when (v?.id) {
            R.id.finger_verify -> fingerprintVerify()
            R.id.account_verify -> {
                setResult(accountResult, null)
                this@VerifyActivity.finish()
            }
            R.id.verify_other_way -> fingerprintVerify()
        }
    }

    private fun fingerprintVerify() {
        val fingerIdentify = FingerprintIdentify(this)
        fingerIdentify.init()
        // When fingerprint is not available, no dialog is shown and the call does nothing.
        if (fingerIdentify.isFingerprintEnable()) {
            val dialog = FingerIdentifyDialog()
            dialog.setStart(false)
            dialog.show(supportFragmentManager, "FingerIdentifyDialog")
            fingerIdentify.resumeIdentify()
            dialog.setListener(object : FingerIdentifyDialog.FingerDialogListener {
                override fun onAccountClick() {
                    fingerIdentify.cancelIdentify()
                    setResult(accountResult, null)
                    this@VerifyActivity.finish()
                }

                override fun onGestureClick() {

                }
            })
            // The value 5 is passed as the library's maximum attempt count, and onNotMatch reports
            // the tries that remain.
            fingerIdentify.startIdentify(5, object : com.wei.android.lib.fingerprintidentify.base.BaseFingerprint.IdentifyListener {
                override fun onSucceed() {
                    LogManager.log("fingerPrint", "onSucceed")
                    dialog.tipText.setText(R.string.vdp_finger_success)
                    // Finishing is delayed 1000 ms so the success tip stays visible.
                    // Identification is cancelled right after posting, before the delay ends.
                    Handler().postDelayed({
                        dialog.dismiss()
                        setResult(patternResult, null)
                        this@VerifyActivity.finish()
                    }, 1000)
                    fingerIdentify.cancelIdentify()
                }

                override fun onStartFailedByDeviceLocked() {
                    LogManager.log("fingerPrint", "onStartFailedByDeviceLocked")
                    dialog.tipText.setText(R.string.vdp_finger_locked)
                }

                override fun onNotMatch(restTimes: Int) {
                    LogManager.log("fingerPrint", "time" + restTimes)
                    val settings = CertificateCenter.instance()
                    // showFailState receives whether a pattern lock exists.
                    dialog.showFailState(settings.hasPatternLock())
                    dialog.tipText.text = getString(R.string.vdp_finger_fail, "" + restTimes)
                }

                override fun onFailed(isLocked: Boolean) {
                    LogManager.log("fingerPrint", "isLocked" + isLocked)
                    dialog.tipText.setText(R.string.vdp_finger_fail_all_tip_2)
                    fingerIdentify.resumeIdentify()
                    fingerIdentify.cancelIdentify()
                }
            })
        }
    }


    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            // Back is consumed on key up, so the user must either verify or choose the account
            // path.
            KeyEvent.KEYCODE_BACK -> return true
        }
        return super.onKeyUp(keyCode, event)
    }

    companion object {
        /**
         * These are result codes passed to setResult and read by the activity that started this
         * screen.
         */
        val patternResult = 1000 //正确的结果码
        val accountResult = 1001 //跳转密码的结果码
    }
}
