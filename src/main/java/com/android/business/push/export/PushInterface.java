package com.android.business.push.export;

/**
 * The push module's kinds of push channel.
 */
public interface PushInterface {

    enum PushType {
        eDSSPush
    }
}
