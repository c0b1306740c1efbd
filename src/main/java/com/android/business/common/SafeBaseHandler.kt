package com.android.business.common

import android.os.Message
import java.lang.ref.WeakReference

class SafeBaseHandler(baseHandlerCallBack: BaseHandlerCallBack) : BaseHandler() {
    // Held weakly so a pending message doesn't keep the callback owner alive
    private var weakReference: WeakReference<BaseHandlerCallBack>

    init {
        weakReference = WeakReference(baseHandlerCallBack)
    }

    override fun handleBusiness(message: Message) {


        // Once the callback has been garbage collected, the message is dropped with no call and no
        // error.
        this.weakReference.get()?. let {
            it.handleMessage(message)
        }

    }


    interface BaseHandlerCallBack{
        fun handleMessage(message: Message)
    }

}
