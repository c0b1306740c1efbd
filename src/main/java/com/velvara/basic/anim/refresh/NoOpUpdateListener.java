/*
 * An animator update callback with an empty body; every frame it receives is ignored.
 */
package com.velvara.basic.anim.refresh;

import android.animation.ValueAnimator;

class NoOpUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // No op.
    }
}
