/*
 * Slides a view in from the left over 500 ms and makes it visible, using a lazily created shared
 * instance.
 */
package com.mm.dahua.visual.util;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public class AnimationHelper {
    private static AnimationHelper instance;

    /**
     * The instance is created on the first call and reused on every later call.
     */
    public static AnimationHelper getInstance() {
        if (instance == null) {
            instance = new AnimationHelper();
        }
        return instance;
    }

    public void showWithSlideIn(View view) {
        // The start offset of -1 relative to the parent puts the view one full parent width to the
        // left. It ends at its laid-out position, and Y does not change.
        TranslateAnimation anim = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, -1, Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0);
        anim.setDuration(500);
        view.startAnimation(anim);
        view.setVisibility(View.VISIBLE);
    }
}
