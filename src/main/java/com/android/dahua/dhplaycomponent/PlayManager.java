/*
 * Coordinates playback in a multi-cell PlayWindow, keeping one PlayWindowState per bound window
 * index and driving the PlayWindow, one shared AudioTalker and the listener callbacks from it.
 * initWindow or initPlayer must run first, because it stores the PlayWindow and creates the
 * PlayStateListener, and many methods read playWindow without a null check. bindCamera creates a
 * state and attaches the camera. Start and stop calls then change the state's flags alongside the
 * matching PlayWindow call. Audio and talk are kept exclusive across windows, the page and grid
 * updates release windows leaving view and resume those entering it, and view changes are posted
 * through a Handler.
 */
package com.android.dahua.dhplaycomponent;

import android.content.Context;
import android.os.Handler;

import com.android.dahua.dhplaycomponent.audiotalk.AudioTalker;
import com.android.dahua.dhplaycomponent.audiotalk.param.AudioBaseTalk;
import com.android.dahua.dhplaycomponent.camera.PBCamera.LCPBCamera;
import com.android.dahua.dhplaycomponent.camera.RTCamera.CloudBaseRTCamera;
import com.android.dahua.dhplaycomponent.camera.inner.Camera;
import com.android.dahua.dhplaycomponent.entity.PlayErrorType;
import com.android.dahua.dhplaycomponent.internal.AudioTalkListener;
import com.android.dahua.dhplaycomponent.internal.PlayStateListener;
import com.android.dahua.dhplaycomponent.internal.PlayWindowState;
import com.android.dahua.dhplaycomponent.windowcomponent.entity.FlashMode;
import com.android.dahua.dhplaycomponent.windowcomponent.listener.IWindow;
import com.android.dahua.dhplaycomponent.windowcomponent.window.CellWindow;
import com.android.dahua.dhplaycomponent.windowcomponent.window.PlayWindow;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map.Entry;
import java.util.concurrent.ConcurrentHashMap;

public class PlayManager {
   /**
    * Keyed by window index, and most methods skip a window with no entry here. The concurrent map
    * lets the loops below iterate while calls inside them update entries.
    */
   private ConcurrentHashMap<Integer, PlayWindowState> windowStates = new ConcurrentHashMap();
   private PlayStateListener playStateListener;
   /**
    * Built with the no-argument constructor, so it binds to the Looper of the constructing thread,
    * which that thread must have; posted runnables run on that thread.
    */
   private Handler handler = new Handler();
   /**
    * One talker serves all windows, so at most one talk session exists; stopTalkAudio and
    * releaseTalker set it to null after destroying it.
    */
   private AudioTalker audioTalker;
   private PlayWindow playWindow;
   /**
    * When true, record, audio and talk changes also start or stop flashing on a toolbar button.
    */
   private boolean toolbarFlashEnabled = false;
   /**
    * Copied into each window's keep-playing flag when that window is stopped.
    */
   private boolean keepPlayingOnStop = false;
   private WindowEventListener eventListener;
   /**
    * Toolbar button positions passed to the flash calls; each call site decides which button a
    * feature flashes.
    */
   private int recordBtnIndex = 0;
   private int audioBtnIndex = 1;
   private int talkBtnIndex = 2;
   /**
    * Gates only showWaitProgress; hiding the progress is not affected by it.
    */
   private boolean waitProgressEnabled = true;
   /**
    * Read when startTalk builds a talk listener, so a change takes effect from the next talk
    * session.
    */
   private CameraEventCallback eventCallback;

