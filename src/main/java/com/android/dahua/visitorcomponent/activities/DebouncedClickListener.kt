/*
 * Debounces clicks on one view: a click is accepted only if more than clickInterval milliseconds
 * have passed since the last accepted click on the target. Each accepted click calls the
 * activity's saveAndShareQrcode(false), the non-sharing save path.
 */
package com.android.dahua.visitorcomponent.activities

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.android.dahua.visitorcomponent.utils.lastClickTime

/**
 * 防快速点击的View点击事件监听器
 */
class DebouncedClickListener : View.OnClickListener {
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
    // Checkable targets skip the interval check, and the time is recorded only for accepted
    // clicks.
    if(clickTime - target.lastClickTime > clickInterval || target is Checkable){
      target.lastClickTime = clickTime
      ((target as TextView)).apply {
        activity.saveAndShareQrcode(false)
      }
    }
  }
}
