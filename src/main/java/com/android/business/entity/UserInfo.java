package com.android.business.entity;

/**
 * The logged-in user. The login adds the extra attributes "token" (String), "webPort" (Integer)
 * and "groupId" (String).
 */
public class UserInfo extends DataInfo {

    public String userId;

    private long loginTime;

    private MenuRightInfo menuRightInfo;

    public void setLoginTime(long loginTime) {
        this.loginTime = loginTime;
    }

    public void setMenuRightInfo(MenuRightInfo menuRightInfo) {
        this.menuRightInfo = menuRightInfo;
    }
}
