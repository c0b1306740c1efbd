/*
 * Android resource ID constant for the app_name string resource.
 */
package com.talberel.dhbridge;

public final class R$string {
    public static final int app_name = 0x7f0f0048;

    private R$string() {
    }
}
