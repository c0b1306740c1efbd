/*
 * Shows one visitor pass with its details, validity period and a QR code sized to its image view,
 * plus actions to expire the pass, save or share the QR image and re-invite. The pass arrives
 * either as a serialized VisitorInfo or as an id that queryVisitor loads from the server.
 * updateData fills the views from visitorInfo and redraws the QR code. Drawing needs both the code
 * from visitorInfo.authInfo and the image view size measured after layout. updateQrCode runs from
 * both paths, so whichever finishes last draws the final image. Expiring changes the status
 * locally, sends it to the server and restores the old status if the update fails.
 */
package com.android.dahua.visitorcomponent.activities

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.FileProvider
import com.common.lib.base.util.TimeUtils
import app.common.permission.PermissionRequester
import app.common.permission.groups.PermissionGroups
import app.common.event.bus.core.EventBus
import app.common.event.bus.core.EventData
import com.android.business.common.BaseHandler
import com.android.business.common.ErrorCodeParser
import com.android.business.entity.VisitorInfo
import com.android.business.user.UserModuleProxy
import com.android.business.visitor.VisitorModuleProxy
import com.mm.dss.agile.vdp.cn.R
import com.android.dahua.visitorcomponent.utils.QrCodeGenerator
import com.android.dahua.visitorcomponent.utils.getErrorMessage
import com.velvara.ui.title.CommonTitle
import com.velvara.ui.widget.CustomToast
import com.talberel.uicommonlib.base.BaseActivity

class VisitorPassInfoActivity : BaseActivity() {

  private var isNew: Boolean = false
  /**
   * Copied from the selected state of the expire text view and passed to createQrCode with each
   * redraw.
   */
  private var available: Boolean = false

  private var visitorId: String? = ""

  /**
   * Starts as the literal string "null", and updateData uses the same string when authInfo has no
   * code, so createQrCode is given a non-empty value.
   */
  private var qrCode: String? = "null"

  /**
   * Measured size of the QR image view; it stays 0 until the first layout pass.
   */
  private var ivWidth: Int = 0
  private var ivHeight: Int = 0

  internal var visitorInfo: VisitorInfo = VisitorInfo()
  /**
   * Status held just before the expire request so a failed update can restore it.
   */
  private var statusBeforeExpire: String? = null

  companion object {
    // On platforms over V8.03 the V8 screen is started instead. When isNew is true only the id
    // is sent and the pass is loaded from the server; otherwise the serialized info is shown
    // directly.
    fun start(context: Context, isNew: Boolean, id: String?, info: VisitorInfo?) {
      val userModuleProxy = UserModuleProxy.instance()
      val overV803 = userModuleProxy.getPlatformInfo().overV803Platform()
      if (overV803) {
        VisitorPassInfoActivityV8.start(context, isNew, id, info)
      } else {
        val intent = Intent(context, VisitorPassInfoActivity::class.java)
        intent.putExtra("visitor_new", isNew)
        if (isNew) {
          intent.putExtra("visitor_id", id)
        } else {
          intent.putExtra("visitor_info", info)
        }
        context.startActivity(intent)
      }

    }
  }


  override fun setContentView() {
    setContentView(R.layout.visitor_activity_pass_info)
  }

  override fun initStatusBar() {
  }

  override fun initData() {
    // Without the visitor_new extra nothing is loaded and the views keep their layout defaults.
    if (intent.hasExtra("visitor_new")) {
      isNew = intent.getBooleanExtra("visitor_new", false)
      if (isNew) {
        visitorId = intent.getStringExtra("visitor_id")
        queryVisitor()
      } else {
        // The passed info is shown at once; for status "0" or "1" it is also queried again so
        // current server data can replace it.
        visitorInfo = intent.getSerializableExtra("visitor_info") as VisitorInfo
        visitorId = visitorInfo.visitorId

        updateData()

        if (TextUtils.equals(visitorInfo.status, "0") || TextUtils.equals(visitorInfo.status, "1")) {
          queryVisitor()
        }
      }


    }
  }

