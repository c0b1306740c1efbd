/*
 * Fetches or receives one visitor record, renders it and drives the expire, save, share and
 * re-invite actions. Data enters through initData. A new visitor is queried by id; an existing one
 * is drawn from the intent and re-fetched if it is still active. Property info is fetched
 * alongside. updateData is the central redraw: it derives mAvailable from the status through
 * setVisitorExpireTextView, which also relabels the button that ShareVisitorClickListener reads.
 * The QR size comes from the image view's first layout, so updateQrCode runs again once that size
 * is known.
 */
package com.android.dahua.visitorcomponent.activities

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.content.FileProvider

import com.common.lib.base.util.TimeUtils

import app.common.permission.PermissionRequester
import app.common.permission.groups.PermissionGroups
import app.common.event.bus.core.EventBus
import app.common.event.bus.core.EventData

import com.android.business.common.BaseHandler
import com.android.business.common.ErrorCodeParser
import com.android.business.entity.VisitorInfo
import com.android.business.visitor.VisitorModuleProxy
import com.mm.dss.agile.vdp.cn.R
import com.android.dahua.visitorcomponent.TwoColumnsLayout
import com.android.dahua.visitorcomponent.utils.QrCodeGenerator
import com.android.dahua.visitorcomponent.utils.getErrorMessage
import com.velvara.ui.title.CommonTitle
import com.velvara.ui.widget.CustomToast
import com.talberel.uicommonlib.base.BaseActivity

import java.io.File

/**
 * Shows one visitor pass: details, validity window, QR code, and actions to expire, save, share or
 * re-invite. start opens it with either a visitor id to fetch or a full VisitorInfo.
 */
class VisitorPassInfoActivityV8: BaseActivity() {
    /**
     * True when the screen was opened with only a visitor id, so the record has to be fetched.
     */
    private var mIsNew = false
    /**
     * Whether the pass is still usable. Only setVisitorExpireTextView sets it, and it is passed to
     * the QR generator.
     */
    private var mAvailable = false
    /**
     * Measured pixel size of the QR image view; both values stay 0 until the first global layout.
     */
    private var mIvWidth = 0
    private var mIvHeight = 0
    /**
     * Public because ShareVisitorClickListener posts it on re-invite. Each successful query
     * replaces it whole.
     */
    var mVisitorInfo = VisitorInfo()
    private var mVisitorId: String? = ""
    /**
     * Holds the literal text "null" by default and when the auth info has no code. It changes only
     * when authInfo is non-null.
     */
    private var mQrCode: String? = "null"
    /**
     * Last property info text, empty after a failed query. updateData reapplies it, so a later
     * visitor refresh keeps the row.
     */
    private var propertyInfo: String = ""
    /**
     * Status saved before an expire request so that a failed update can restore it.
     */
    private var mStatusBeforeExpire: String? = null

    /**
     * Redraws everything from mVisitorInfo: info rows, name, validity window, expire state and QR
     * code. It runs after the intent is read and after each successful query.
     */
    private fun updateData() {
        updateInfo(propertyInfo)
        val tvVisitorName = findViewById<AppCompatTextView>(R.id.tv_visitor_name)
        setTextViewData(tvVisitorName, mVisitorInfo.visitorName, mVisitorInfo.visitorName)
        try {
            // Times are in seconds and scaled to milliseconds, for example 1000 becomes 1000000. A
            // missing or non-numeric value throws, and the catch hides the row.
            findViewById<TextView>(R.id.tv_expire_time).text =
                getString(R.string.visitor_expire_time,
                    TimeUtils.formatTime(mVisitorInfo.expectArrivalTime.toLong() * 1000L),
                    TimeUtils.formatTime(mVisitorInfo.expectLeaveTime.toLong() * 1000L))
        }catch (e: Exception){
            findViewById<TextView>(R.id.tv_expire_time).visibility = View.GONE
        }

        // Statuses 0 and 1 count as usable and everything else as expired. For status 1 the expire
        // control is also hidden, so that pass cannot be expired from this screen.
        when (mVisitorInfo.status) {
            "0" -> {
                setVisitorExpireTextView(true)
            }
            "1" -> {
                setVisitorExpireTextView(true)
                findViewById<TextView>(R.id.tv_visitor_expire).visibility = View.GONE
            }
            "2" -> {
                setVisitorExpireTextView(false)
            }
            "3" -> {
                setVisitorExpireTextView(false)
            }
            else -> {
                setVisitorExpireTextView(false)
            }
        }
        // Without auth info, the previous mQrCode is kept.
        if (mVisitorInfo.authInfo != null) {
            if (mVisitorInfo.authInfo.qrcode.isNullOrEmpty()) {
                mQrCode = "null"
            }else{
                mQrCode = mVisitorInfo.authInfo.qrcode
            }
        }
        updateQrCode()
    }

