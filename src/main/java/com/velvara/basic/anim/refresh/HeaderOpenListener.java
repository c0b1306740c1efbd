/*
 * Once the header finishes opening, starts its looping indicator and then, if a listener is set,
 * asks it to refresh.
 */
package com.velvara.basic.anim.refresh;

import android.animation.Animator;

class HeaderOpenListener extends LoadRefreshLayout.EmptyAnimatorListener {

    final LoadRefreshLayout layout;

    HeaderOpenListener(LoadRefreshLayout loadRefreshLayout) {
        this.layout = loadRefreshLayout;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        layout.headerView.start();
        if (layout.listener != null) {
            layout.listener.onRefresh();
        }
    }
}
