package com.android.business.push.export;

import android.content.Context;
import android.content.Intent;

import com.android.business.common.PushWatcher;
import com.android.business.exception.BusinessException;
import com.velvara.logmodule.LogManager;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The push module's list of watchers: every push and in-app message goes to each of them.
 */
public class PushModuleProxy {

    private static final String TAG = "PushModuleProxy";

    private static final PushModuleProxy instance = new PushModuleProxy();

    private final Set<PushWatcher> watchers = new CopyOnWriteArraySet<>();

    public static PushModuleProxy getInstance() {
        return instance;
    }

    /**
     * @return false when the watcher was already registered
     */
    public boolean addEventWatcher(PushWatcher watcher) {
        return watchers.add(watcher);
    }

    public void removeWatcher(PushWatcher watcher) {
        watchers.remove(watcher);
    }

    public void notifyWatchers(Context context, Intent intent, int code, String token, String content) {
        for (PushWatcher watcher : watchers) {
            try {
                watcher.notify(context, intent, code, token, content);
            } catch (BusinessException e) {
                LogManager.error(TAG, "watcher failed on " + code + ": " + e.errorCode);
            }
        }
    }
}
