package com.talberel.videotalkmodule;

import com.android.business.exception.BusinessException;

/**
 * Every call can throw BusinessException.
 */
public interface VideoTalkApi {
    /**
     * 是否订阅离线消息
     *
     * @param status true 订阅
     */
    void setOfflineSubscribeStatus(boolean status) throws BusinessException;

    /**
     * Reports what setOfflineSubscribeStatus last stored.
     */
    boolean isOfflineSubscribed() throws BusinessException;

    /**
     * 检查更新
     */
    String checkUpdate() throws BusinessException;

    String getServiceStatus() throws BusinessException;

    /**
     * 本机注册
     *
     * @param did:             设备did
     * @param deviceSecurity:  设备安全码
     * @param phoneNum:设备唯一码
     */
    String vtTalkUserRegister(String did, String deviceSecurity, String phoneNum) throws BusinessException;
}
