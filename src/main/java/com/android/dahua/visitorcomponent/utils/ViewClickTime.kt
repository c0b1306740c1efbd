package com.android.dahua.visitorcomponent.utils

import android.view.View

/** Time of the last click, kept in the view's tag under a fixed key. */
var <T : View> T.lastClickTime: Long
    get() = this.getTag(1766613352) as? Long ?: 0L
    set(time) {
        // The getter reads the same key and returns 0 until a time is stored.
        this.setTag(1766613352, time)
    }
