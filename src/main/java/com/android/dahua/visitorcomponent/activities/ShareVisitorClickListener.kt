/*
 * Throttled click handler for the pass screen's main button. What it does depends on the label the
 * activity last set on that button. "Send to visitor" shares the QR card image. "Invite again"
 * closes the screen and posts the visitor's info on the event bus.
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

class ShareVisitorClickListener(
    private val mView: View,
    private val mMinDelay: Long,
    private val activity: VisitorPassInfoActivityV8
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val mNowTime = System.currentTimeMillis()
        // With mMinDelay at 800, a tap that comes 500 ms after the last accepted tap is dropped.
        // Checkable views skip this check.
        if (mNowTime - mView.lastClickTime > mMinDelay || mView is Checkable) {
            mView.lastClickTime = mNowTime
            val shareVisitorBtn = mView as AppCompatButton
            val visitorBtn = activity.findViewById<Button>(R.id.btn_share_visitor)
            // The button's text is compared with localized strings, so setVisitorExpireTextView
            // must have set one of these two labels; any other text does nothing.
            if (visitorBtn.text.equals(
                    activity.getString(
                        R.string.visitor_send_to_visitor
                    )
                )
            ) {
                activity.saveAndShareQrcode(true)
            } else if (visitorBtn.text.equals(
                    activity.getString(
                        R.string.visitor_invite_again
                    )
                )
            ) {
                activity.finish()
                val data = EventData()
                data.put("visitor_invite_again", activity.mVisitorInfo)
                EventBus.getInstance().post(data)
            }
        }
    }
}
