/*
 * Shows a dialog that the user cannot dismiss by back press or by touching outside it. The dialog
 * has a tip line, a cancel button, and a failure panel holding gesture and account buttons. The
 * host calls setStart and setListener before the view is created, and onCreateView then reads
 * start to choose the tip and cancel texts and wires the buttons to the listener. After a failed
 * check, the host calls showFailState to reveal the failure panel, optionally hiding the gesture
 * option, and it can change the tip through getTipText. All view fields are null until
 * onCreateView has run.
 */
package com.mm.dahua.visual.gesture;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.mm.dss.agile.vdp.cn.R;

public class FingerIdentifyDialog extends DialogFragment {
    private TextView cancelText;
    private TextView gestureButton;
    private TextView accountButton;
    /**
     * May be null. Both button handlers check for null, so clicks made before setListener does
     * nothing.
     */
    private FingerDialogListener listener;
    private TextView tipText;
    /**
     * When true, the start tip is shown and the cancel button keeps its layout text. When false,
     * the verify tip is shown and the cancel button is set to the cancel string.
     */
    boolean start;
    private View gestureDivider;
    /**
     * Kept across onCreateView calls, so the layout is inflated only once per dialog instance.
     */
    private View rootView;
    private LinearLayout failLayout;

    /**
     * Callbacks for the gesture and account buttons. The dialog does not dismiss itself before
     * calling them, so closing it is left to the host.
     */
    public interface FingerDialogListener {
        void onAccountClick();

        void onGestureClick();
    }

    /**
     * Call this only after onCreateView, because the views are null before that. A later call with
     * true does not bring back a gesture button that was hidden.
     */
    public void showFailState(boolean showGesture) {
        this.failLayout.setVisibility(View.VISIBLE);
        if (!showGesture) {
            this.gestureButton.setVisibility(View.GONE);
            this.gestureDivider.setVisibility(View.GONE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Window.FEATURE_NO_TITLE must be requested before content is added.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // With cancelable off, the cancel button is the way the user closes the dialog here.
        setCancelable(false);
        if (this.rootView == null) {
            this.rootView = layoutInflater.inflate(R.layout.vdp_dialog_finger_identify, viewGroup);
        }
        this.tipText = (TextView) this.rootView.findViewById(R.id.finger_dialog_tip);
        this.failLayout = (LinearLayout) this.rootView.findViewById(R.id.finger_dialog_fail_ll);
        this.cancelText = (TextView) this.rootView.findViewById(R.id.finger_dialog_cancel);
        if (!this.start) {
            this.cancelText.setText(R.string.cancel);
        }
        this.cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses without calling the listener, so the host gets no callback when the
                // user cancels.
                FingerIdentifyDialog.this.dismiss();
            }
        });
        this.gestureButton = (TextView) this.rootView.findViewById(R.id.finger_dialog_gesutre);
        this.gestureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (FingerIdentifyDialog.this.listener != null) {
                    FingerIdentifyDialog.this.listener.onGestureClick();
                }
            }
        });
        this.gestureDivider = this.rootView.findViewById(R.id.finger_dialog_gesutre_divider);
        this.accountButton = (TextView) this.rootView.findViewById(R.id.finger_dialog_account);
        this.accountButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (FingerIdentifyDialog.this.listener != null) {
                    FingerIdentifyDialog.this.listener.onAccountClick();
                }
            }
        });
        // start is read only here, so setStart has to be called before the view is created for its
        // value to take effect.
        if (this.start) {
            this.tipText.setText(R.string.vdp_finger_start_tip);
        } else {
            this.tipText.setText(R.string.vdp_finger_verify_tip);
        }
        return this.rootView;
    }

    /**
     * Returns null before onCreateView has run.
     */
    public TextView getTipText() {
        return this.tipText;
    }

    /**
     * A call made after the view exists does not change the texts that have already been set.
     */
    public void setStart(boolean start) {
        this.start = start;
    }

    public void setListener(FingerDialogListener fingerDialogListener) {
        this.listener = fingerDialogListener;
    }
}
