/*
 * Throttled click handler that asks the pass activity to save the QR card to the gallery instead
 * of sharing it.
 */
package com.android.dahua.visitorcomponent.activities

import android.view.View
import android.widget.Checkable
import android.widget.TextView

import com.android.dahua.visitorcomponent.utils.lastClickTime

class SaveQrcodeClickListener(
    private val mView: View,
    private val mMinDelay: Long,
    private val activity: VisitorPassInfoActivityV8

) : View.OnClickListener{
    override fun onClick(view: View?) {
        val mNowTime = System.currentTimeMillis()
        // A tap goes through only if more than mMinDelay ms have passed since the last accepted
        // tap; Checkable views always go through.
        if (mNowTime - mView.lastClickTime > mMinDelay || mView is Checkable) {
            mView.lastClickTime = mNowTime
            val saveBtn = mView as TextView
           activity.saveAndShareQrcode(false)
        }
    }
}
