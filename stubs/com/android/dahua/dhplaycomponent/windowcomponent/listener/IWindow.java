// Stand-in for the play SDK's interface of one render-window cell.
package com.android.dahua.dhplaycomponent.windowcomponent.listener;

public interface IWindow {
   void hideRefreshBtn();

   void showRefreshBtn();

   void hideWaitProgress();

   void showWaitProgress();
}
