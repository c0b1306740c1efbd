package com.android.business.common;

import android.content.Context;

import com.android.business.entity.EnvironmentInfo;
import com.android.business.exception.BusinessException;
import com.android.business.push.export.PushInterface;

import java.util.List;

/**
 * The screens' entry to the business layer's settings; see CommonModuleImpl.
 */
public class CommonModuleProxy {

    private static final CommonModuleProxy instance = new CommonModuleProxy();

    private final CommonModuleImpl impl = CommonModuleImpl.getInstance();

    public static CommonModuleProxy getInstance() {
        return instance;
    }

    public void initEnvironment(Context context) {
        impl.initEnvironment(context);
    }

    public EnvironmentInfo getEnvironmentInfo() throws BusinessException {
        return impl.getEnvironmentInfo();
    }

    public void setHost(String host) throws BusinessException {
        impl.setHost(host);
    }

    public void setIMEI(String imei) {
        impl.setIMEI(imei);
    }

    public void setPlatformSDKPackageName(String platformSDKPackageName) {
        impl.setPlatformSDKPackageName(platformSDKPackageName);
    }

    public String getPlatformSDKPackageName() {
        return impl.getPlatformSDKPackageName();
    }

    public void initPushTypes(List<PushInterface.PushType> pushTypes) {
        impl.initPushTypes(pushTypes);
    }

    public void setMQEnable(boolean enable) {
        impl.setMQEnable(enable);
    }

    public boolean hasGroupTreeShowDevNodeConfig() throws BusinessException {
        return impl.hasGroupTreeShowDevNodeConfig();
    }

    public void setGroupTreeShowDeviceNode(boolean show, boolean persist) throws BusinessException {
        impl.setGroupTreeShowDeviceNode(show, persist);
    }

    public boolean getGroupTreeShowDeviceNode() {
        return impl.getGroupTreeShowDeviceNode();
    }

    public void setDeviceTreeCompress(boolean compress) {
        impl.setDeviceTreeCompress(compress);
    }
}
