/*
 * After the footer's open animation ends, starts its looping indicator and then, if a listener is
 * set, asks it to load more.
 */
package com.velvara.basic.anim.refresh;

import android.animation.Animator;

class FooterOpenListener extends LoadRefreshLayout.EmptyAnimatorListener {

    final LoadRefreshLayout layout;

    FooterOpenListener(LoadRefreshLayout loadRefreshLayout) {
        this.layout = loadRefreshLayout;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        layout.footerView.start();
        if (layout.listener != null) {
            layout.listener.onLoadMore();
        }
    }
}