  override fun initView() {
    val imgQrcode = findViewById<AppCompatImageView>(R.id.img_qrcode)
    // QR drawing at the real size waits until the view has been measured.
    getImageViewWithAndHeight(imgQrcode)
  }

  override fun initListener() {
    findViewById<CommonTitle>(R.id.title_pass_info).setOnTitleClickListener(object :
      CommonTitle.OnTitleClickListener {
      override fun onTitleClick(i: Int) {
        // Only title index 0 is handled, and it closes the screen.
        if (i == 0) {
          finish()
        }
      }
    })
    // The right title text and the share button each get their own debounced listener with an 800
    // ms interval.
    val titleRight = findViewById<CommonTitle>(R.id.title_pass_info).getmText_Right()
    titleRight.setOnClickListener(DebouncedClickListener(titleRight, 800, this))
    val btnShareVisitor = findViewById<AppCompatButton>(R.id.btn_share_visitor)
    btnShareVisitor.setOnClickListener(ShareClickListener(btnShareVisitor, 800, this))
    findViewById<AppCompatTextView>(R.id.tv_visitor_expire).setOnClickListener(object :
      View.OnClickListener {
      override fun onClick(view: View?) {
        val tvVisitorExpire = findViewById<AppCompatTextView>(R.id.tv_visitor_expire)
        // Acts only while the view is selected, that is after setVisitorExpireTextView(true). The
        // status is saved before it is replaced with "3" so it can be rolled back.
        if (tvVisitorExpire.isSelected) {
          statusBeforeExpire = visitorInfo.status
          visitorInfo.status = "3"
          updateVisitorPass()
        }
      }

    })
  }

  @SuppressLint("HandlerLeak")
  fun queryVisitor() {
    uiHelper.showLoading()
    VisitorModuleProxy.getInstance().asyncQueryVisitor(
      visitorId!!,
      object : BaseHandler() {
        override fun handleBusiness(msg: Message) {
          // Replies that arrive after the activity has started finishing are dropped; what == 1
          // carries the VisitorInfo in obj, any other value carries an error turned into a toast.
          if (isFinishing) {
            return
          }
          uiHelper.dismissLoading()
          if (msg.what == 1) {
            visitorInfo = msg.obj as VisitorInfo
            updateData()
          } else {
            uiHelper.showToast(msg.obj.getErrorMessage())
          }
        }
      })
  }

  @SuppressLint("HandlerLeak")
  fun updateVisitorPass() {
    uiHelper.showLoading()
    // On success the screen switches to the unselected state, the QR image is redrawn with
    // available now false and a key_visitor_refresh event is posted. On failure the previous
    // status is restored and arg1 is turned into an error text.
    VisitorModuleProxy.getInstance().asyncUpdateVisitor(visitorInfo, object : BaseHandler() {
      override fun handleBusiness(msg: Message) {
        if (isFinishing) {
          return
        }
        uiHelper.dismissLoading()
        if (msg.what == 1) {
          CustomToast.makeText(this@VisitorPassInfoActivity, R.string.visitor_pass_expired, Toast.LENGTH_SHORT).show()
          setVisitorExpireTextView(false)
          updateQrCode()

          val eventData = EventData()
          eventData.putData("key_visitor_refresh", "visitor_update_visitor")
          EventBus.getInstance().post(eventData)

        } else {
          visitorInfo.status = statusBeforeExpire
          uiHelper.showToast(ErrorCodeParser.getErrorDesc(msg.arg1))
        }
      }
    })
  }


