/*
 * Loads the capture sound into a SoundPlayer at slot 0 during construction; the player is held
 * only in a private field.
 */
package com.android.dahua.dhplaycomponent;

import android.content.Context;

import com.android.dahua.dhplaycomponent.internal.SoundPlayer;

public class PlayerHelper {
   private SoundPlayer soundPlayer = null;
   private Context context;

   public PlayerHelper(Context context) {
      this.context = context;
      this.initSoundPlayer();
   }

   private void initSoundPlayer() {
      this.soundPlayer = new SoundPlayer(this.context);
      if(this.soundPlayer != null) {
         this.soundPlayer.loadSound(0, R$raw.capture);
      }
   }
}