    private fun updateQrCode() {
        // A null mQrCode is passed as empty text. If the generator returns null, the old image
        // stays.
        val qrBitmap = QrCodeGenerator.createQrCode(mQrCode?: "", mIvWidth, mIvHeight, mAvailable)
        qrBitmap?.let { findViewById<AppCompatImageView>(R.id.img_qrcode).setImageBitmap(it) }
    }

    override fun initData() {
        // Without the visitor_new extra, nothing is loaded or queried.
        if (intent.hasExtra("visitor_new")) {
            mIsNew = intent.getBooleanExtra("visitor_new", false)
            if (mIsNew) {
                this.mVisitorId = intent.getStringExtra("visitor_id")
                queryVisitor()
            } else {
                // An existing record is drawn at once from the copy passed in the intent.
                this.mVisitorInfo = intent.getSerializableExtra("visitor_info") as VisitorInfo
                this.mVisitorId = mVisitorInfo.visitorId
                updateData()
                // Active passes are fetched again so the shown state and QR code are current.
                if (TextUtils.equals(mVisitorInfo.status, "0") ||
                    TextUtils.equals(mVisitorInfo.status, "1")) {
                    queryVisitor()
                }
            }
            // Runs on both branches; its result only fills the property info row.
            queryPropertyInfo()
        }
    }

