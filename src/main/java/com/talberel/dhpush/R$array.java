/*
 * Holds the runtime ID of the one array resource, CrashType.
 */
package com.talberel.dhpush;

public final class R$array {
    public static final int CrashType = 0x7f030000;

    private R$array() {}
}