   /**
    * Quiets a window that is leaving view without stopping its stream. It ends recording, audio,
    * talk and PTZ, hides the render and resets the listener. Unlike stopWindow, it never calls
    * playWindow.stop or clears the playing flag. Unbound windows are ignored.
    */
   private void releaseWindow(int windowIndex) {
      if(this.windowStates.containsKey(windowIndex)) {
         if(this.windowStates.get(windowIndex).isRecording()) {
            this.playWindow.stopRecord(windowIndex);
            this.windowStates.get(windowIndex).setRecording(false);
            if(this.toolbarFlashEnabled) {
               this.playWindow.stopToolbarBtnFlash(windowIndex, this.recordBtnIndex, FlashMode.Shining);
            }

            if(this.eventListener != null) {
               this.eventListener.onRecordStopped(windowIndex);
            }
         }

         if(this.windowStates.get(windowIndex).isAudioPlaying()) {
            this.stopAudio(windowIndex);
            // Must come after stopAudio, which clears the resumable flag through
            // updateStoppedState(false). Setting the flag afterwards lets updateWindowsByPage or
            // updateWindowsByGrid reopen audio when the window returns.
            this.windowStates.get(windowIndex).setAudioResumable(true);
            if(this.toolbarFlashEnabled) {
               this.playWindow.stopToolbarBtnFlash(windowIndex, this.talkBtnIndex, FlashMode.Normal);
            }
         }

         if(this.windowStates.get(windowIndex).isTalking()) {
            this.stopTalkAudio(windowIndex);
            this.windowStates.get(windowIndex).setTalking(false);
            if(this.toolbarFlashEnabled) {
               this.playWindow.stopToolbarBtnFlash(windowIndex, this.audioBtnIndex, FlashMode.Normal);
            }
         }

         if(this.windowStates.get(windowIndex).isPtzActive()) {
            // setPtzMode also restores electronic zoom and turns sit position off.
            this.setPtzMode(windowIndex, false);
            this.windowStates.get(windowIndex).setPtzEnabled(false);
         }

         this.playWindow.hidePlayRander(windowIndex);
         if(this.playStateListener != null) {
            this.playStateListener.resetWindow(windowIndex);
         }
      }

   }

   /**
    * Acts only on a bound CellWindow that has a cell play window; other window types are left
    * alone.
    */
   private void hideRefreshButton(int windowIndex) {
      if(this.windowStates.containsKey(windowIndex)) {
         IWindow window = this.playWindow.getWindow(windowIndex);
         if(window != null && window instanceof CellWindow) {
            if(((CellWindow)window).getCellPlayWin() != null) {
               window.hideRefreshBtn();
            }
         }
      }

   }

   /**
    * Uses the same guards as hideRefreshButton.
    */
   private void hideWaitProgress(int windowIndex) {
      if(this.windowStates.containsKey(windowIndex)) {
         IWindow window = this.playWindow.getWindow(windowIndex);
         if(window != null && window instanceof CellWindow) {
            if(((CellWindow)window).getCellPlayWin() != null) {
               window.hideWaitProgress();
            }
         }
      }

   }

   /**
    * Reads the state's is_offline_device extra. A missing entry, a missing extra or a non-Boolean
    * value all yield false.
    */
   private boolean isOfflineDevice(int windowIndex) {
      boolean isOfflineDevice = false;
      if(this.windowStates.containsKey(windowIndex)) {
         Object object = this.windowStates.get(windowIndex).getExtra("is_offline_device");
         if(object != null && object instanceof Boolean) {
            isOfflineDevice = ((Boolean)object).booleanValue();
         }
      }

      return isOfflineDevice;
   }

   private void showRefreshButton(int windowIndex) {
      if(this.windowStates.containsKey(windowIndex)) {
         IWindow window = this.playWindow.getWindow(windowIndex);
         if(window != null && window instanceof CellWindow) {
            if(((CellWindow)window).getCellPlayWin() != null) {
               // Offline devices are left without a refresh button.
               if(this.isOfflineDevice(windowIndex)) {
                  return;
               }

               window.showRefreshBtn();
            }
         }
      }

   }

   private void showWaitProgress(int windowIndex) {
      // Also skipped whenever waitProgressEnabled is false.
      if(this.windowStates.containsKey(windowIndex) && this.waitProgressEnabled) {
         IWindow window = this.playWindow.getWindow(windowIndex);
         if(window != null && window instanceof CellWindow) {
            if(((CellWindow)window).getCellPlayWin() != null) {
               window.showWaitProgress();
            }
         }
      }

   }

