// Stand-in for one cell of the play SDK's render window: a FrameLayout that holds the camera bound
// to the cell and whether it plays, over a blank render view, a wait progress and a refresh button.
package com.android.dahua.dhplaycomponent.windowcomponent.window;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.android.dahua.dhplaycomponent.camera.inner.Camera;
import com.android.dahua.dhplaycomponent.windowcomponent.listener.IWindow;

public class CellWindow extends FrameLayout implements IWindow {
   private final View cellPlayWin;
   private final View waitProgress;
   private final View refreshBtn;
   private Camera camera;
   private boolean playing;

   public CellWindow(Context context) {
      super(context);
      this.cellPlayWin = new View(context);
      this.waitProgress = new ProgressBar(context);
      this.refreshBtn = new View(context);
      this.waitProgress.setVisibility(GONE);
      this.refreshBtn.setVisibility(GONE);
      this.addView(this.cellPlayWin);
      this.addView(this.waitProgress);
      this.addView(this.refreshBtn);
   }

   /** The view the stream is rendered into; hidden while the window's render is hidden. */
   public View getCellPlayWin() {
      return this.cellPlayWin;
   }

   public Camera getCamera() {
      return this.camera;
   }

   void setCamera(Camera camera) {
      this.camera = camera;
      this.playing = false;
   }

   public boolean isPlaying() {
      return this.playing;
   }

   void setPlaying(boolean playing) {
      this.playing = playing;
   }

   @Override
   public void hideRefreshBtn() {
      this.refreshBtn.setVisibility(GONE);
   }

   @Override
   public void showRefreshBtn() {
      this.refreshBtn.setVisibility(VISIBLE);
   }

   @Override
   public void hideWaitProgress() {
      this.waitProgress.setVisibility(GONE);
   }

   @Override
   public void showWaitProgress() {
      this.waitProgress.setVisibility(VISIBLE);
   }
}
