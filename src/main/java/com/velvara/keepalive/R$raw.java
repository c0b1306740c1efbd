/*
 * Raw resource ids for the audio that KeepAliveMusicPlayer loads, msg first and ring after an
 * error.
 */
package com.velvara.keepalive;

public final class R$raw {
    public static final int msg = 2131623940;
    public static final int ring = 2131623942;

    private R$raw() {
    }
}
