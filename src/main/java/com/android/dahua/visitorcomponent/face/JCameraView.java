/*
 * Hosts a camera preview surface with capture, crop-confirm and cancel controls, plus tap-to-focus
 * and pinch-to-zoom. When the surface is created it posts opening of the shared CameraController
 * with this view as its callback, and posts a "face_module_status" true event on the EventBus.
 * When the surface is destroyed it releases the controller and posts false. Once the controller
 * reports it has opened, preview starts through CameraPresenter, using the height/width ratio
 * taken at the first measure. The presenter reports back through showPhoto, onStateChanged and
 * onViewModeChanged, and the final bitmap reaches the CaptureListener through onResult.
 */
package com.android.dahua.visitorcomponent.face;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import app.common.event.bus.core.EventBus;
import app.common.event.bus.core.EventData;

import com.android.business.exception.BusinessException;
import com.mm.dss.agile.vdp.cn.R;
import com.android.dahua.visitorcomponent.face.listener.CaptureListener;
import com.android.dahua.visitorcomponent.face.presenter.CameraPresenter;
import com.android.dahua.visitorcomponent.face.util.ImageUtils;
import com.android.dahua.visitorcomponent.face.util.ScreenUtils;
import com.android.dahua.visitorcomponent.face.view.CameraViewCallback;
import com.android.dahua.visitorcomponent.face.view.CustomCropImageView;
import com.velvara.logmodule.LogManager;
import com.talberel.asyncbuilder.AsyncBuilder;

/**
 * @Fuction 人脸模块
 */
public class JCameraView extends FrameLayout implements CameraController.CameraCallback, SurfaceHolder.Callback, CameraViewCallback {
    private static String TAG = JCameraView.class.getSimpleName();
    private VideoView previewView;
    private ImageView           captureButton;
    private CustomCropImageView photoView;
    private View                cropLineView;
    private View                cropLayout;
    private TextView            tipView;
    private Context             context;
    private Bitmap              croppedBitmap;
    private CameraPresenter cameraPresenter;
    private CaptureListener captureListener;
    /**
     * Value 35 makes applyFlashMode pick FLASH_MODE_OFF, while 33 picks AUTO and 34 picks ON; any
     * other value leaves the presenter's flash setting untouched.
     */
    private int  flashMode = 35;
    //预览的宽高比
    private float previewRatio = 0;
    /**
     * Minimum change in finger spread, in pixels, before a pinch is turned into a zoom call.
     */
    private int   zoomStep     = 0;
    //能否解析双指
    private boolean canPinch          = true;
    private float   lastPinchDistance = 0;

    /**
     * True while a picture from loadPhoto is shown, so confirm crops it here and cancel just hides
     * it instead of going through the presenter.
     */
    private boolean photoShown = false;
    private Handler handler = new Handler();
    /**
     * Posted rather than run inline, so the camera opens on a later main-looper pass after
     * surfaceCreated has returned.
     */
    private Runnable initTask = new Runnable() {
        @Override
        public void run() {
            CameraController.getInstance().open(JCameraView.this);
        }
    };

    public JCameraView(Context context) {
        this(context, null);
    }

