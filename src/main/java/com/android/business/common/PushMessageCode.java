package com.android.business.common;

/**
 * Codes of the messages the push watchers are told of.
 */
public enum PushMessageCode {
    DPSDK_CMD_CMS_CLOSE(1),
    CMD_LICENSE_EXPIRED(2),
    DPSKD_CMD_USERPSW_CHANGE(3),
    DPSDK_CMD_USER_FROZEN(4),
    DPSDK_CMD_DELETE_USER(5),
    DPSDK_CMD_LOGIN(6),
    First_Login_Sucess(7),
    CMD_CHANNEL_LOAD_FINISHED(8);

    private final int value;

    PushMessageCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
