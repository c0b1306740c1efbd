package com.android.business.device;

import com.android.business.common.BaseHandler;
import com.android.business.common.BaseRunnable;
import com.android.business.exception.BusinessException;

/**
 * The screens' entry to the device module (DeviceModuleImpl). The asyn* calls run on a worker
 * thread and post what = 1 with the result in obj to the handler, or the failure as BaseRunnable
 * does.
 */
public class DeviceModuleProxy {

    private static final DeviceModuleProxy instance = new DeviceModuleProxy();

    public static DeviceModuleProxy getInstance() {
        return instance;
    }

    public DeviceModuleInterface getBusiness() {
        return DeviceModuleImpl.getInstance();
    }

    /**
     * obj: the device's current media key (VictoryKey).
     *
     * @param devCode the device code, the part of a channel code before its first "$"
     */
    public void asynGetCurrentMediaVK(final String devCode, final BaseHandler handler) {
        new BaseRunnable(handler) {
            @Override
            public void doBusiness() throws BusinessException {
                handler.obtainMessage(1, DeviceModuleImpl.getInstance().getCurrentMediaVK(devCode)).sendToTarget();
            }
        };
    }

    /**
     * Forgets the loaded devices.
     */
    public void clearCacheDevices() {
        DeviceModuleImpl.getInstance().clearCacheDevices();
    }
}