   /**
    * Returns 1 without a PlayWindow. Otherwise it stops audio on every other window and ends talk
    * on every window, including this one, and then asks the PlayWindow to play. Any nonzero result
    * is reported as 1 (for example, -2 becomes 1). Only a 0 result updates the state, the flash
    * and the listener.
    */
   public int startAudio(int windowIndex) {
      if(this.playWindow == null) {
         return 1;
      } else {
         Iterator iterator = this.windowStates.entrySet().iterator();

         while(iterator.hasNext()) {
            Entry entry = (Entry)iterator.next();
            PlayWindowState state = (PlayWindowState)entry.getValue();
            if(state.isAudioPlaying() && state.getWindowIndex() != windowIndex) {
               this.stopAudio(state.getWindowIndex());
            }

            if(state.isTalking()) {
               int talkResult = this.stopTalkAudio(state.getWindowIndex());
               // The talking flag is cleared only on a 0 result and only while the window is still
               // bound.
               if(this.windowStates.containsKey(state.getWindowIndex()) && talkResult == 0) {
                  this.windowStates.get(state.getWindowIndex()).setTalking(false);
                  if(this.toolbarFlashEnabled) {
                     this.playWindow.stopToolbarBtnFlash(windowIndex, this.audioBtnIndex, FlashMode.Normal);
                  }
               }
            }
         }

         int playResult = this.playWindow.playAudio(windowIndex);
         if(playResult == 0) {
            // For an unbound window, a successful play still returns 0 but records nothing.
            if(this.windowStates.containsKey(windowIndex)) {
               this.windowStates.get(windowIndex).setAudioOpened(true);
               if(this.toolbarFlashEnabled) {
                  this.playWindow.startToolbarBtnFlash(windowIndex, this.talkBtnIndex, FlashMode.Normal);
               }

               if(this.eventListener != null) {
                  this.eventListener.onAudioStarted(windowIndex);
               }
            }
         } else {
            playResult = 1;
         }

         return playResult;
      }
   }

   /**
    * Starts playback asynchronously and sets the flags at once, so isPlaying turns true before the
    * stream actually runs. Always returns 0 and needs an initialized PlayWindow.
    */
   public int startLivePlay(int windowIndex) {
      this.playWindow.playAsync(windowIndex);
      if(this.windowStates.containsKey(windowIndex)) {
         this.windowStates.get(windowIndex).setPlaying(true);
      }

      if(this.windowStates.containsKey(windowIndex)) {
         this.windowStates.get(windowIndex).setPauseByUser(false);
      }

      if(this.windowStates.containsKey(windowIndex)) {
         this.windowStates.get(windowIndex).setKeepPlaying(false);
      }

      return 0;
   }

   /**
    * Returns 1 for an unbound window. The entry and camera are removed only when stopWindow
    * returns 0; any other result leaves both in place and is returned unchanged.
    */
   public int removeWindow(int windowIndex) {
      int stopResult = 1;
      if(this.windowStates.containsKey(windowIndex)) {
         stopResult = this.stopWindow(windowIndex);
         if(stopResult == 0) {
            this.windowStates.remove(Integer.valueOf(windowIndex));
            this.playWindow.removeCamera(windowIndex);
            if(this.playStateListener != null) {
               this.playStateListener.resetWindow(windowIndex);
            }
         }
      }

      return stopResult;
   }

   /**
    * Posted to the handler, so it can be called from any thread while the view changes run on the
    * handler's thread.
    */
   public void updateWindowLoading(final int windowIndex) {
      this.handler.post(new Runnable() {
         public void run() {
            PlayManager.this.showWaitProgress(windowIndex);
            PlayManager.this.hideRefreshButton(windowIndex);
         }
      });
   }

   public void hideWindowLoading(final int windowIndex) {
      this.handler.post(new Runnable() {
         public void run() {
            PlayManager.this.hideWaitProgress(windowIndex);
         }
      });
   }

   /**
    * Ends talk, recording and audio first, each a no-op when inactive, and then PTZ. A bound
    * window that is not playing returns 0 without touching the player. Otherwise the result of
    * playWindow.stop is returned and the flags are reset. An unbound window also returns 0, after
    * the listener is reset.
    */
   public int stopWindow(int windowIndex) {
      int playResult = 0;
      this.stopTalkAudio(windowIndex);
      this.stopRecord(windowIndex);
      this.stopAudio(windowIndex);
      PlayWindowState state = this.windowStates.get(windowIndex);
      if(state != null && state.isPtzActive()) {
         this.setPtzMode(windowIndex, false);
         state.setPtzEnabled(false);
      }

      if(state != null && !state.isPlaying()) {
         return playResult;
      } else {
         if(state != null) {
            playResult = this.playWindow.stop(windowIndex);
            state.setKeepPlaying(this.keepPlayingOnStop);
            state.setPlaying(false);
            state.setPtzActive(false);
            state.setPauseByUser(false);
         }

         if(this.playStateListener != null) {
            this.playStateListener.resetWindow(windowIndex);
         }

         // Nothing appears for an unbound window or an offline device.
         this.showRefreshButton(windowIndex);
         return playResult;
      }
   }

