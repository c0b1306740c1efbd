package com.android.dahua.visitorcomponent.face;

import androidx.fragment.app.Fragment;

/**
 * The pages of the scan screen's tabs.
 */
public final class FaceFragmentFactory {

    /** the face photo page */
    public static final int TYPE_FACE = 0;

    private FaceFragmentFactory() {
    }

    public static Fragment newInstance(int type) {
        if (type == TYPE_FACE) {
            return new FacePreviewFragment();
        }
        throw new IllegalArgumentException("No page of type " + type);
    }
}
