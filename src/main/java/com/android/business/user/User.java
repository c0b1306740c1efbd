package com.android.business.user;

import com.android.business.entity.UserInfo;

/**
 * The logged-in user as the user module holds it.
 */
public class User {

    private UserInfo data;

    public UserInfo getData() {
        return data;
    }

    public void setData(UserInfo data) {
        this.data = data;
    }
}
