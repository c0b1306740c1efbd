package com.android.dahua.visitorcomponent.face.util;

import android.graphics.BitmapFactory;

/**
 * Decoding pictures no larger than they are shown.
 */
public final class ImageUtils {

    private ImageUtils() {
    }

    /**
     * @param options the picture's bounds (decoded with inJustDecodeBounds)
     * @return the largest power of two that keeps the picture at least reqWidth x reqHeight; 1
     * when there is no size to fit
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int sampleSize = 1;
        if (reqWidth <= 0 || reqHeight <= 0) {
            return sampleSize;
        }
        while (options.outWidth / (sampleSize * 2) >= reqWidth && options.outHeight / (sampleSize * 2) >= reqHeight) {
            sampleSize *= 2;
        }
        return sampleSize;
    }
}
