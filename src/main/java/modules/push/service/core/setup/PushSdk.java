package modules.push.service.core.setup;

import android.app.Application;

import com.talberel.dhpush.DHPushManager;
import com.talberel.dhpush.impl.broadcast.BroadcastPushImpl;

/**
 * Sets up the platform's in-app push: its new-message broadcasts are shown as notifications.
 */
public class PushSdk {

    public static void init(Application application) {
        DHPushManager.getInstance().setApplication(application);
        DHPushManager.getInstance().registerChannel(BroadcastPushImpl.class);
    }
}