   /**
    * Same sequence as stopWindow, but uses playWindow.stopAsync, so the caller gets no stop
    * result.
    */
   public void stopWindowAsync(int windowIndex) {
      this.stopTalkAudio(windowIndex);
      this.stopRecord(windowIndex);
      this.stopAudio(windowIndex);
      PlayWindowState state = this.windowStates.get(windowIndex);
      if(state != null && state.isPtzActive()) {
         this.setPtzMode(windowIndex, false);
         state.setPtzEnabled(false);
      }

      if(state == null || state.isPlaying()) {
         if(state != null) {
            this.playWindow.stopAsync(windowIndex);
            state.setKeepPlaying(this.keepPlayingOnStop);
            state.setPlaying(false);
            state.setPtzActive(false);
            state.setPauseByUser(false);
         }

         if(this.playStateListener != null) {
            this.playStateListener.resetWindow(windowIndex);
         }

         this.showRefreshButton(windowIndex);
      }
   }

   /**
    * Returns 0 only when a recording was running and has been stopped. Returns 1 when nothing is
    * recording, when the window is unbound, or before initialization.
    */
   public int stopRecord(int windowIndex) {
      if(this.playWindow != null && this.windowStates.containsKey(windowIndex)) {
         if(this.windowStates.get(windowIndex).isRecording()) {
            this.playWindow.stopRecord(windowIndex);
            this.windowStates.get(windowIndex).setRecording(false);
            if(this.toolbarFlashEnabled) {
               this.playWindow.stopToolbarBtnFlash(windowIndex, this.recordBtnIndex, FlashMode.Shining);
            }

            if(this.eventListener != null) {
               this.eventListener.onRecordStopped(windowIndex);
            }

            return 0;
         } else {
            return 1;
         }
      } else {
         return 1;
      }
   }

   /**
    * Tears down the talker only when the state shows the window talking. In that case audioTalker
    * becomes null, so startTalkAudio fails until startTalk builds a new talker. For a bound window
    * with an existing talker, the talk-stopped callback fires even if nothing was talking. Returns
    * 0 in every case.
    */
   public int stopTalkAudio(int windowIndex) {
      if(this.windowStates.containsKey(windowIndex) && this.audioTalker != null) {
         PlayWindowState state = this.windowStates.get(windowIndex);
         if(state != null) {
            if(state.isTalking()) {
               this.audioTalker.stopSampleAudio();
               this.audioTalker.stopSound();
               this.audioTalker.stopTalk();
               this.audioTalker.destroy();
               this.audioTalker = null;
            }

            state.setTalking(false);
         }

         if(this.toolbarFlashEnabled) {
            this.playWindow.stopToolbarBtnFlash(windowIndex, this.audioBtnIndex, FlashMode.Normal);
         }

         if(this.eventListener != null) {
            this.eventListener.onTalkStopped(windowIndex);
         }

         return 0;
      } else {
         return 0;
      }
   }

   /**
    * Needs a talker created by startTalk. Returns true only when startSampleAudio returns 0; after
    * that, sound playback starts and the window is marked talking.
    */
   public boolean startTalkAudio(int windowIndex) {
      boolean ret = false;
      if(this.audioTalker != null && this.audioTalker.startSampleAudio() == 0) {
         this.audioTalker.playSound();
         if(this.windowStates.containsKey(windowIndex)) {
            this.windowStates.get(windowIndex).setTalking(true);
         }

         if(this.toolbarFlashEnabled) {
            this.playWindow.startToolbarBtnFlash(windowIndex, this.audioBtnIndex, FlashMode.Normal);
         }

         if(this.eventListener != null) {
            this.eventListener.onTalkStarted(windowIndex);
         }

         ret = true;
      }

      return ret;
   }

   /**
    * Shortcut for a one-row, one-column layout.
    */
   public void initPlayer(Context context, PlayWindow playWindow) {
      this.initWindow(context, 1, 1, playWindow);
   }

