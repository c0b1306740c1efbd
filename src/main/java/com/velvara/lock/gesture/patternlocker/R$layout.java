package com.velvara.lock.gesture.patternlocker;

/**
 * Holds the integer IDs of the pattern views' layouts.
 */
public final class R$layout {
    public static final int layout_pattern_setting = 0x7f0c0100;

    private R$layout() {}
}
