/*
 * Debounced click handler for the share button that chooses its action from the button's current
 * label. The send-to-visitor label shares the QR image. The invite-again label closes the activity
 * and posts its visitorInfo on the EventBus under visitor_invite_again. Both labels are set by the
 * activity's setVisitorExpireTextView, so the action follows the pass state shown on screen.
 */
package com.android.dahua.visitorcomponent.activities

import android.view.View
import android.widget.Button
import android.widget.Checkable
import androidx.appcompat.widget.AppCompatButton
import app.common.event.bus.core.EventBus
import app.common.event.bus.core.EventData
import com.mm.dss.agile.vdp.cn.R
import com.android.dahua.visitorcomponent.utils.lastClickTime

class ShareClickListener: View.OnClickListener {
  private val clickInterval : Long
  private val target : View
  private val activity : VisitorPassInfoActivity

  constructor(view: View,interval : Long, activity : VisitorPassInfoActivity){
    this.clickInterval = interval
    this.target = view
    this.activity = activity
  }

  override fun onClick(view: View?) {
    val clickTime = System.currentTimeMillis()
    if(clickTime - target.lastClickTime > clickInterval || target is Checkable){
      target.lastClickTime = clickTime
      (target as AppCompatButton).apply {
        // Any other label does nothing, but the click time is still recorded above.
        if (activity.findViewById<Button>(R.id.btn_share_visitor).text == activity.getString(R.string.visitor_send_to_visitor)) {
          activity.saveAndShareQrcode(true)
        } else if (activity.findViewById<Button>(R.id.btn_share_visitor).text == activity.getString(R.string.visitor_invite_again)){
          activity.finish()
          val eventData = EventData()
          eventData.putData("visitor_invite_again", activity.visitorInfo)
          EventBus.getInstance().post(eventData)
        }
      }
    }
  }
}
