package com.velvara.lock.gesture.patternlocker;

/**
 * Holds the integer IDs of the pattern views' strings.
 */
public final class R$string {
    public static final int pattern_check_pswd_left_times = 0x7f0f0140;

    private R$string() {}
}
