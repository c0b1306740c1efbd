/*
 * Android resource ID constant for layout activity_dhbridge_web_view.
 */
package com.talberel.dhbridge;

public final class R$layout {
    public static final int activity_dhbridge_web_view = 0x7f0c001f;

    private R$layout() {
    }
}
