/*
 * Wraps VideoTalkApi calls in BaseRunnable objects built with the caller's BaseHandler. Each
 * string response is posted to that handler as a message with what 1 and the response as obj.
 * Exceptions thrown by the API are left for BaseRunnable to handle. The requester is a single
 * lazily created instance that holds VideoTalkManager's shared API.
 */
package com.talberel.videotalkmodule;

import com.android.business.common.BaseHandler;
import com.android.business.common.BaseRunnable;
import com.android.business.exception.BusinessException;

public class VideoTalkRequester {
    private VideoTalkApi api;

    private VideoTalkRequester() {
        api = VideoTalkManager.getInstance();
    }

    public static VideoTalkRequester getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * VTO对讲设备注册本机
     *
     * @param did:             VTO设备did
     * @param deviceSecurity:  VTO设备登录密码
     * @param phoneNum         本机手机号
     * @param handler:         业务结果回调
     */
    public void registerVideoTalkUser(final String did, final String deviceSecurity, final String phoneNum, BaseHandler handler) {
        // The runnable is built and not stored; BaseRunnable itself decides when doBusiness runs.
        new BaseRunnable(handler) {
            @Override
            public void doBusiness() throws BusinessException {
                String response = api.vtTalkUserRegister(did, deviceSecurity, phoneNum);
                // what 1 marks success; obj carries the raw response string.
                handler.obtainMessage(1, response).sendToTarget();
            }
        };
    }

    /**
     * VTO设备检查最新Vtt协议版本
     */
    public void checkUpdate(BaseHandler handler) {
        new BaseRunnable(handler) {
            @Override
            public void doBusiness() throws BusinessException {
                String response = api.checkUpdate();
                handler.obtainMessage(1, response).sendToTarget();
            }
        };
    }

    private static class InstanceHolder {
        static VideoTalkRequester instance = new VideoTalkRequester();
    }
}
