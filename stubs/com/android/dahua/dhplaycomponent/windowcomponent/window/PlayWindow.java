// Stand-in for the play SDK's native render window: a plain FrameLayout that keeps one CellWindow
// per window index with the camera bound to it, and reports play states to its PlayStateListener.
// Nothing is fetched, decoded or drawn: a bound camera "plays" at once, audio and recording are
// the renderer's and do nothing here, and there is no toolbar, gesture or cell selection.
package com.android.dahua.dhplaycomponent.windowcomponent.window;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;

import com.android.dahua.dhplaycomponent.camera.inner.Camera;
import com.android.dahua.dhplaycomponent.entity.PlayErrorType;
import com.android.dahua.dhplaycomponent.internal.PlayStateListener;
import com.android.dahua.dhplaycomponent.windowcomponent.entity.FlashMode;
import com.android.dahua.dhplaycomponent.windowcomponent.listener.IWindow;

public class PlayWindow extends FrameLayout {
   private final SparseArray<CellWindow> cells = new SparseArray<>();
   private PlayStateListener listener;
   private int cellNumber = 1;

   public PlayWindow(Context context) {
      super(context);
   }

   public PlayWindow(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   public void init(int rows, int cols, int flag) {
      this.cellNumber = rows * cols;
   }

   public void setToolbarHeight(int height) {
   }

   public void setWindowListener(PlayStateListener listener) {
      this.listener = listener;
   }

   public void setVideoFitXY(boolean fitXY) {
   }

   public void addCamera(int windowIndex, Camera camera) {
      CellWindow cell = this.cells.get(windowIndex);
      if(cell == null) {
         cell = new CellWindow(this.getContext());
         this.cells.put(windowIndex, cell);
         this.addView(cell);
      }
      cell.setCamera(camera);
   }

   public void replaceCamera(int windowIndex, Camera camera) {
      this.addCamera(windowIndex, camera);
   }

   public void removeCamera(int windowIndex) {
      CellWindow cell = this.cells.get(windowIndex);
      if(cell != null) {
         this.cells.remove(windowIndex);
         this.removeView(cell);
      }
   }

   public void clearCameras() {
      this.cells.clear();
      this.removeAllViews();
   }

   public IWindow getWindow(int windowIndex) {
      return this.cells.get(windowIndex);
   }

   public void playAsync(int windowIndex) {
      CellWindow cell = this.cells.get(windowIndex);
      if(cell == null || cell.getCamera() == null) {
         this.listener.onPlayFailed(windowIndex, PlayErrorType.ePlayFailed);
         return;
      }
      cell.setPlaying(true);
      this.listener.onPlayLoading(windowIndex);
      this.listener.onPlayBegin(windowIndex);
   }

   public int stop(int windowIndex) {
      this.stopAsync(windowIndex);
      return 0;
   }

   public void stopAsync(int windowIndex) {
      CellWindow cell = this.cells.get(windowIndex);
      if(cell != null) {
         cell.setPlaying(false);
      }
   }

   /** Only a playing window has sound to play. */
   public int playAudio(int windowIndex) {
      CellWindow cell = this.cells.get(windowIndex);
      return cell != null && cell.isPlaying() ? 0 : 1;
   }

   public void stopAudio(int windowIndex) {
   }

   public void stopRecord(int windowIndex) {
   }

   public void hidePlayRander(int windowIndex) {
      this.setRenderVisibility(windowIndex, View.INVISIBLE);
   }

   public void showPlayRander(int windowIndex) {
      this.setRenderVisibility(windowIndex, View.VISIBLE);
   }

   private void setRenderVisibility(int windowIndex, int visibility) {
      CellWindow cell = this.cells.get(windowIndex);
      if(cell != null) {
         cell.getCellPlayWin().setVisibility(visibility);
      }
   }

   public void startToolbarBtnFlash(int windowIndex, int btnIndex, FlashMode mode) {
   }

   public void stopToolbarBtnFlash(int windowIndex, int btnIndex, FlashMode mode) {
   }

   /** Only the toolbar's pause button pauses a window. */
   public boolean isPauseByUser(int windowIndex) {
      return false;
   }

   public int getPageCellNumber() {
      return this.cellNumber;
   }

   /** Cells are never dragged, so a cell's position is its window index. */
   public int getWinIndex(int position) {
      return position;
   }

   /** Cells are selected by touch only, so the first stays selected. */
   public int getSelectedWindowIndex() {
      return 0;
   }

   public void enablePTZ(int windowIndex) {
   }

   public void disablePTZ(int windowIndex) {
   }

   public void enableEZoom(int windowIndex) {
   }

   public void disableEZoom(int windowIndex) {
   }

   public void enableSitPostion(int windowIndex) {
   }

   public void disableSitPostion(int windowIndex) {
   }
}
