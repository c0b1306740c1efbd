/*
 * Holds the single integer id of the CrashType array resource.
 */
package com.talberel.corelib;

public final class R$array {
    public static final int CrashType = 2130903040;

    private R$array() {
    }
}
