package com.android.business.user;

import com.android.business.exception.BusinessException;

/**
 * The user module's direct (blocking) calls.
 */
public class UserModuleImpl {

    private static final UserModuleImpl instance = new UserModuleImpl();

    public static UserModuleImpl getInstance() {
        return instance;
    }

    /**
     * @return the user's call (SIP) number, "building#unit#room#n"
     */
    public String getCallNumber() throws BusinessException {
        return UserManager.instance().getCallNumber();
    }
}
