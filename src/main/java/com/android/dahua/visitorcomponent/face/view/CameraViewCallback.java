package com.android.dahua.visitorcomponent.face.view;

import android.graphics.Bitmap;

/**
 * The face camera view as its presenter drives it.
 */
public interface CameraViewCallback {

    /**
     * @param mode 1 the photo put away, 2 the preview started again, 4 the preview laid out anew
     */
    void onViewModeChanged(int mode);

    void showPhoto(Bitmap bitmap, boolean shouldRotate);

    /**
     * @return whether the camera may focus at this point of the view
     */
    boolean onFocusRequest(float x, float y);

    void startPreview();
}
