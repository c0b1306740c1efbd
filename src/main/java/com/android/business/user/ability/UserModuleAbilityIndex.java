package com.android.business.user.ability;

import com.android.business.common.CommonModuleProxy;
import com.android.business.common.PushWatcher;
import com.android.business.entity.EnvironmentInfo;
import com.android.business.exception.BusinessException;
import com.android.business.push.export.PushModuleProxy;
import com.google.gson.JsonParser;

/**
 * What the user module uses of the other modules: the shared environment and the push watchers.
 */
public class UserModuleAbilityIndex {

    public static EnvironmentInfo getEnvironmentInfo() throws BusinessException {
        return CommonModuleProxy.getInstance().getEnvironmentInfo();
    }

    public static boolean addEventWatcher(PushWatcher watcher) {
        return PushModuleProxy.getInstance().addEventWatcher(watcher);
    }

    public static void setPlatform(String platform) throws BusinessException {
        getEnvironmentInfo().setPlatform(platform);
    }

    /**
     * @param webPort the platform's web service port, which later calls use
     */
    public static void setWebPort(Integer webPort) throws BusinessException {
        getEnvironmentInfo().setServerPort(webPort);
    }

    /**
     * Tells every push watcher of an in-app message, {"cmd": code}.
     */
    public static void addMsg(String msg) throws BusinessException {
        int cmd = JsonParser.parseString(msg).getAsJsonObject().get("cmd").getAsInt();
        PushModuleProxy.getInstance().notifyWatchers(getEnvironmentInfo().getApplication(), null, cmd, null, msg);
    }
}
