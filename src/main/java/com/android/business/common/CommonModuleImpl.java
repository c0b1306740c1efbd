package com.android.business.common;

import android.content.Context;

import com.android.business.entity.EnvironmentInfo;
import com.android.business.exception.BusinessException;
import com.android.business.push.export.PushInterface;

import java.util.List;

import modules.base.common.util.helper.PrefsHelper;

/**
 * The business layer's settings: the environment the modules share (application, server, token),
 * the platform adapter class, and the device-tree options.
 */
public class CommonModuleImpl {

    private static final String KEY_GROUP_TREE_SHOW_DEVICE_NODE = "GROUP_TREE_SHOW_DEVICE_NODE";

    private static final CommonModuleImpl instance = new CommonModuleImpl();

    private EnvironmentInfo environmentInfo;
    private String imei;
    private String platformSDKPackageName;
    private List<PushInterface.PushType> pushTypes;
    private boolean mqEnable;
    private boolean groupTreeShowDeviceNode;
    private boolean deviceTreeCompress;

    public static CommonModuleImpl getInstance() {
        return instance;
    }

    /**
     * Fills the environment from the application and the stored settings. Later calls update the
     * same object, which the modules keep.
     */
    public synchronized void initEnvironment(Context context) {
        if (environmentInfo == null) {
            environmentInfo = new EnvironmentInfo();
        }
        Context app = context.getApplicationContext();
        PrefsHelper prefs = PrefsHelper.getInstance(app);
        environmentInfo.setApplication(app);
        environmentInfo.setAppId(app.getPackageName());
        environmentInfo.setClientMac(imei);
        // "Protocel" 1001 is http; 1002, or nothing stored, is https
        environmentInfo.setHttps(prefs.getInt("Protocel") != 1001);
        groupTreeShowDeviceNode = prefs.getBoolean(KEY_GROUP_TREE_SHOW_DEVICE_NODE, false);
    }

    public synchronized EnvironmentInfo getEnvironmentInfo() throws BusinessException {
        if (environmentInfo == null) {
            throw new BusinessException(1, "The environment is not initialised");
        }
        return environmentInfo;
    }

    /**
     * @param host "ip:port" of the platform's web service; also kept as the saved host that the
     *             automatic re-login and the lock settings read
     */
    public void setHost(String host) throws BusinessException {
        EnvironmentInfo env = getEnvironmentInfo();
        int colon = host.lastIndexOf(':');
        if (colon < 0) {
            throw new BusinessException(17, "No port in " + host);
        }
        try {
            env.setServerPort(Integer.parseInt(host.substring(colon + 1).trim()));
        } catch (NumberFormatException e) {
            throw new BusinessException(e);
        }
        env.setServerIp(host.substring(0, colon).trim());
        PrefsHelper.getInstance(env.getApplication()).putString("HOST_HELP", host);
    }

    public synchronized void setIMEI(String imei) {
        this.imei = imei;
        if (environmentInfo != null) {
            environmentInfo.setClientMac(imei);
        }
    }

    public void setPlatformSDKPackageName(String platformSDKPackageName) {
        this.platformSDKPackageName = platformSDKPackageName;
    }

    public String getPlatformSDKPackageName() {
        return platformSDKPackageName;
    }

    public void initPushTypes(List<PushInterface.PushType> pushTypes) {
        this.pushTypes = pushTypes;
    }

    public void setMQEnable(boolean enable) {
        this.mqEnable = enable;
    }

    public boolean hasGroupTreeShowDevNodeConfig() throws BusinessException {
        return PrefsHelper.getInstance(getEnvironmentInfo().getApplication()).contains(KEY_GROUP_TREE_SHOW_DEVICE_NODE);
    }

    /**
     * @param persist true to keep the choice for later runs
     */
    public void setGroupTreeShowDeviceNode(boolean show, boolean persist) throws BusinessException {
        groupTreeShowDeviceNode = show;
        if (persist) {
            PrefsHelper.getInstance(getEnvironmentInfo().getApplication()).putBoolean(KEY_GROUP_TREE_SHOW_DEVICE_NODE, show);
        }
    }

    public boolean getGroupTreeShowDeviceNode() {
        return groupTreeShowDeviceNode;
    }

    public void setDeviceTreeCompress(boolean compress) {
        this.deviceTreeCompress = compress;
    }
}
