/*
 * Ends a footer close animation by calling finishPull, which clears the layout's drag, direction
 * and animating state.
 */
package com.velvara.basic.anim.refresh;

import android.animation.Animator;

class FooterCloseListener extends LoadRefreshLayout.EmptyAnimatorListener {
    FooterCloseListener(LoadRefreshLayout loadRefreshLayout){
        this.layout = loadRefreshLayout;
    }

    final LoadRefreshLayout layout;

    @Override
    public void onAnimationEnd(Animator animation) {
        layout.finishPull();
    }
}