    public JCameraView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JCameraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        // initData must run first because initViews calls applyFlashMode, which dereferences
        // cameraPresenter.
        initData();
        initViews();
    }

    private void initData() {
        // For example, a screen size of 1920 gives a step of 1920 / 16 = 120.
        zoomStep = (int) (ScreenUtils.getScreenSize(context) / 16f);
        LogManager.log(TAG, "initData zoom = " + zoomStep);
        cameraPresenter = new CameraPresenter(getContext(), this);
    }

    private void initViews() {
        setWillNotDraw(false);
        View view = LayoutInflater.from(context).inflate(R.layout.camera_view, this);
        previewView = (VideoView) view.findViewById(R.id.video_preview);
        cropLayout = findViewById(R.id.rl_crop);
        photoView = (CustomCropImageView) view.findViewById(R.id.image_photo);
        ImageView confirmButton = (ImageView) view.findViewById(R.id.img_crop_sure);
        ImageView cancelButton = (ImageView) view.findViewById(R.id.img_crop_cancel);
        cropLineView = findViewById(R.id.view_line);
        tipView = (TextView) findViewById(R.id.tv_tip);
        applyFlashMode();
        captureButton = (ImageView) view.findViewById(R.id.iv_capture);
        // Registering this view as the holder callback is what triggers camera open and release as
        // the surface comes and goes.
        previewView.getHolder().addCallback(this);
        // The listener hears onCapture before the presenter starts the capture.
        captureButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (captureListener != null) {
                    captureListener.onCapture();
                }
                cameraPresenter.capture();
            }
        });
        // A file-loaded photo is cropped and delivered here; otherwise confirmation is left to the
        // presenter. Both paths end with photoShown cleared and the capture button shown again.
        confirmButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (photoShown) {
                    showCropResult();
                } else {
                    cameraPresenter.confirm();
                }
                photoShown = false;
                captureButton.setVisibility(View.VISIBLE);
            }
        });
        // The listener is told of the cancel first. The presenter's cancel receives the holder and
        // ratio so it can resume preview on the same surface.
        cancelButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (captureListener != null) {
                    captureListener.onCancel();
                }
                if (photoShown) {
                    cropLayout.setVisibility(View.GONE);
                } else {
                    cameraPresenter.cancel(previewView.getHolder(), previewRatio);
                }
                photoShown = false;
                captureButton.setVisibility(View.VISIBLE);
            }
        });
    }


    /**
     * Restores the preview overlay. The bitmap sent to the listener is the crop of photoView when
     * that view is visible; otherwise it is the last bitmap stored by showPhoto, which can be
     * null.
     */
    private void showCropResult() {
        cropLayout.setVisibility(View.GONE);
        tipView.setVisibility(View.VISIBLE);
        cropLineView.setVisibility(View.VISIBLE);
        if (captureListener != null) {
            if (photoView.getVisibility() == VISIBLE) {
                croppedBitmap = photoView.getCroppedImage();
            }
            captureListener.onResult(croppedBitmap);
        }
    }

    private void applyFlashMode() {
        switch (flashMode) {
            case 33:
                cameraPresenter.setFlashMode(Camera.Parameters.FLASH_MODE_AUTO);
                break;
            case 34:
                cameraPresenter.setFlashMode(Camera.Parameters.FLASH_MODE_ON);
                break;
            case 35:
                cameraPresenter.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                break;
        }
    }

    /**
     * Restarts preview on the current surface with the saved ratio, for example to take another
     * shot.
     */
    public void takePicture() {
        cameraPresenter.restartPreview(previewView.getHolder(), previewRatio);
    }

    public void setJCameraListener(CaptureListener captureListener) {
        this.captureListener = captureListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        float previewWidth = previewView.getMeasuredWidth();
        float previewHeight = previewView.getMeasuredHeight();

        // Only the first measure sets the ratio, so later layout changes cannot alter it. A
        // 1080×1920 preview gives 1920 / 1080 ≈ 1.78.
        if (previewRatio == 0) {
            previewRatio = previewHeight / previewWidth;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        LogManager.log(TAG, "JCameraView SurfaceCreated");
        handler.post(initTask);

        EventData data = new EventData();
        data.put("face_module_status", true);
        EventBus.getInstance().post(data);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        LogManager.log(TAG, "JCameraView SurfaceDestroyed");
        // Releasing here pairs with the open posted in surfaceCreated, so the camera is held only
        // while a surface exists.
        CameraController.getInstance().release();

        EventData data = new EventData();
        data.put("face_module_status", false);
        EventBus.getInstance().post(data);
    }


    @Override
    public void onStateChanged(int state) {
        switch (state) {
            // The preview is stretched to fill the frame before it starts, so the presenter sizes
            // it against full-frame bounds.
            case CameraController.STATE_OPENED:
                previewView.setLayoutParams(new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT));
                cameraPresenter.startPreview(previewView.getHolder(), previewRatio);
                if (null != captureListener) {
                }
                break;
            // Confirmation from the presenter delivers the crop result the same way a confirm
            // click does for a loaded photo.
            case CameraController.STATE_CONFIRMED:
                showCropResult();
                break;
        }
    }

    @Override
    public void onViewModeChanged(int mode) {
        // Mode 1 restores the preview overlay, mode 2 stretches the preview and starts it, and
        // mode 4 only stretches it; any other value does nothing.
        switch (mode) {
            case 1:
                cropLayout.setVisibility(View.GONE);
                tipView.setVisibility(View.VISIBLE);
                cropLineView.setVisibility(View.VISIBLE);
                break;
            case 2:
                previewView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                cameraPresenter.startPreview(previewView.getHolder(), previewRatio);
                break;
            case 4:
                previewView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                break;
            default:
                break;
        }
    }

    @Override
    public void showPhoto(Bitmap bitmap, boolean shouldRotate) {
        croppedBitmap = bitmap;
        photoView.setImageBitmap(bitmap);
        cropLayout.setVisibility(View.VISIBLE);
        tipView.setVisibility(GONE);
        cropLineView.setVisibility(View.GONE);
        captureButton.setVisibility(GONE);
    }

    /**
     * Always accepts the request and does no focusing itself; tap focus goes through onTouchEvent
     * instead.
     */
    @Override
    public boolean onFocusRequest(float x, float y) {
        return true;
    }


    @Override
    public void startPreview() {
        // Unlike takePicture, this goes straight to the controller and bypasses the presenter.
        CameraController.getInstance().startPreview(previewView.getHolder(), previewRatio);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The method returns true for every event, so this view consumes every gesture it
        // receives.
        switch(event.getAction()) {
            case MotionEvent.ACTION_UP:
                canPinch = true;
                break;
            case MotionEvent.ACTION_DOWN:
                if (event.getPointerCount() == 1) {
                    cameraPresenter.focus(event.getX(), event.getY(), new CameraController.TouchCallback() {
                        @Override
                        public void onFocused() {
                        }
                    });
                }
                break;
            case MotionEvent.ACTION_MOVE:
                //单指
                if (event.getPointerCount() == 1) {
                    canPinch = true;
                }
                if (event.getPointerCount() == 2) {
                    float x = event.getX(0);
                    float y = event.getY(0);
                    float x1 = event.getX(1);
                    float y1 = event.getY(1);
                    float currentDis = (float) Math.sqrt(Math.pow(x - x1, 2) + Math.pow(y - y1, 2));
                    // 两指初次滑动
                    if (canPinch) {
                        lastPinchDistance = currentDis;
                        canPinch = false;
                    }
                    // Integer division only fires the zoom once the spread has changed by at least
                    // one full step. With a step of 120 and a baseline of 300, spreading to 420
                    // gives 120 / 120 = 1, so zoom(+120) runs and the baseline resets. Pinching to
                    // 200 gives -100 / 120 = 0, so nothing happens.
                    if (((int) (currentDis - lastPinchDistance)) / zoomStep != 0) {
                        canPinch = true;
                        cameraPresenter.zoom(currentDis - lastPinchDistance, 145);
                    }
                }
                break;
        }
        return true;
    }



    /**
     * photoShown is set before decoding ends, so the confirm and cancel buttons treat the view as
     * holding a loaded photo; it is cleared again if decoding fails, and failures are printed.
     */
    public void loadPhoto(final String path) {
        photoShown = true;
        //异步线程读取路径图片，并且压缩
        AsyncBuilder.create(new AsyncBuilder.BusinessTask<Bitmap>() {
            @Override
            public Bitmap run() throws Exception {
                // This is a two-pass decode: the first pass reads only the bounds, the sample size
                // is chosen from photoView's current size, and the second pass decodes the
                // downsampled bitmap.
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(path, options);
                options.inSampleSize = ImageUtils.calculateInSampleSize(options,
                        photoView.getWidth(),
                        photoView.getHeight());
                options.inJustDecodeBounds = false;
                return BitmapFactory.decodeFile(path, options);
            }
        }).resultInMain(null, new AsyncBuilder.ResultListener<Bitmap>() {
            @Override
            public void onSuccess(Bitmap bitmap) {
                // The listener hears onCapture as if the capture button had been pressed.
                // croppedBitmap is not set here, so confirm relies on photoView's own crop.
                if (captureListener != null) {
                    captureListener.onCapture();
                }
                cropLayout.setVisibility(View.VISIBLE);
                tipView.setVisibility(GONE);
                cropLineView.setVisibility(View.GONE);
                photoView.setImageBitmap(bitmap);
                captureButton.setVisibility(GONE);
            }

            @Override
            public void onError(BusinessException e) {
                photoShown = false;
                e.printStackTrace();
            }
        });
    }

}