    override fun initListener() {
        findViewById<CommonTitle>(R.id.title_pass_info).setOnTitleClickListener(object : CommonTitle.OnTitleClickListener {
            override fun onTitleClick(which: Int) {
                if (which == 0) {
                    finish()
                }
            }
        })

        // The title's right-hand text acts as the save button. Both listeners ignore taps within
        // 800 ms of the last accepted one.
        val tvSaveQrcode = findViewById<CommonTitle>(R.id.title_pass_info).mText_Right
        tvSaveQrcode.setOnClickListener(SaveQrcodeClickListener(tvSaveQrcode, 800, this))
        val btnShareVisitor = findViewById<AppCompatButton>(R.id.btn_share_visitor)
        btnShareVisitor.setOnClickListener(ShareVisitorClickListener(btnShareVisitor, 800, this))



        findViewById<AppCompatTextView>(R.id.tv_visitor_expire).setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                // Selected means the pass is still usable; tapping an already expired label does
                // nothing.
                if (findViewById<TextView>(R.id.tv_visitor_expire).isSelected){
                    // The status changes locally before the request. updateVisitorPass restores it
                    // if the update fails.
                    mStatusBeforeExpire = mVisitorInfo.status
                    mVisitorInfo.status = "3"
                    updateVisitorPass()
                }
            }
        })
    }

    override fun initStatusBar() {
    }

    override fun initView() {
        val ivQrCode = findViewById<AppCompatImageView>(R.id.img_qrcode)
        // Registers a one-shot layout listener that records the QR view's size.
        getImageViewWithAndHeight(ivQrCode)
    }

    override fun setContentView() {
        setContentView(R.layout.visitor_activity_pass_info_v8)
    }

    @SuppressLint("HandlerLeak")
    fun queryPropertyInfo(){
        val visitorModuleProxy = VisitorModuleProxy.getInstance()
        visitorModuleProxy.asyncGetPropertyInfo(object : BaseHandler(){
            override fun handleBusiness(message: Message) {
                // what == 1 counts as success; any other result clears the row's value.
                propertyInfo =
                    if (message.what == 1) message.obj.toString() else ""


                updateInfo(propertyInfo)
            }

        })
    }

    @SuppressLint("HandlerLeak")
    fun queryVisitor() {
        uiHelper.showLoading()
        val visitorModuleProxy = VisitorModuleProxy.getInstance()
        val handler: BaseHandler = object : BaseHandler() {
            override fun handleBusiness(message: Message) {
                // Ignores results that arrive once the screen is finishing, so a closing
                // activity's views and loading dialog are left alone.
                if (isFinishing) {
                    return
                }
                uiHelper.dismissLoading()
                if (message.what == 1) {
                    mVisitorInfo = message.obj as VisitorInfo
                    updateData()

                } else {
                    uiHelper.showToast(message.obj.getErrorMessage())
                }
            }
        }
        // mVisitorId must be non-null here, or this throws before any request is sent.
        visitorModuleProxy.asyncQueryVisitor(mVisitorId!!, handler)
    }

    @SuppressLint("HandlerLeak")
    fun updateVisitorPass(){
        uiHelper.showLoading()
        val visitorModuleProxy = VisitorModuleProxy.getInstance()
        val handler: BaseHandler = object : BaseHandler() {
            override fun handleBusiness(message: Message) {
                if (isFinishing) {
                    return
                }
                uiHelper.dismissLoading()
                if (message.what == 1) {
                    // On success the UI switches to the expired state and the QR is redrawn with
                    // mAvailable now false. A refresh event is also posted.
                    CustomToast.makeTipText(this@VisitorPassInfoActivityV8, R.string.visitor_pass_expired, 0).show()
                    setVisitorExpireTextView(false)
                    updateQrCode()
                    val data = EventData()
                    data.put("key_visitor_refresh", "visitor_update_visitor")
                    EventBus.getInstance().post(data)
                } else {
                    // The UI has not changed yet, so restoring the previous status is enough to
                    // undo the attempt.
                    mVisitorInfo.status = mStatusBeforeExpire
                    uiHelper.showToast(
                        ErrorCodeParser.getErrorDesc(
                            message.arg1
                        )
                    )
                }
            }
        }
        visitorModuleProxy.asyncUpdateVisitor(mVisitorInfo, handler)
    }

    /**
     * share chooses between a share chooser and a gallery save. Both draw the current card view
     * into a bitmap, and both run only after storage permission is granted.
     */
    fun saveAndShareQrcode(share: Boolean) {
        val permissionRequester = PermissionRequester(object :
            PermissionRequester.PermissionResultListener {
            override fun onAllGranted() {
                try {
                    if (share) {
                        val saveShareImagePath = QrCodeGenerator
                            .saveShareImage(applicationContext, createViewBitmap(findViewById<CardView>(R.id.cardView)))
                        if (!saveShareImagePath.isNullOrEmpty()) {
                            val shareIntent = Intent()
                            shareIntent.action = Intent.ACTION_SEND
                            shareIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            shareIntent.type = "image/*"
                            // From API 24 on, a content URI from the app's FileProvider authority
                            // is used; earlier versions use a plain file URI.
                            val contentUri: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                //如果是7.0以上
                                FileProvider.getUriForFile(
                                    this@VisitorPassInfoActivityV8,
                                    "com.mm.dss.agile.vdp.cn.provider",
                                    File(saveShareImagePath)
                                )
                            } else {
                                Uri.fromFile(File(saveShareImagePath))
                            }
                            shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri)
                            startActivity(Intent.createChooser(shareIntent, getString(R.string.visitor_share_send_to)))
                        } else {
                            uiHelper.showToastById(R.string.visitor_qrcode_shared_fail)
                        }
                    } else {
                        val savePath = QrCodeGenerator
                            .saveToGallery(applicationContext, createViewBitmap(findViewById<CardView>(R.id.cardView)))
                        // On save, an empty or null path gives no message; on share, it shows a
                        // failure toast.
                        if (!savePath.isNullOrEmpty()) {
                            CustomToast.makeText(this@VisitorPassInfoActivityV8, R.string.visitor_qrcode_saved, 0).show()
                        }
                    }
                }catch (ex: Exception){
                    // Any exception while drawing or writing the image shows the share-failed
                    // toast, even during a save.
                    uiHelper.showToastById(R.string.visitor_qrcode_shared_fail)
                }
            }

            override fun onCancelled() {
                uiHelper.showToastById(R.string.common_no_storage_permission)
            }

            override fun onRequestFinished(granted: Boolean) {
            }

        })
        // Shows a rationale title and then requests the storage group; the callbacks above run
        // after the user responds.
        permissionRequester.requestPermissionsWithRationale(
            this,
            getString(R.string.permission_title_description),
            PermissionGroups.STORAGE_PERMISSIONS)
    }

    /**
     * Sets the expire label, mAvailable and the share button's label, which
     * ShareVisitorClickListener compares against.
     */
    private fun setVisitorExpireTextView(isSelect: Boolean) {
        val visitorExpire = findViewById<AppCompatTextView>(R.id.tv_visitor_expire)
        visitorExpire.setSelected(isSelect)
        mAvailable = isSelect
        if (findViewById<AppCompatTextView>(R.id.tv_visitor_expire).isSelected) {
            findViewById<AppCompatTextView>(R.id.tv_visitor_expire).text = getString(R.string.visitor_expire)
            findViewById<Button>(R.id.btn_share_visitor).text =  getString(R.string.visitor_send_to_visitor)
            // Only usable passes show the save text in the title.
            findViewById<CommonTitle>(R.id.title_pass_info).setRightTextVisible(View.VISIBLE)
            findViewById<CommonTitle>(R.id.title_pass_info).setRightText(R.string.visitor_save)
        } else {
            findViewById<AppCompatTextView>(R.id.tv_visitor_expire).text =  getString(R.string.visitor_expired)
            findViewById<Button>(R.id.btn_share_visitor).text = getString(R.string.visitor_invite_again)
            findViewById<AppCompatTextView>(R.id.tv_visitor_title).text = getString(R.string.visitor_pass_expired)
            findViewById<CommonTitle>(R.id.title_pass_info).setRightTextVisible(View.GONE)
        }
    }

    /**
     * Hides the view when content is empty. Otherwise it shows defaultString, and the one caller
     * passes the same value for both.
     */
    private fun setTextViewData(textView: AppCompatTextView, content: String?, defaultString: String?) {
        if (content.isNullOrEmpty()) {
            textView.visibility = View.GONE
        } else {
            textView.visibility = View.VISIBLE
            textView.text = defaultString
        }
    }


    private fun createViewBitmap(imgCard: View): Bitmap {
        // Uses the card's current laid-out size. A zero width or height makes createBitmap throw,
        // and the caller's catch reports that as a failure.
        val bitmap = Bitmap.createBitmap(imgCard.width, imgCard.height, Bitmap.Config.ARGB_8888)
        imgCard.draw(Canvas(bitmap))
        return bitmap
    }


    private fun getImageViewWithAndHeight(imageView: AppCompatImageView?) {
        val vto = imageView!!.viewTreeObserver
        vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed right away so the size is captured only on the first layout.
                imageView.viewTreeObserver.removeOnGlobalLayoutListener(this)


                mIvHeight = imageView!!.height;
                mIvWidth = imageView!!.width;
                // Redraws the QR now that real dimensions exist.
                updateQrCode();
            }

        })
    }

    private fun updateInfo(info: String) {
        // Missing phone, plate or ID values show as empty strings; the property row uses info as
        // given.
        val list = arrayOf(TwoColumnsLayout.ColumnsItem(getString(R.string.visitor_phone), mVisitorInfo.tel?: ""),
            TwoColumnsLayout.ColumnsItem(getString(R.string.visitor_plate_num), mVisitorInfo.plateNo?: ""),
            TwoColumnsLayout.ColumnsItem(getString(R.string.visitor_id2), mVisitorInfo.idNum?: ""),
            TwoColumnsLayout.ColumnsItem(getString(R.string.visitor_property_information), info))
        findViewById<TwoColumnsLayout>(R.id.columnLayout).setData(list.asList())
    }

    companion object {
        fun start(
            context: Context, isNew: Boolean,
            visitorId: String?, visitorInfo: VisitorInfo?
        ) {
            val intent = Intent(context, VisitorPassInfoActivityV8::class.java)
            // This flag decides which of the other two extras initData reads, and only that one is
            // written.
            intent.putExtra("visitor_new", isNew)
            if (isNew) {
                intent.putExtra("visitor_id", visitorId)
            } else {
                intent.putExtra("visitor_info", visitorInfo)
            }
            context.startActivity(intent)
        }
    }
}
