package com.android.dahua.visitorcomponent.face;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.android.dahua.visitorcomponent.face.listener.CaptureListener;
import com.android.dahua.visitorcomponent.utils.QrCodeGenerator;

import java.io.File;

/**
 * The face photo page: the camera (JCameraView). The face kept is saved as a JPEG in the cache and
 * its path handed back as the screen's result (RESULT_FACE, the path as the data).
 */
public class FacePreviewFragment extends Fragment implements CaptureListener {

    /** the result code, and request code, of a face photo */
    public static final int RESULT_FACE = 10;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        JCameraView cameraView = new JCameraView(requireContext());
        cameraView.setJCameraListener(this);
        return cameraView;
    }

    @Override
    public void onCapture() {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onResult(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        String path = QrCodeGenerator.INSTANCE.saveBitmap(requireContext(), bitmap,
                requireContext().getCacheDir() + File.separator + "face", false);
        if (path == null) {
            return;
        }
        Activity activity = requireActivity();
        activity.setResult(RESULT_FACE, new Intent().setData(Uri.parse(path)));
        activity.finish();
    }
}
