package com.common.base.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * A title, a message and up to two buttons. A button runs its listener and then closes the
 * dialog.
 */
public class CommonDialog extends DialogFragment {

    private String title;
    private String message;
    private String positiveText;
    private int positiveTextId;
    private View.OnClickListener positiveListener;
    private String negativeText;
    private View.OnClickListener negativeListener;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPositiveButton(int textId, View.OnClickListener listener) {
        this.positiveTextId = textId;
        this.positiveListener = listener;
    }

    public void setPositiveButton(String text, View.OnClickListener listener) {
        this.positiveText = text;
        this.positiveListener = listener;
    }

    public void setNegativeButton(String text, View.OnClickListener listener) {
        this.negativeText = text;
        this.negativeListener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext())
                .setTitle(title)
                .setMessage(message);
        if (positiveListener != null) {
            builder.setPositiveButton(positiveText != null ? positiveText : getString(positiveTextId), relay(positiveListener));
        }
        if (negativeListener != null) {
            builder.setNegativeButton(negativeText, relay(negativeListener));
        }
        return builder.create();
    }

    private static DialogInterface.OnClickListener relay(final View.OnClickListener listener) {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.onClick(((AlertDialog) dialog).getButton(which));
            }
        };
    }
}
