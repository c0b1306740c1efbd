/*
 * Implements VideoTalkApi as a single shared instance that forwards each call to the
 * DataAdapterImpl instance. The offline-message subscription is stored as alarm subscription type
 * "2", with status "1" meaning on and "0" meaning off.
 */
package com.talberel.videotalkmodule;

import com.android.business.adapter.DataAdapterImpl;
import com.android.business.adapter.DataAdapterInterface;
import com.android.business.exception.BusinessException;

public class VideoTalkManager implements VideoTalkApi {
    DataAdapterInterface dataAdapter;

    VideoTalkManager() {
        dataAdapter = DataAdapterImpl.getInstance();

    }

    public static VideoTalkApi getInstance() {
        return InstanceHolder.instance;
    }

    @Override
    public void setOfflineSubscribeStatus(boolean status) throws BusinessException {
        // For example, status true sends ("2", "1", ""); the third argument is always empty here.
        dataAdapter.setAlarmSubscribeStatus("2", status ? "1" : "0", "");
    }

    @Override
    public String checkUpdate() throws BusinessException {
        return dataAdapter.checkVtTalkUpdate();
    }

    @Override
    public String getServiceStatus() throws BusinessException {
        return dataAdapter.getServiceStatus();
    }

    @Override
    public String vtTalkUserRegister(String did, String deviceSecurity, String phoneNum) throws BusinessException {
        return dataAdapter.vtTalkUserRegister(did, deviceSecurity, phoneNum);
    }

    @Override
    public boolean isOfflineSubscribed() throws BusinessException {
        // Any stored status other than "1", including null, reads as not subscribed.
        return "1".equals(dataAdapter.getAlarmSubscribeStatus("2").getStatus());
    }

    /**
     * The instance is created on the holder class's first use, so the JVM's class initialisation
     * makes creation happen once.
     */
    static class InstanceHolder {
        static VideoTalkManager instance = new VideoTalkManager();
    }
}
