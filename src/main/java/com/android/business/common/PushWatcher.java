package com.android.business.common;

import android.content.Context;
import android.content.Intent;

import com.android.business.exception.BusinessException;

/**
 * Told of every push and in-app message (code, then the message's token or id and its content)
 * once registered with the push module.
 */
public abstract class PushWatcher {

    public abstract void notify(Context context, Intent intent, int code, String token, String content) throws BusinessException;
}
