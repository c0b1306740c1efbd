/*
 * Holds one integer resource identifier for the app name; the class cannot be instantiated.
 */
package com.android.dahua.dhplaysdkmodule;

public final class R$string {
    public static final int app_name = 2131689544;

    private R$string() {
    }
}