   /**
    * Records the flag and toggles sit position on the PlayWindow. Returns 0 on success, or 1
    * before initialization or for an unbound window.
    */
   public int setSitPositionEnabled(int windowIndex, boolean enable) {
      int ret = 1;
      if(this.playWindow != null && this.windowStates.containsKey(windowIndex)) {
         this.windowStates.get(windowIndex).setSitPositionEnabled(enable);
         if(enable) {
            this.playWindow.enableSitPostion(windowIndex);
         } else {
            this.playWindow.disableSitPostion(windowIndex);
         }

         ret = 0;
      }

      return ret;
   }

   /**
    * Only stores isEnable in the pause-by-user flag; no audio call is made.
    */
   public void setAudioEnabled(int windowIndex, boolean isEnable) {
      if(this.windowStates.containsKey(windowIndex)) {
         this.windowStates.get(windowIndex).setPauseByUser(isEnable);
      }

   }

   /**
    * Only stores the value in the ptz-active flag, which stopWindow and releaseWindow later read
    * to decide whether to leave PTZ mode.
    */
   public void setPreviewEnabled(int windowIndex, boolean isPreviewEnabled) {
      if(this.windowStates.containsKey(windowIndex)) {
         this.windowStates.get(windowIndex).setPtzActive(isPreviewEnabled);
      }

   }

   /**
    * The PlayerHelper instance is not kept; its constructor loads the capture sound. The listener
    * is created here, so setPlayCallback has an effect only after this call.
    */
   public void initWindow(Context context, int rows, int cols, PlayWindow playWindow) {
      new PlayerHelper(context);
      this.playWindow = playWindow;
      playWindow.init(rows, cols, 0);
      this.playWindow.setToolbarHeight(0);
      this.playStateListener = new PlayStateListener(this);
      this.playWindow.setWindowListener(this.playStateListener);
   }

   public boolean isPlaying(int windowIndex) {
      return !this.windowStates.containsKey(Integer.valueOf(windowIndex))?false:this.windowStates.get(Integer.valueOf(windowIndex)).isPlaying();
   }

   /**
    * Asks the PlayWindow rather than the stored flag, and reports true before initialization.
    */
   public boolean isPauseByUser(int windowIndex) {
      return this.playWindow!=null?this.playWindow.isPauseByUser(windowIndex):true;
   }

   /**
    * A snapshot of the playing windows' indexes; callers stop or release windows while walking
    * this list instead of the map.
    */
   private List<Integer> getPlayingWindowIndexes() {
      ArrayList indexList = new ArrayList();
      Iterator iterator = this.windowStates.entrySet().iterator();

      while(iterator.hasNext()) {
         Entry entry = (Entry)iterator.next();
         PlayWindowState state = (PlayWindowState)entry.getValue();
         if(state.isPlaying()) {
            indexList.add(Integer.valueOf(state.windowIndex));
         }
      }

      return indexList;
   }

   /**
    * Marks audio closed and sets whether it may resume, then stops the flash and fires
    * onAudioStopped. It makes no PlayWindow audio call itself. stopAudio passes false and
    * startTalk passes true.
    */
   private void updateStoppedState(int windowIndex, boolean resumable) {
      if(this.windowStates.get(windowIndex) != null) {
         this.windowStates.get(windowIndex).setAudioResumable(resumable);
         this.windowStates.get(windowIndex).setAudioOpened(false);
      }

      if(this.toolbarFlashEnabled) {
         this.playWindow.stopToolbarBtnFlash(windowIndex, this.talkBtnIndex, FlashMode.Normal);
      }

      if(this.eventListener != null) {
         this.eventListener.onAudioStopped(windowIndex);
      }

   }

   /**
    * Does nothing before initWindow, because the listener it forwards to is created there.
    */
   public void setPlayCallback(PlayEventListener playEventListener) {
      if(this.playStateListener != null) {
         this.playStateListener.setListener(playEventListener);
      }

   }

   public void setEventCallback(CameraEventCallback callback) {
      this.eventCallback = callback;
   }

