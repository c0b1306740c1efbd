package com.android.business.user;

import com.android.business.common.BaseHandler;
import com.android.business.common.BaseRunnable;
import com.android.business.common.CommonModuleProxy;
import com.android.business.entity.EnvironmentInfo;
import com.android.business.entity.LoginInfo;
import com.android.business.entity.PlatformInfo;
import com.android.business.entity.UserInfo;
import com.android.business.exception.BusinessException;

import common.android.business.base.util.PasswordUtils;

/**
 * The screens' entry to the user module (UserManager). The asyn* calls run on a worker thread
 * and post what = 1 with the result in obj to the handler, or the failure as BaseRunnable does.
 */
public class UserModuleProxy {

    private static final UserModuleProxy instance = new UserModuleProxy();

    public static UserModuleProxy instance() {
        return instance;
    }

    public boolean init() {
        return UserManager.instance().init();
    }

    /**
     * Logs in with the password as typed; the module sends and keeps it encoded. obj: UserInfo.
     */
    public void asynLoginPlaintextPswd(final String userName, final String password, final int loginType, final BaseHandler handler) {
        new BaseRunnable(handler) {
            @Override
            public void doBusiness() throws BusinessException {
                UserInfo info = UserManager.instance().loginWithParam(userName, PasswordUtils.encode(password), loginType);
                handler.obtainMessage(1, info).sendToTarget();
            }
        };
    }

    /**
     * Forgets the saved password and logs out. obj: whether the platform ended the session.
     */
    public void asynLogoutClearPswd(final BaseHandler handler) {
        new BaseRunnable(handler) {
            @Override
            public void doBusiness() throws BusinessException {
                handler.obtainMessage(1, UserManager.instance().logout(true)).sendToTarget();
            }
        };
    }

    /**
     * obj: "1" when the user is subscribed to events, "0" when not.
     */
    public void asynGetUserSubscribeStatus(final BaseHandler handler) {
        new BaseRunnable(handler) {
            @Override
            public void doBusiness() throws BusinessException {
                handler.obtainMessage(1, UserManager.instance().getUserSubscribeStatus()).sendToTarget();
            }
        };
    }

    public void asynSetUserSubscribeStatus(final String status, final BaseHandler handler) {
        new BaseRunnable(handler) {
            @Override
            public void doBusiness() throws BusinessException {
                UserManager.instance().setUserSubscribeStatus(status);
                handler.obtainMessage(1).sendToTarget();
            }
        };
    }

    public UserInfo getUserInfo() throws BusinessException {
        return UserManager.instance().getUserInfo();
    }

    public PlatformInfo getPlatformInfo() {
        return UserManager.instance().getPlatformInfo();
    }

    /**
     * @return the server logged in to and the saved user name
     */
    public LoginInfo getLoginInfo() throws BusinessException {
        EnvironmentInfo env = CommonModuleProxy.getInstance().getEnvironmentInfo();
        return new LoginInfo(env.getServerIp(), UserManager.instance().getSavedUserName(env.getApplication()));
    }
}
