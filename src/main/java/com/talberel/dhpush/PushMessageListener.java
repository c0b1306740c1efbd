/*
 * Callback that receives a pushed message as string key-value pairs, along with a Context.
 */
package com.talberel.dhpush;

import android.content.Context;

import java.util.Map;

public interface PushMessageListener {
    void onMessageReceived(Context context, Map<String, String> message);
}