   /**
    * Always returns 0. A rebind first runs removeWindow, which removes the old entry and camera
    * when the stop succeeds. It then stores the new state and replaces the camera; the new state
    * is stored even if that stop failed.
    */
   public int bindCamera(int windowIndex, Camera camera) {
      PlayWindowState state = new PlayWindowState();
      state.setWindowIndex(windowIndex);
      state.setCamera(camera);
      if(this.windowStates.containsKey(windowIndex)) {
         this.removeWindow(windowIndex);
         if(this.playStateListener != null) {
            this.playStateListener.resetWindow(windowIndex);
         }

         this.windowStates.put(windowIndex, state);
         this.playWindow.replaceCamera(windowIndex, camera);
      } else {
         this.windowStates.put(windowIndex, state);
         this.playWindow.addCamera(windowIndex, camera);
      }

      return 0;
   }

   public PlayWindowState getWindowState(int windowIndex) {
      return !this.windowStates.containsKey(Integer.valueOf(windowIndex))?null:this.windowStates.get(Integer.valueOf(windowIndex));
   }

   /**
    * Maps paused onto the playing flag. For example, paused true makes isPlaying false, after
    * which stopWindow skips playWindow.stop for that window.
    */
   public void setPaused(int windowIndex, boolean paused) {
      if(this.windowStates.containsKey(windowIndex)) {
         this.windowStates.get(windowIndex).setPlaying(!paused);
      }

   }

   /**
    * pageChangeIndex selects the work. A value of 1 releases every playing window except the
    * selected one, fully stopping local cameras instead. A value of 0 releases the cells of page
    * count. Values 0 and 2 then resume the bound windows on page firstIndex_. Cells map to window
    * indexes through getWinIndex.
    */
   public void updateWindowsByPage(int firstIndex_, int count, int pageChangeIndex) {
      int winCountPerPage = this.playWindow.getPageCellNumber();
      int i;
      if(pageChangeIndex == 1) {
         Iterator iterator = this.getPlayingWindowIndexes().iterator();

         while(iterator.hasNext()) {
            i = ((Integer)iterator.next()).intValue();
            if(i != this.getSelectedWindowIndex()) {
               // A camera whose ID equals LocalCamera is stopped with stopWindow and skips
               // releaseWindow.
               if(this.windowStates.get(i).getCamera() instanceof CloudBaseRTCamera) {
                  CloudBaseRTCamera camera = (CloudBaseRTCamera)this.windowStates.get(i).getCamera();
                  if(camera.getCameraParam().getCameraID().equals("LocalCamera")) {
                     this.stopWindow(i);
                     continue;
                  }
               }

               this.releaseWindow(i);
            }
         }
      }

      if(pageChangeIndex == 0) {
         // Covers the cells of page count; with 4 cells per page and count 2, that is cells 8 to
         // 11.
         for(i = count * winCountPerPage; i < (count + 1) * winCountPerPage; ++i) {
            int oldWinIndex = this.playWindow.getWinIndex(i);
            this.releaseWindow(oldWinIndex);
         }
      }

      if(pageChangeIndex == 0 || pageChangeIndex == 2) {
         for(i = firstIndex_ * winCountPerPage; i < (firstIndex_ + 1) * winCountPerPage; ++i) {
            int winIndex = this.playWindow.getWinIndex(i);
            if(this.windowStates.containsKey(winIndex)) {
               // Hidden renders are hidden again and not resumed.
               if(this.windowStates.get(winIndex).isRenderHidden()) {
                  this.playWindow.hidePlayRander(winIndex);
               } else {
                  this.windowStates.get(winIndex).setPlaying(true);
                  // Clears the stored pause flag when the PlayWindow reports no user pause; a user
                  // pause stays recorded.
                  if(!this.isPauseByUser(winIndex)) {
                     this.windowStates.get(winIndex).setPauseByUser(false);
                  }

                  // Only the selected window reopens audio that it lost on release.
                  if(this.windowStates.get(winIndex).isAudioResumable() && this.getSelectedWindowIndex() == winIndex) {
                     if(this.startAudio(winIndex) == 0) {
                        this.windowStates.get(winIndex).setAudioOpened(true);
                        if(this.toolbarFlashEnabled) {
                           this.playWindow.startToolbarBtnFlash(winIndex, this.talkBtnIndex, FlashMode.Normal);
                        }
                     }
                  }

                  // A local camera is restarted with startLivePlay. A placeholder playback camera
                  // is reported as ePlayFailed, which shows the refresh button.
                  if(this.windowStates.get(winIndex).getCamera() instanceof CloudBaseRTCamera && ((CloudBaseRTCamera)this.windowStates.get(winIndex).getCamera()).getCameraParam().getCameraID().equals("LocalCamera")) {
                     this.startLivePlay(winIndex);
                  } else if(this.windowStates.get(winIndex).getCamera() instanceof LCPBCamera && ((LCPBCamera)this.windowStates.get(winIndex).getCamera()).isPlaceHolder()) {
                     this.onPlayError(winIndex, PlayErrorType.ePlayFailed);
                  }
               }
            }
         }
      }

   }

