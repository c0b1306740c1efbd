/*
 * Lets the user set a new pattern through the helper's onPatternDrawn flow and hands the result to
 * a SetListener. Each completed pattern updates the helper's state and the texts. Once the helper
 * reports it is verified, the next clear of the view passes getFirstPattern to the listener as a
 * string.
 */
package com.velvara.lock.gesture.patternsetcheck;

import android.content.Context;
import android.util.AttributeSet;

import java.util.List;

public class PatternSetView extends PatternBaseView {
    private PatternSetView.SetListener listener;

    public void setListener(PatternSetView.SetListener listener) {
        this.listener = listener;
    }

    @Override
    void onPatternStart() {
        if (this.checker.isVerified() && this.listener != null) {
            // Reports the first drawn pattern from the helper, but only once it is verified and a
            // listener has been set.
            this.listener.onPatternSet(this.checker.getFirstPattern());
        }
    }

    @Override
    protected boolean checkPattern(List<Integer> drawnPattern) {
        this.checker.onPatternDrawn(drawnPattern);
        // The return value marks the drawn pattern valid when the helper says setting is finished.
        return this.checker.isFinished();
    }

    @Override
    void updateInformation() {
        // Shows the same text layout as PatternCheckView: the helper's message goes to the info
        // line when finished, and to the error line otherwise.
        if (this.checker.isFinished()) {
            this.infoView.setText(this.checker.getMessage());
            this.errorView.setText("");
        } else {
            this.infoView.setText(this.checker.getDrawPatternMessage());
            this.errorView.setText(this.checker.getMessage());
        }

    }

    public PatternSetView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface SetListener {
        void onPatternSet(String pattern);
    }
}
