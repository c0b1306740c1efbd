/*
 * Shows a modal agreement prompt whose body text carries clickable links, with Reject and Agree
 * buttons. Each link opens AgreementActivity with a URL read from the AgreementManager singleton
 * at click time. Each button reports its choice to the AgreementCallback and then dismisses.
 * agreementType picks between a single license text and a license-plus-privacy text.
 * onCreateDialog configures the window, onCreateView inflates the layout and fills the content,
 * and onStart sizes the window. Back, outside touches and cancel are all blocked, so the two
 * buttons are the way out.
 */
package com.talberel.agreement;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talberel.uicommonlib.base.BaseDialogFragment;
import com.mm.dss.agile.vdp.cn.R;

@SuppressLint("ValidFragment")
public class AgreementDialog extends BaseDialogFragment {
    private TextView titleView;
    private TextView contentView;
    private TextView rejectView;
    private TextView agreeView;
    private AgreementCallback callback;

    /**
     * Only the value 1 selects the single-agreement text; every other value takes the
     * license-plus-privacy branch.
     */
    private int agreementType;//0 多协议   1 单协议
    /**
     * Kept from onCreateDialog so onStart can resize the same window.
     */
    private Dialog dialog;
    private String licenseTitle;
    private String privacyTitle;

    public AgreementDialog(AgreementCallback callback, int agreementType) {
        this.callback = callback;
        this.agreementType = agreementType;
    }

    /**
     * Used by the fragment manager when it re-creates the showing dialog after a rotation or a
     * process restore.
     */
    public AgreementDialog() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A re-created copy has lost its callback and type, so it closes; the host shows a new one.
        if (savedInstanceState != null) {
            dismiss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = super.onCreateDialog(savedInstanceState);
        // Non-cancelable, which is repeated in onViewCreated and backed by the key listener.
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER_VERTICAL);
        window.getAttributes().windowAnimations = R.style.dialog_anim_translate;
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent; the window width is set separately in onStart.
        View view = inflater.inflate(R.layout.dhagreement_dialog, null, false);
        titleView = view.findViewById(R.id.tv_agreement_title);
        contentView = view.findViewById(R.id.tv_agreement_content);
        rejectView = view.findViewById(R.id.tv_agreement_reject);
        agreeView = view.findViewById(R.id.tv_agreement_agree);
        // initContent runs before initListeners, and both need the views looked up just above.
        // initListeners also uses getDialog(), which already exists because onCreateDialog runs
        // before onCreateView.
        initContent();
        initListeners();
        return view;
    }


    @Override
    public void onStart() {
        super.onStart();
        //重新定义宽高大小
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Multiplies before dividing to keep integer precision; on a 1080-pixel-wide screen, 1080
        // * 4 = 4320 and 4320 / 5 = 864 pixels.
        lp.width = BaseDialogFragment.getScreenWidth() * 4 / 5;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Locks outside touches and cancel again once the view is attached to the dialog.
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setCancelable(false);
    }

    private void initContent() {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        licenseTitle = getContext().getResources().getString(R.string.software_license_agreement);
        privacyTitle = getContext().getResources().getString(R.string.privacy_policy);
        // Single-agreement branch: the template takes one argument, the license title, and that
        // title becomes the dialog title.
        if (agreementType == 1) {
            String licenseSpan = getContext().getResources().getString(R.string.software_license_agreement);
            String contentString = String.format(getContext().getResources().getString(R.string.agreement_content_two),
                    licenseSpan);
            // The formatted text must contain the title, because the span bounds come from
            // indexOf. For example, with "Please read License first" and the title "License",
            // start = 12 and end = 12 + 7 = 19.
            int licenseStartPosition = contentString.indexOf(licenseSpan);
            int licenseEndPosition = licenseStartPosition + licenseSpan.length();
            spannableStringBuilder.append(contentString);
            spannableStringBuilder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    // The URL is read from the singleton when the link is clicked, so a URL set
                    // after the dialog is shown is still used.
                    AgreementActivity.start(getContext(), AgreementManager.getInstance().licenseUrl, licenseTitle);
                }
                @Override
                public void updateDrawState(TextPaint ds) {
                    // Drops the default link underline and colours the link with C_T3.
                    ds.setUnderlineText(false);
                    ds.setColor(getContext().getResources().getColor(R.color.C_T3));
                }
            }, licenseStartPosition, licenseEndPosition, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            titleView.setText(getContext().getResources().getString(R.string.software_license_agreement));
        } else {
            String licenseSpan = getContext().getResources().getString(R.string.software_license_agreement);
            String privacySpan = getContext().getResources().getString(R.string.privacy_policy);
            String contentString = String.format(getContext().getResources().getString(R.string.agreement_content_one),
                    licenseSpan, privacySpan);
            // Each title's position is looked up on its own in the formatted text, so the template
            // may place the license and privacy titles in either order.
            int licenseStartPosition = contentString.indexOf(licenseSpan);
            int licenseEndPosition = licenseStartPosition + licenseSpan.length();
            int privacyStartPosition = contentString.indexOf(privacySpan);
            int privacyEndPosition = privacyStartPosition + privacySpan.length();
            spannableStringBuilder.append(contentString);
            spannableStringBuilder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    AgreementActivity.start(getContext(),  AgreementManager.getInstance().licenseUrl, licenseTitle);
                }
                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(false);
                    ds.setColor(getContext().getResources().getColor(R.color.C_T3));
                }
            }, licenseStartPosition, licenseEndPosition, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    AgreementActivity.start(getContext(),  AgreementManager.getInstance().privacyUrl, privacyTitle);
                }
                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(false);
                    ds.setColor(getContext().getResources().getColor(R.color.C_T3));
                }
            }, privacyStartPosition, privacyEndPosition, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            titleView.setText(getContext().getResources().getString(R.string.software_license_agreement_and_privacy_agreement));
        }
        // LinkMovementMethod is what routes touches to the ClickableSpans; the transparent
        // highlight hides the pressed-link background.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
        contentView.setHighlightColor(getContext().getResources().getColor(android.R.color.transparent));
        contentView.setText(spannableStringBuilder);
    }


    private void initListeners() {
        rejectView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback is null for an instance made through the no-argument constructor;
                // the dialog still dismisses.
                if (callback != null) {
                    callback.onAgreementChoice(false);
                }
                dismiss();
            }
        });

        agreeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onAgreementChoice(true);
                }
                dismiss();
            }
        });

        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true consumes every key event, Back included, so keys can never close
                // the dialog.
                return true;
            }
        });
    }
}
