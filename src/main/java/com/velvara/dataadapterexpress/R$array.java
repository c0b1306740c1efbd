/*
 * Holds the single resource ID for the CrashType array resource.
 */
package com.velvara.dataadapterexpress;

public final class R$array {
    public static final int CrashType = 2130903040;

    private R$array() {
    }
}
