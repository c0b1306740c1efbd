/*
 * Wraps the DHPushManager instance and wires it up in a single inject call. It sets the
 * application first, because registerChannel requires it, then registers the Firebase and HW
 * channels and stores the region config.
 */
package com.talberel.dhpush;

import android.app.Application;

import com.talberel.dhpush.impl.firebase.FirebasePushChannel;
import com.talberel.dhpush.impl.hw.HWPushImpl;

public class DHPushModuleProxy {

    private DHPushManager mDHPushManager;



    public String getDeviceToken(){
        return mDHPushManager.getDeviceToken();
    }

    public void inject(Application application, int region) {
        mDHPushManager.setApplication(application);
        mDHPushManager.registerChannel(FirebasePushChannel.class);
        mDHPushManager.registerChannel(HWPushImpl.class);
        mDHPushManager.setConfig(new DHPushManager.DHPushConfig().setRegion(region));
    }

    public void setDeviceToken(String deviceToken){
        mDHPushManager.setDeviceToken(deviceToken);
    }

    private static volatile DHPushModuleProxy sInstance;

    private DHPushModuleProxy(){
        mDHPushManager = DHPushManager.getInstance();
    }

    public static DHPushModuleProxy getInstance(){
        if(sInstance == null){
            // Locks on DHPushManager.class, the same monitor that DHPushManager.getInstance uses.
            // The volatile field lets the double-checked read see a fully built proxy.
            synchronized(DHPushManager.class){
                if(sInstance == null){
                    sInstance = new DHPushModuleProxy();
                }
            }
        }
        return sInstance;
    }
}
