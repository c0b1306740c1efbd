package com.android.dahua.visitorcomponent.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Camera;
import android.os.Looper;
import android.widget.TextView;
import android.widget.VideoView;

import com.android.dahua.visitorcomponent.face.CameraController;
import com.android.dahua.visitorcomponent.face.FacePreviewFragment;
import com.android.dahua.visitorcomponent.face.JCameraView;
import com.google.android.material.tabs.TabLayout;
import com.mm.dss.agile.vdp.cn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.util.ReflectionHelpers;

/** The scan screen: its face tab, and the front camera's preview once the surface is there. */
@RunWith(RobolectricTestRunner.class)
public class ScanMainActivityTest {

    @Test
    public void opensWithTheFaceTabAndTheFrontCameraPreview() {
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        ShadowCamera.addCameraInfo(1, front);
        ScanMainActivity activity = Robolectric.buildActivity(ScanMainActivity.class).setup().get();

        TabLayout tabs = activity.findViewById(R.id.tablayout);
        assertEquals(1, tabs.getTabCount());
        assertEquals(activity.getString(R.string.str_face),
                ((TextView) tabs.getTabAt(0).getCustomView().findViewById(R.id.tab_radio_btn)).getText().toString());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fl_content) instanceof FacePreviewFragment);

        JCameraView cameraView = (JCameraView) activity.getSupportFragmentManager().findFragmentById(R.id.fl_content).getView();
        VideoView preview = cameraView.findViewById(R.id.video_preview);
        cameraView.surfaceCreated(preview.getHolder());
        shadowOf(Looper.getMainLooper()).idle();

        Camera camera = ReflectionHelpers.getField(CameraController.getInstance(), "camera");
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        assertTrue(shadowOf(camera).isPreviewing());
        assertSame(preview.getHolder(), shadowOf(camera).getPreviewDisplay());
        cameraView.surfaceDestroyed(preview.getHolder());
    }
}
