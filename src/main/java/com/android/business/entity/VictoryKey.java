package com.android.business.entity;

/**
 * A device's current media key: its id and value, both Base64, from which the player's stream
 * key is made.
 */
public class VictoryKey extends DataInfo {

    private String vkId;
    private String vkValue;

    public String getVkId() {
        return vkId;
    }

    public String getVkValue() {
        return vkValue;
    }
}
