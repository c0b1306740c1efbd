/*
 * Android resource ID constant for the view named webview.
 */
package com.talberel.dhbridge;

public final class R$id {
    public static final int webview = 0x7f0902cc;

    private R$id() {
    }
}
