package com.android.dahua.visitorcomponent.face.presenter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import com.android.dahua.visitorcomponent.face.CameraController;
import com.android.dahua.visitorcomponent.face.view.CameraViewCallback;

/**
 * Takes the face camera view's requests to the camera, and the photos back to the view, upright.
 */
public class CameraPresenter {

    private final CameraViewCallback view;

    public CameraPresenter(Context context, CameraViewCallback view) {
        this.view = view;
    }

    public void capture() {
        CameraController.getInstance().takePicture(new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] data, Camera camera) {
                Bitmap photo = data == null ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
                if (photo == null) {
                    return;
                }
                // the sensor lies a quarter turn from a portrait screen; the front one the other way
                Matrix matrix = new Matrix();
                matrix.postRotate(CameraController.getInstance().isFrontCamera() ? 270 : 90);
                view.showPhoto(Bitmap.createBitmap(photo, 0, 0, photo.getWidth(), photo.getHeight(), matrix, true), false);
            }
        });
    }

    public void confirm() {
        CameraController.getInstance().confirm();
    }

    /**
     * Puts the photo away and shows the preview again.
     */
    public void cancel(SurfaceHolder holder, float ratio) {
        view.onViewModeChanged(1);
        startPreview(holder, ratio);
    }

    public void setFlashMode(String flashMode) {
        CameraController.getInstance().setFlashMode(flashMode);
    }

    public void restartPreview(SurfaceHolder holder, float ratio) {
        startPreview(holder, ratio);
    }

    public void startPreview(SurfaceHolder holder, float ratio) {
        CameraController.getInstance().startPreview(holder, ratio);
    }

    public void focus(float x, float y, CameraController.TouchCallback callback) {
        if (view.onFocusRequest(x, y)) {
            CameraController.getInstance().focus(callback);
        }
    }

    /**
     * @param delta how far the fingers moved apart (positive) or together
     * @param type  the camera's use; a photo (145) is the only one here
     */
    public void zoom(float delta, int type) {
        CameraController.getInstance().zoom(delta > 0 ? 1 : -1);
    }
}
