package com.velvara.lock.gesture.patternlocker;

/**
 * Holds the integer IDs of the pattern views' view ids.
 */
public final class R$id {
    public static final int patternLockerView = 0x7f090196;
    public static final int tv_errorMsg = 0x7f090262;
    public static final int tv_information = 0x7f090267;

    private R$id() {}
}
