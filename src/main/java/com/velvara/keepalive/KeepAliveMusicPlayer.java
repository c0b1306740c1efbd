/*
 * Keeps one shared MediaPlayer that the keep-alive service drives through start, resume, pause and
 * stop. start builds the player from the msg raw resource and marks it prepared. resume plays it
 * muted and looping. pause stops and rewinds it. stop releases it and clears the prepared flag, so
 * later pause and resume calls return early until start runs again. Every operation is
 * synchronized on the single instance.
 */
package com.velvara.keepalive;

import android.content.Context;
import android.media.MediaPlayer;

class KeepAliveMusicPlayer {
    private Context context;
    private boolean prepared;
    private MediaPlayer player;
    private static volatile KeepAliveMusicPlayer instance;
    /**
     * Returning false from onError tells MediaPlayer the error was not handled, so the completion
     * listener is invoked.
     */
    private MediaPlayer.OnErrorListener errorListener = new MediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
            return false;
        }
    };

    private KeepAliveMusicPlayer() {
    }

    public static KeepAliveMusicPlayer getInstance() {
        // Double-checked locking, which relies on instance being volatile so a half-built object
        // is never seen.
        if (instance == null) {
            synchronized(KeepAliveMusicPlayer.class) {
                if (instance == null) {
                    instance = new KeepAliveMusicPlayer();
                }
            }
        }

        return instance;
    }

    public synchronized void start(Context ctx) {
        this.context = ctx;
        this.prepared = false;
        // Replaces any earlier player without releasing it. prepared is set true only after the
        // player exists.
        this.player = MediaPlayer.create(ctx, R$raw.msg);
        this.player.setOnErrorListener(this.errorListener);
        this.prepared = true;
    }

    public synchronized void pause() {
        if (!this.prepared) {
            return;
        }

        if (this.player != null) {
            try {
                if (this.player.isPlaying()) {
                    this.player.pause();
                    // Rewinds so the next resume starts from the beginning.
                    this.player.seekTo(0);
                }
            } catch (Exception e) {
                e.printStackTrace();
                // After a failure the player is released and rebuilt from the ring resource, not
                // msg, but only while a context is still held.
                this.player.release();
                if (this.context != null) {
                    this.player = MediaPlayer.create(this.context, R$raw.ring);
                }
            }
        }

    }

    public synchronized void stop() {
        // The player reference is kept after release, but prepared being false stops pause and
        // resume from touching it.
        this.context = null;
        this.prepared = false;
        if (this.player != null) {
            this.player.release();
        }

    }

    // Starts muted, looping playback.
    public synchronized void resume() {
        if (!this.prepared) {
            return;
        }

        if (this.player != null && !this.player.isPlaying()) {
            this.player.setVolume(0.0F, 0.0F);

            try {
                this.player.start();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Looping is set after start, so the clip repeats as long as the player is not paused.
            this.player.setLooping(true);
        }

    }
}