   /**
    * Compares firstIndex_ with maxRowIndex to pick one of two cell ranges. The first branch only
    * resumes windows; the second also releases the scanned cells that fall outside the target
    * range.
    */
   public void updateWindowsByGrid(int firstIndex_, int count, int maxRowIndex, int maxColIndex) {
      int winIndex;
      int i;
      int endIndex;
      if(firstIndex_ >= maxRowIndex) {
         // Covers cells from firstIndex_*count up to firstIndex_*(count+1), exclusive; firstIndex_
         // 2 and count 4 give cells 8 and 9.
         endIndex = firstIndex_ * (count + 1);

         for(i = firstIndex_ * count; i < endIndex; ++i) {
            winIndex = this.playWindow.getWinIndex(i);
            if(this.windowStates.containsKey(winIndex)) {
               if(this.windowStates.get(winIndex).isRenderHidden()) {
                  this.playWindow.hidePlayRander(winIndex);
               } else {
                  // Placeholder playback cameras get ePlayFailed instead of a shown render.
                  if(this.windowStates.get(winIndex).getCamera() instanceof LCPBCamera && ((LCPBCamera)this.windowStates.get(winIndex).getCamera()).isPlaceHolder()) {
                     this.onPlayError(winIndex, PlayErrorType.ePlayFailed);
                  } else {
                     this.playWindow.showPlayRander(winIndex);
                  }

                  this.windowStates.get(winIndex).setPlaying(true);
                  if(!this.isPauseByUser(winIndex)) {
                     this.windowStates.get(winIndex).setPauseByUser(false);
                  }

                  if(this.windowStates.get(winIndex).isAudioResumable() && this.getSelectedWindowIndex() == winIndex) {
                     if(this.startAudio(winIndex) == 0) {
                        this.windowStates.get(winIndex).setAudioOpened(true);
                        if(this.toolbarFlashEnabled) {
                           this.playWindow.startToolbarBtnFlash(winIndex, this.talkBtnIndex, FlashMode.Normal);
                        }
                     }
                  }
               }
            }
         }
      } else {
         // Scans cells from maxRowIndex*maxColIndex up to maxRowIndex*(maxColIndex+1), exclusive.
         // With maxRowIndex 2, maxColIndex 3, firstIndex_ 1 and count 6, that is cells 6 and 7:
         // cell 6 lies in [6, 7) and is resumed, and cell 7 is released.
         endIndex = maxRowIndex * (maxColIndex + 1);
         int rangeStart = firstIndex_ * count;
         // i is reused here as the exclusive end of the kept range.
         i = firstIndex_ * (count + 1);

         for(int sindex = maxRowIndex * maxColIndex; sindex < endIndex; ++sindex) {
            int windex = this.playWindow.getWinIndex(sindex);
            if(rangeStart <= sindex && sindex < i) {
               if(this.windowStates.containsKey(windex)) {
                  if(this.windowStates.get(windex).isRenderHidden()) {
                     this.playWindow.hidePlayRander(windex);
                  } else {
                     if(this.windowStates.get(windex).getCamera() instanceof LCPBCamera && ((LCPBCamera)this.windowStates.get(windex).getCamera()).isPlaceHolder()) {
                        this.onPlayError(windex, PlayErrorType.ePlayFailed);
                     } else {
                        this.playWindow.showPlayRander(windex);
                     }

                     this.windowStates.get(windex).setPlaying(true);
                     if(!this.isPauseByUser(windex)) {
                        this.windowStates.get(windex).setPauseByUser(false);
                     }

                     if(this.windowStates.get(windex).isAudioResumable() && this.getSelectedWindowIndex() == windex) {
                        if(this.startAudio(windex) == 0) {
                           this.windowStates.get(windex).setAudioOpened(true);
                           if(this.toolbarFlashEnabled) {
                              this.playWindow.startToolbarBtnFlash(windex, this.talkBtnIndex, FlashMode.Normal);
                           }
                        }
                     }
                  }
               }
            } else {
               this.releaseWindow(windex);
            }
         }
      }

   }

