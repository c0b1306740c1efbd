package com.android.dahua.visitorcomponent.face.listener;

import android.graphics.Bitmap;

/**
 * What the face camera view tells its user: a photo is being taken, it was dropped, or this is
 * the face kept (cropped from the photo).
 */
public interface CaptureListener {
    void onCapture();

    void onCancel();

    void onResult(Bitmap bitmap);
}
