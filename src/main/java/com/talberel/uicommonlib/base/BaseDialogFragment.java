package com.talberel.uicommonlib.base;

import android.content.res.Resources;

import androidx.fragment.app.DialogFragment;

/**
 * Base of the app's dialogs.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
