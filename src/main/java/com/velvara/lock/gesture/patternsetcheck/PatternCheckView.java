/*
 * Checks a drawn pattern against a stored gesture password and reports the outcome to a
 * CheckListener. setGesturePswd supplies the password and loads the remaining error count from
 * preferences into the helper. Each completed pattern is verified by the helper, the texts are
 * updated, and once the helper reports it is verified, the next clear of the view passes
 * isFinished to the listener as success.
 */
package com.velvara.lock.gesture.patternsetcheck;

import android.content.Context;
import android.util.AttributeSet;

import modules.base.common.util.helper.PrefsHelper;

import com.velvara.lock.gesture.patternlocker.R$string;

import java.util.List;

public class PatternCheckView extends PatternBaseView {

    private Context context;
    private PatternCheckView.CheckListener listener;
    private String gesturePassword;

    public void setCheckListener(PatternCheckView.CheckListener listener) {
        this.listener = listener;
    }

    public void setGesturePswd(String gesturePswd) {
        this.gesturePassword = gesturePswd;
        // Reads the remaining attempts from the GESTURE_LEFT_TIMES key and uses that count as the
        // helper's error limit.
        int leftTimes = PrefsHelper.getInstance(this.context).getInt("GESTURE_LEFT_TIMES");
        this.checker.setMaxErrors(leftTimes);
        // A warning is shown only when the count differs from 5. Example: a stored 3 shows the
        // remaining-attempts text with 3, and a stored 5 shows nothing.
        if (leftTimes != 5) {
            this.errorView.setText(this.context.getString(R$string.pattern_check_pswd_left_times, new Object[]{leftTimes}));
        }

    }

    @Override
    void onPatternStart() {
        if (this.checker.isVerified() && this.listener != null) {
            this.listener.onCheckResult(this.checker.isFinished());
        }

    }

    @Override
    boolean checkPattern(List<Integer> drawnPattern) {
        // gesturePassword is set only by setGesturePswd, so that call has to come before the user
        // draws.
        this.checker.verifyPattern(drawnPattern, this.gesturePassword);
        return this.checker.isFinished();
    }

    @Override
    void updateInformation() {
        if (this.checker.isFinished()) {
            // Once finished, the helper's message moves to the info line and the error line is
            // emptied. Otherwise the draw prompt stays and the message appears as an error.
            this.infoView.setText(this.checker.getMessage());
            this.errorView.setText("");
        } else {
            this.infoView.setText(this.checker.getDrawPatternMessage());
            this.errorView.setText(this.checker.getMessage());
        }

    }

    public PatternCheckView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The context is stored only after super returns, so during the base constructor this
        // field is still null.
        this.context = context;
    }

    public interface CheckListener {
        void onCheckResult(boolean isSuccess);
    }
}
