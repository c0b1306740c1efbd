package com.android.dahua.dhplaycomponent.internal;

import android.content.Context;
import android.media.SoundPool;
import android.util.SparseIntArray;

/** Short player sounds, loaded once into a SoundPool under the caller's ids. */
public class SoundPlayer {
   private final Context context;
   private final SoundPool soundPool = new SoundPool.Builder().setMaxStreams(1).build();
   private final SparseIntArray soundIds = new SparseIntArray();

   public SoundPlayer(Context context) {
      this.context = context;
   }

   public void loadSound(int id, int rawResId) {
      this.soundIds.put(id, this.soundPool.load(this.context, rawResId, 1));
   }
}
