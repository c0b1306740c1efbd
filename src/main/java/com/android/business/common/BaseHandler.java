package com.android.business.common;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Receives the result of a business call. By convention what == 1 is success with the result in
 * obj; any other what is a failure with the error code in arg1 and the BusinessException in obj.
 */
public abstract class BaseHandler extends Handler {

    public BaseHandler() {
        super();
    }

    public BaseHandler(Looper looper) {
        super(looper);
    }

    @Override
    public void handleMessage(Message msg) {
        handleBusiness(msg);
    }

    public abstract void handleBusiness(Message msg);
}
