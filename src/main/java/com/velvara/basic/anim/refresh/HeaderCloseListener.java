/*
 * When the header's close animation ends, calls resetPull so the layout clears its drag, direction
 * and animating flags.
 */
package com.velvara.basic.anim.refresh;

import android.animation.Animator;

class HeaderCloseListener extends LoadRefreshLayout.EmptyAnimatorListener {

    final LoadRefreshLayout layout;

    HeaderCloseListener(LoadRefreshLayout loadRefreshLayout) {
        this.layout = loadRefreshLayout;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        layout.resetPull();
    }
}
