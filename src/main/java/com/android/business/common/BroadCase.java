package com.android.business.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.android.business.exception.BusinessException;

/**
 * Sends the business layer's in-app broadcasts. They go out as ordinary broadcasts limited to
 * this package, so the screens' receivers (BaseActivity, BaseFragment) get them on the same
 * channel as the system's network broadcasts.
 */
public class BroadCase {

    public static void send(String action, Bundle extras, Context context) throws BusinessException {
        if (context == null) {
            throw new BusinessException(1);
        }
        Intent intent = new Intent(action);
        intent.setPackage(context.getPackageName());
        if (extras != null) {
            intent.putExtras(extras);
        }
        context.sendBroadcast(intent);
    }
}
