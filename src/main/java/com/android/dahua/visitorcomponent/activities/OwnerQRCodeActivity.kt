/*
 * Shows the signed-in owner's visitor QR code, fetched asynchronously and drawn into an image view
 * at that view's laid-out size. A successful fetch stores the code, hides the refresh icon, starts
 * a ten-minute countdown and redraws. When the countdown ends, the code is redrawn as unavailable
 * and the refresh icon reappears; tapping the icon fetches again. The view size, mQrCode and
 * mAvailable are shared state read by updateQrCode, which layout, fetch and expiry each call in
 * whatever order they happen. The title's second button asks for storage permission and then saves
 * a snapshot of the card to the gallery.
 */
package com.android.dahua.visitorcomponent.activities

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.CountDownTimer
import android.os.Message
import android.view.View
import android.view.ViewTreeObserver
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import com.android.business.common.BaseHandler
import com.android.business.common.ErrorCodeParser
import com.android.business.exception.BusinessException
import com.android.business.visitor.VisitorModuleProxy
import com.mm.dss.agile.vdp.cn.R
import com.android.dahua.visitorcomponent.utils.QrCodeGenerator
import com.velvara.ui.title.CommonTitle
import com.velvara.ui.widget.CustomToast
import com.talberel.uicommonlib.base.BaseActivity
import app.common.permission.PermissionRequester
import app.common.permission.groups.PermissionGroups

/**
 * 访客二维码
 */
class OwnerQRCodeActivity : BaseActivity() {

    /**
     * Created in initData before the first fetch so the fetch callback can start it; restarted on
     * every successful fetch and cancelled in onDestroy.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Stays 0 until the QR image view's first global layout, so updateQrCode may run earlier with
     * a 0 x 0 size.
     */
    private var mIvWidth = 0

    private var mIvHeight = 0

    /**
     * Null until a fetch succeeds; until then updateQrCode passes an empty string to the
     * generator.
     */
    private var mQrCode: String? = null

    /**
     * Cleared when the countdown finishes and set again on the next successful fetch; passed to
     * the generator so an expired code is drawn differently.
     */
    private var mAvailable = true


    override fun setContentView() {
        setContentView(R.layout.activity_owner_qr_code)
    }

    override fun initView() {

    }

    override fun initData() {
        findViewById<AppCompatTextView>(R.id.tv_owner_name).text =
            intent.getStringExtra("userName")
        findViewById<AppCompatTextView>(R.id.tv_login_time).text =
            getString(R.string.visitor_login_time, intent.getStringExtra("loginTime"))
        val ivQrCode = findViewById<AppCompatImageView>(R.id.iv_qr_code)
        // The image view's width and height stay 0 until its first layout pass, so the code is
        // drawn again once it is laid out.
        getImageViewWithAndHeight(ivQrCode)
        // The QR code expires ten minutes after it was fetched
        countDownTimer = object : CountDownTimer(10 * 60 * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                // Skips the view updates when the timer fires while the activity is closing.
                if (isFinishing) return
                mAvailable = false
                findViewById<AppCompatImageView>(R.id.iv_refresh_qr_code).visibility = View.VISIBLE
                updateQrCode()

            }

        }
        getOwnerQRCode()

    }

    override fun initListener() {
        findViewById<CommonTitle>(R.id.common_title).setOnTitleClickListener(object :
            CommonTitle.OnTitleClickListener {
            override fun onTitleClick(index: Int) {
                // Index 0 is the back action and index 1 the save action; any other index does
                // nothing.
                if (index == 0) {
                    finish()
                } else if (index == 1) {
                    saveQrcode()
                }
            }

        })

        findViewById<AppCompatImageView>(R.id.iv_refresh_qr_code).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                getOwnerQRCode()
            }
        })

    }


    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so onFinish is not called after the activity is destroyed.
        countDownTimer?.cancel()

    }


    @SuppressLint("HandlerLeak")
    private fun getOwnerQRCode() {
        uiHelper.showLoading()
        VisitorModuleProxy.getInstance().asyncGetOwnerQRCode(object : BaseHandler() {
            override fun handleBusiness(msg: Message) {
                uiHelper.dismissLoading()
                // A what value of 1 means success, with the code string in obj; any other value is
                // treated as a failure carrying a BusinessException in obj.
                if (msg.what == 1) {
                    mAvailable = true
                    mQrCode = msg.obj.toString()
                    findViewById<AppCompatImageView>(R.id.iv_refresh_qr_code).visibility = View.GONE
                    // Calling start() resets the ten-minute countdown, so a refresh before expiry
                    // begins a new full period.
                    countDownTimer?.start()
                    updateQrCode()
                } else {
                    val error = msg.obj as BusinessException
                    if (error.errorCode == 8081) {//未绑定单元
                        uiHelper.showToastById(R.string.visitor_not_bind_person)
                    } else {
                        // Other failures are described by msg.arg1, not by the exception's error
                        // code.
                        uiHelper.showToast(ErrorCodeParser.getErrorDesc(msg.arg1))
                    }

                }
            }

        })

    }

    private fun getImageViewWithAndHeight(view: AppCompatImageView) {
        val observer = view.viewTreeObserver
        observer.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself on its first call, so the size is read only once and
                // later layout changes do not resize the code.
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                mIvHeight = view.height
                mIvWidth = view.width
                updateQrCode()
            }
        })
    }

    private fun saveQrcode() {
        val permissionRequester = PermissionRequester(object :
            PermissionRequester.PermissionResultListener {
            override fun onAllGranted() {
                try {
                    // Snapshots the whole card view rather than the QR bitmap alone; if the card
                    // has zero width or height, createBitmap throws and the catch below shows the
                    // failure toast.
                    val bitmap: Bitmap = createViewBitmap(findViewById<CardView>(R.id.cardView))
                    val path = QrCodeGenerator.saveToGallery(applicationContext, bitmap)

                    // A null or empty path shows no message at all.
                    if (!path.isNullOrEmpty()) {
                        CustomToast.makeText(this@OwnerQRCodeActivity, R.string.visitor_qrcode_saved, 0).show()
                    }

                } catch (e: Exception) {
                    uiHelper.showToastById(R.string.visitor_qrcode_saved_fail)
                }

            }

            override fun onCancelled() {
                uiHelper.showToastById(R.string.common_no_storage_permission)

            }

            override fun onRequestFinished(finished: Boolean) {

            }

        })
        permissionRequester.requestPermissionsWithRationale(
            this,
            getString(R.string.permission_title_description), PermissionGroups.STORAGE_PERMISSIONS
        )
    }

    /**
     * Draws the view into a new ARGB_8888 bitmap of its current size, so the view must already be
     * laid out.
     */
    private fun createViewBitmap(v: View): Bitmap {
        val bitmap = Bitmap.createBitmap(
            v.width, v.height,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        v.draw(canvas)
        return bitmap
    }

    private fun updateQrCode() {
        // A null bitmap from the generator leaves the previous image in place.
        val bitmap = QrCodeGenerator.createQrCode(mQrCode ?: "", mIvWidth, mIvHeight, mAvailable)
        bitmap?.apply {
            findViewById<AppCompatImageView>(R.id.iv_qr_code).setImageBitmap(this)
        }
    }

}