   /**
    * Only network abort and play failure show the refresh button, posted to the handler thread;
    * other error types are ignored.
    */
   public void onPlayError(final int windowIndex, PlayErrorType errorType) {
      if(errorType == PlayErrorType.eNetworkaAbort || errorType == PlayErrorType.ePlayFailed) {
         this.handler.post(new Runnable() {
            public void run() {
               PlayManager.this.showRefreshButton(windowIndex);
            }
         });
      }

   }

   /**
    * Returns 0 only when audio was playing; the state is then left with audio closed and not
    * resumable.
    */
   public int stopAudio(int windowIndex) {
      if(this.playWindow != null && this.windowStates.containsKey(windowIndex)) {
         if(this.windowStates.get(windowIndex).isAudioPlaying()) {
            this.playWindow.stopAudio(windowIndex);
            this.updateStoppedState(windowIndex, false);
            return 0;
         } else {
            return 1;
         }
      } else {
         return 1;
      }
   }

   /**
    * Ends talk on every window and marks each window playing audio as closed but resumable,
    * without calling the PlayWindow to stop audio. It then replaces the shared talker with one
    * bound to windowIndex. Returns 0 when the talker starts with 0; otherwise it tears the talker
    * down and returns 1.
    */
   public int startTalk(int windowIndex, AudioBaseTalk talk) {
      for (Entry<Integer, PlayWindowState> entry : this.windowStates.entrySet()) {
         PlayWindowState state = entry.getValue();
         if (state.isTalking()) {
            this.stopTalkAudio(state.getWindowIndex());
         }
      }

      Iterator iterator = this.windowStates.entrySet().iterator();

      PlayWindowState state;
      while (iterator.hasNext()) {
         Entry entry = (Entry) iterator.next();
         state = (PlayWindowState) entry.getValue();
         if (state.isAudioPlaying()) {
            this.updateStoppedState(state.getWindowIndex(), true);
         }
      }

      releaseTalker();
      this.audioTalker = new AudioTalker(talk);
      // The listener captures eventCallback now, so a later setEventCallback does not reach this
      // session.
      this.audioTalker.setListener(new AudioTalkListener(windowIndex, eventCallback, this));

      if (this.audioTalker.startTalk() == 0) {
         if (toolbarFlashEnabled) {
            playWindow.startToolbarBtnFlash(windowIndex, audioBtnIndex, FlashMode.Normal);
         }

         return 0;
      } else {
         // The new talker is not yet marked talking, so stopTalkAudio leaves it alive and
         // releaseTalker has to destroy it.
         stopTalkAudio(windowIndex);
         releaseTalker();
         return 1;
      }
   }

   /** Stops and destroys a talker that stopTalkAudio left, as it does only for a talking window. */
   private void releaseTalker() {
      if (this.audioTalker != null) {
         this.audioTalker.stopTalk();
         this.audioTalker.destroy();
         this.audioTalker = null;
      }
   }

   /**
    * Enabling PTZ turns electronic zoom off. Disabling turns it back on and also clears sit
    * position. Returns 0 on success, or 1 before initialization or for an unbound window.
    */
   public int setPtzMode(int windowIndex, boolean enable) {
      int ret = 1;
      if(this.playWindow != null && this.windowStates.containsKey(windowIndex)) {
         if(enable) {
            this.playWindow.enablePTZ(windowIndex);
            this.playWindow.disableEZoom(windowIndex);
            this.windowStates.get(windowIndex).setPtzEnabled(true);
         } else {
            this.playWindow.disablePTZ(windowIndex);
            this.playWindow.enableEZoom(windowIndex);
            this.windowStates.get(windowIndex).setPtzEnabled(false);
            this.setSitPositionEnabled(windowIndex, false);
         }

         ret = 0;
      }

      return ret;
   }

   /**
    * Delegates to the PlayWindow, which initWindow must already have set.
    */
   public int getSelectedWindowIndex() {
      return this.playWindow.getSelectedWindowIndex();
   }

   /**
    * Ignored before initialization.
    */
   public void setVideoFitMode(boolean mode) {
      if(this.playWindow != null) {
         this.playWindow.setVideoFitXY(mode);
      }

   }
}
