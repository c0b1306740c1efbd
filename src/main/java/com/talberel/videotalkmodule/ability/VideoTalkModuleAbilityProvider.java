/*
 * Holds the methods this module exports through the ability framework, each marked @RegMethod.
 * Lifecycle and SCS connection calls go to VideoTalkModuleManager's companion instance.
 * Offline-subscription calls go to VideoTalkManager, which catches and prints BusinessException
 * instead of throwing it. The class has no instance state, so the getInstance singleton and
 * separately constructed instances behave alike.
 */
package com.talberel.videotalkmodule.ability;

import android.content.Context;

import com.android.business.exception.BusinessException;
import com.velvara.ability.annotation.RegMethod;
import com.talberel.videotalkmodule.VideoTalkManager;
import com.talberel.videotalkmodule.logic.VideoTalkModuleManager;

public class VideoTalkModuleAbilityProvider {
    /**
     * volatile makes double-checked locking in getInstance publish a fully built object to other
     * threads.
     */
    private static volatile VideoTalkModuleAbilityProvider provider;

    public VideoTalkModuleAbilityProvider() {

    }

    public static VideoTalkModuleAbilityProvider getInstance() {
        // The first check avoids locking once the instance exists; the second, inside the lock,
        // stops two threads from both creating it.
        if (provider == null) {
            synchronized (VideoTalkModuleAbilityProvider.class) {
                if (provider == null) {
                    provider = new VideoTalkModuleAbilityProvider();
                }
            }
        }
        return provider;
    }

    /**
     * 初始化
     */
    @RegMethod
    public void init() {
        VideoTalkModuleManager.Companion.getInstance().init();
    }

    /**
     * 反初始化
     */
    @RegMethod
    public void uninit() {
        VideoTalkModuleManager.Companion.getInstance().uninit();
    }

    /**
     * 连接SCS服务器
     */
    @RegMethod
    public void connectSCSWithoutPort(Context activity) {
        VideoTalkModuleManager.Companion.getInstance().connectSCSWithoutPort(activity);
    }

    /**
     * 连接SCS服务器
     */
    @RegMethod
    public void connectSCS(Context activity, int port) {
        VideoTalkModuleManager.Companion.getInstance().connectSCS(activity, port);
    }

    /**
     * 配置离线消息订阅
     *
     * @param status true 订阅
     */
    @RegMethod
    public void setVideoTalkOfflineSubscribeStatus(boolean status) {
        // On failure the stack trace is printed and the caller receives no signal.
        try {
            VideoTalkManager.getInstance().setOfflineSubscribeStatus(status);
        } catch (BusinessException e) {
            e.printStackTrace();
        }
    }

    /**
     * 查看离线消息是否订阅
     */
    @RegMethod
    public boolean getVideoTalkOfflineSubscribeStatus() {
        try {
            return VideoTalkManager.getInstance().isOfflineSubscribed();
        } catch (BusinessException e) {
            e.printStackTrace();
        }
        // Reached only after a BusinessException, so a failed read looks the same as "not
        // subscribed".
        return false;
    }

}