  internal fun saveAndShareQrcode(share: Boolean) {
    // Nothing is saved or shared until the storage permission group is granted; a cancelled
    // request shows a no-permission toast and onRequestFinished does nothing.
    val requester = PermissionRequester(object : PermissionRequester.PermissionResultListener {
      override fun onRequestFinished(allGranted: Boolean) {

      }

      override fun onAllGranted() {
        try {
          if(share) {
            // Shares the bitmap currently shown in the QR image view, which is whatever
            // updateQrCode last drew. If the drawable is missing or is not a BitmapDrawable, the
            // cast throws and the catch shows the share failure toast.
            var imagePath = QrCodeGenerator.saveShareImage(applicationContext,(findViewById<AppCompatImageView>(R.id.img_qrcode).drawable as BitmapDrawable).bitmap)
            if(!imagePath.isNullOrEmpty()){
              val shareIntent = Intent()
              shareIntent.action = Intent.ACTION_SEND
              shareIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
              shareIntent.type = "image/*"
              // The FileProvider authority string must match a provider declared for the app, or
              // getUriForFile throws and the catch reports failure.
              val contentUri: Uri?
              if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                //7.0后不能使用直接分享图片的方法
                contentUri = FileProvider.getUriForFile(this@VisitorPassInfoActivity, "com.mm.dss.agile.vdp.cn.provider", java.io.File(imagePath))
              } else {
                contentUri = Uri.fromFile(java.io.File(imagePath))
              }
              shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri)
              this@VisitorPassInfoActivity.startActivity(
                Intent.createChooser(
                  shareIntent,
                  this@VisitorPassInfoActivity.getString(R.string.visitor_share_send_to)
                )
              )
            }else{
              uiHelper.showToastById(R.string.visitor_qrcode_shared_fail)
            }
          }else{
            // A null or empty path from the gallery save gives no toast at all.
            var imagePath =QrCodeGenerator.saveToGallery(applicationContext,(findViewById<AppCompatImageView>(R.id.img_qrcode).drawable as BitmapDrawable).bitmap)
            if(!imagePath.isNullOrEmpty()){
              CustomToast.makeSuccessText(this@VisitorPassInfoActivity, R.string.visitor_qrcode_saved, Toast.LENGTH_SHORT).show()
            }
          }
        } catch (e: Exception) {
          uiHelper.showToastById(R.string.visitor_qrcode_shared_fail)
        }
      }

      override fun onCancelled() {
        uiHelper.showToastById(R.string.common_no_storage_permission)
      }
    })
    // The rationale title is shown before the STORAGE_PERMISSIONS group is requested, and the
    // listener above receives the outcome.
    requester.requestPermissionsWithRationale(
      this,
      getString(R.string.permission_title_description),
      PermissionGroups.STORAGE_PERMISSIONS
    )

  }


  /**
   * Switches between two states. When selected it keeps the expire action, the send-to-visitor
   * label and a visible save action in the title. When not selected it shows the expired texts and
   * the invite-again label and hides the title action. ShareClickListener branches on the labels
   * set here.
   */
  private fun setVisitorExpireTextView(isSelect: Boolean) {
    findViewById<AppCompatTextView>(R.id.tv_visitor_expire).isSelected =
      isSelect
    available = findViewById<AppCompatTextView>(R.id.tv_visitor_expire).isSelected
    if (findViewById<AppCompatTextView>(R.id.tv_visitor_expire).isSelected) {
      findViewById<AppCompatTextView>(R.id.tv_visitor_expire).text =
        getString(R.string.visitor_expire)
      findViewById<Button>(R.id.btn_share_visitor).text =
        getString(R.string.visitor_send_to_visitor)
      findViewById<CommonTitle>(R.id.title_pass_info).setRightTextVisible(View.VISIBLE)
      findViewById<CommonTitle>(R.id.title_pass_info).setRightText(R.string.visitor_save)
    } else {
      findViewById<AppCompatTextView>(R.id.tv_visitor_expire).text =
        getString(R.string.visitor_expired)
      findViewById<Button>(R.id.btn_share_visitor).text =
        getString(R.string.visitor_invite_again)
      findViewById<AppCompatTextView>(R.id.tv_visitor_title).text =
        getString(R.string.visitor_pass_expired)
      findViewById<CommonTitle>(R.id.title_pass_info).setRightTextVisible(View.GONE)
    }
  }


  /**
   * The view shows contentRes only when data is non-empty and is hidden otherwise. For the ID
   * number the raw value decides visibility while a formatted string is displayed.
   */
  private fun setTextViewData(view: AppCompatTextView, data: String?, contentRes: String?) {
    if (data != null && data.isNotEmpty()) {
      view.visibility = View.VISIBLE
      view.text = contentRes
    } else {
      view.visibility = View.GONE

    }
  }

  private fun getImageViewWithAndHeight(imgQrcode: AppCompatImageView) {
    val vto = imgQrcode.viewTreeObserver
    vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
      override fun onGlobalLayout() {
        // The listener removes itself on its first call, so the size is read once and later layout
        // changes do not resize the QR image.
        imgQrcode.viewTreeObserver.removeOnGlobalLayoutListener(this)
        ivHeight = imgQrcode.height
        ivWidth = imgQrcode.width
        // If updateData already ran with a zero size, this redraw uses the measured size.
        updateQrCode()
      }
    })
  }

  private fun updateData() {
    setTextViewData(
      findViewById<AppCompatTextView>(R.id.tv_visitor_name),
      visitorInfo.visitorName,
      visitorInfo.visitorName
    )
    setTextViewData(
      findViewById<AppCompatTextView>(R.id.tv_visitor_plate),
      visitorInfo.plateNo,
      visitorInfo.plateNo
    )
    setTextViewData(
      findViewById<AppCompatTextView>(R.id.tv_visitor_tel),
      visitorInfo.tel,
      visitorInfo.tel
    )
    setTextViewData(
      findViewById<AppCompatTextView>(R.id.tv_visitor_id_num),
      visitorInfo.idNum,
      getString(R.string.visitor_id, visitorInfo.idNum ?: "")
    )
    // The times are treated as seconds and multiplied by 1000, so 1700000000 becomes 1700000000000
    // ms. Any exception, for example from a value toLong cannot convert, hides the time row.
    try {
      val startTime = visitorInfo.expectArrivalTime
      val endTime = visitorInfo.expectLeaveTime
      findViewById<AppCompatTextView>(R.id.tv_expire_time).text =
        getString(
          R.string.visitor_expire_time,
          TimeUtils.formatTime(startTime.toLong() * 1000L),
          TimeUtils.formatTime(endTime.toLong() * 1000L)
        )
    } catch (e: Exception) {
      findViewById<AppCompatTextView>(R.id.tv_expire_time).visibility = View.GONE
    }

    // Statuses "0" and "1" both select the expire state, and "1" also hides the expire action.
    // Every other status, including null, gives the expired state.
    when (visitorInfo.status) {
      "0" -> setVisitorExpireTextView(true)
      "1" -> {
        setVisitorExpireTextView(true)
        findViewById<AppCompatTextView>(R.id.tv_visitor_expire).visibility = View.GONE
      }
      "2" -> setVisitorExpireTextView(false)

      "3" -> setVisitorExpireTextView(false)

      else -> setVisitorExpireTextView(false)
    }

    // Without authInfo qrCode keeps its previous value; an empty or null code becomes the string
    // "null".
    if(visitorInfo.authInfo != null) {
      qrCode = if (visitorInfo.authInfo!!.qrcode.isNullOrEmpty()) "null" else visitorInfo.authInfo!!.qrcode
    }
    updateQrCode()
  }

  private fun updateQrCode() {
    val qrBitmap = QrCodeGenerator.createQrCode(qrCode?:"",ivWidth,ivHeight,available)

    // When createQrCode returns null, the image view keeps its previous bitmap.
    if(qrBitmap != null){
      findViewById<AppCompatImageView>(R.id.img_qrcode).setImageBitmap(qrBitmap)
    }

  }
}
