package com.android.dahua.visitorcomponent.face;

import android.hardware.Camera;
import android.view.SurfaceHolder;

import com.velvara.logmodule.LogManager;

import java.io.IOException;
import java.util.List;

/**
 * The device's camera (android.hardware.Camera), one for the app: the front camera when there is
 * one, opened for the face screen, its preview shown in a surface, released when the surface
 * goes.
 */
public class CameraController {

    /** told to the CameraCallback: the photo taken is kept */
    public static final int STATE_CONFIRMED = 1;
    /** told to the CameraCallback: the camera is open */
    public static final int STATE_OPENED = 2;

    private static final String TAG = "CameraController";

    private static final CameraController instance = new CameraController();

    private Camera camera;
    private boolean frontCamera;
    private CameraCallback callback;
    private String flashMode;

    /**
     * Who hears of the camera's state (STATE_OPENED, STATE_CONFIRMED).
     */
    public interface CameraCallback {
        void onStateChanged(int state);
    }

    public interface TouchCallback {
        void onFocused();
    }

    public static CameraController getInstance() {
        return instance;
    }

    public void open(CameraCallback callback) {
        this.callback = callback;
        if (camera == null) {
            int id = 0;
            frontCamera = false;
            Camera.CameraInfo info = new Camera.CameraInfo();
            for (int i = 0; i < Camera.getNumberOfCameras() && !frontCamera; i++) {
                Camera.getCameraInfo(i, info);
                frontCamera = info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
                id = frontCamera ? i : id;
            }
            try {
                camera = Camera.open(id);
            } catch (RuntimeException e) {
                LogManager.error(TAG, "cannot open camera " + id + ": " + e);
                return;
            }
        }
        callback.onStateChanged(STATE_OPENED);
    }

    public boolean isFrontCamera() {
        return frontCamera;
    }

    /**
     * Shows the preview in the surface, at the supported size whose height/width is nearest the
     * ratio (a portrait screen's, the camera's picture turned a quarter).
     */
    public void startPreview(SurfaceHolder holder, float ratio) {
        if (camera == null) {
            return;
        }
        try {
            Camera.Parameters parameters = camera.getParameters();
            Camera.Size best = null;
            List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
            for (int i = 0; sizes != null && i < sizes.size(); i++) {
                Camera.Size size = sizes.get(i);
                if (best == null || Math.abs(size.width / (float) size.height - ratio)
                        < Math.abs(best.width / (float) best.height - ratio)) {
                    best = size;
                }
            }
            if (best != null) {
                parameters.setPreviewSize(best.width, best.height);
            }
            List<String> flashModes = parameters.getSupportedFlashModes();
            if (flashModes != null && flashModes.contains(flashMode)) {
                parameters.setFlashMode(flashMode);
            }
            camera.setParameters(parameters);
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (IOException | RuntimeException e) {
            LogManager.error(TAG, "cannot start the preview: " + e);
        }
    }

    /**
     * @param flashMode a Camera.Parameters.FLASH_MODE_*, used from the next preview on
     */
    public void setFlashMode(String flashMode) {
        this.flashMode = flashMode;
    }

    public void takePicture(Camera.PictureCallback pictureCallback) {
        if (camera != null) {
            camera.takePicture(null, null, pictureCallback);
        }
    }

    /**
     * Tells the callback that the photo taken is kept.
     */
    public void confirm() {
        if (callback != null) {
            callback.onStateChanged(STATE_CONFIRMED);
        }
    }

    public void focus(final TouchCallback touchCallback) {
        if (camera != null) {
            camera.autoFocus(new Camera.AutoFocusCallback() {
                @Override
                public void onAutoFocus(boolean success, Camera camera) {
                    touchCallback.onFocused();
                }
            });
        }
    }

    /**
     * @param steps zoom steps in (positive) or out, within the camera's range
     */
    public void zoom(int steps) {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        if (parameters.isZoomSupported()) {
            parameters.setZoom(Math.max(0, Math.min(parameters.getMaxZoom(), parameters.getZoom() + steps)));
            camera.setParameters(parameters);
        }
    }

    public void release() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
        callback = null;
    }
}
