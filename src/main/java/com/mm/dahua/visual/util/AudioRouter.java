/*
 * Switches audio routing between speaker playback and voice-call output. It does this through
 * AudioManager and, by reflection, the hidden AudioSystem.setForceUse. resetAudioMode returns to
 * normal mode with the speakerphone off. A single shared instance is created through the holder
 * class.
 */
package com.mm.dahua.visual.util;

import android.content.Context;
import android.media.AudioManager;
import android.os.Build;

import java.lang.reflect.Method;

public class AudioRouter {
    private static class InstanceHolder {
        /**
         * The nested holder is initialised on the first getInstance call, and JVM class
         * initialisation ensures only one instance is created.
         */
        static AudioRouter instance = new AudioRouter();
    }

    public static AudioRouter getInstance() {
        return InstanceHolder.instance;
    }

    public void setSpeakerMode(Context context, boolean useSpeaker) {
        try {
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            Class audioSystemClass = Class.forName("android.media.AudioSystem");

            // hidden AudioSystem.setForceUse(usage, config)
            Method setForceUse = audioSystemClass.getMethod("setForceUse", int.class, int.class);
            if (useSpeaker) {
                // The speaker path forces the given usage and config, turns the speakerphone on
                // and keeps the music stream in normal mode.
                setForceUse.invoke(null, 1, 1);
                audioManager.setSpeakerphoneOn(true);
                audioManager.setMode(AudioManager.MODE_NORMAL);
                // The music volume is rewritten with its current value. Flags of 0 show no volume
                // UI.
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, audioManager.getStreamVolume(AudioManager.STREAM_MUSIC), 0);

            } else {
                setForceUse.invoke(null, 0, 0);
                audioManager.setSpeakerphoneOn(false);
                // API 21 and higher use MODE_IN_COMMUNICATION, and older versions use
                // MODE_IN_CALL. Both branches set the voice-call stream to its maximum volume.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
                    audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, audioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL), 0);
                } else {
                    audioManager.setMode(AudioManager.MODE_IN_CALL);
                    audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, audioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL), 0);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void resetAudioMode(Context context) {
        try {
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            audioManager.setSpeakerphoneOn(false);
            audioManager.setMode(AudioManager.MODE_NORMAL);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
