/*
 * Builds a pattern-lock screen from a shared layout and passes the locker view's events to hooks
 * that subclasses implement. When a pattern is completed, checkPattern judges it, the locker view
 * is shown as valid or invalid, and updateInformation refreshes the texts. When the locker view is
 * cleared, onPatternStart runs. The PatternLockHelper held in checker keeps the progress state
 * that subclasses query.
 */
package com.velvara.lock.gesture.patternsetcheck;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.gesture.patternlock.PatternLockHelper;

import com.velvara.lock.gesture.patternlocker.OnPatternChangeListener;
import com.velvara.lock.gesture.patternlocker.PatternLockerView;
import com.velvara.lock.gesture.patternlocker.R$id;
import com.velvara.lock.gesture.patternlocker.R$layout;

import java.util.List;

abstract public class PatternBaseView extends LinearLayout implements View.OnClickListener  {

    protected PatternLockHelper checker;
    protected TextView errorView;
    protected TextView infoView;

    private PatternLockerView lockerView;

    /**
     * The hooks are package-private, so only subclasses in this package can implement them.
     */
    abstract void onPatternStart();
    abstract boolean checkPattern(List<Integer> drawnPattern);
    abstract void updateInformation();

    @Override
    public void onClick(View view) {
    }

    public void reset() {
        // Clears the drawn state in the view and the helper's progress, then restores the draw
        // prompt and empties the error text.
        this.lockerView.clearHitState();
        this.checker.reset();
        this.infoView.setText(this.checker.getDrawPatternMessage());
        this.errorView.setText("");
    }

    public void setAutoReset(boolean autoReset) {
        // The auto-reset switch is stored in the helper, which reads it as its retry setting.
        this.checker.setRetryEnabled(autoReset);
    }

    public PatternBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The helper is created before the layout is inflated and before the listener is attached,
        // so both can use it.
        this.checker = new PatternLockHelper(context);
        LayoutInflater.from(context).inflate(R$layout.layout_pattern_setting, this, true);
        this.infoView = this.findViewById(R$id.tv_information);
        this.errorView = this.findViewById(R$id.tv_errorMsg);
        this.lockerView = this.findViewById(R$id.patternLockerView);
        this.lockerView.setOnPatternChangedListener(new OnPatternChangeListener() {
            @Override
            public void onComplete(PatternLockerView view, List<Integer> pattern) {
                // A false result from checkPattern is passed to updateState as the error flag,
                // marking the drawn pattern as invalid.
                boolean invalid = !PatternBaseView.this.checkPattern(pattern);
                view.updateState(invalid);
                PatternBaseView.this.updateInformation();
            }

            @Override
            public void onStart(PatternLockerView view) {
            }

            @Override
            public void onClear(PatternLockerView view) {
                // Clearing the view is the point where subclasses report a finished verification
                // to their listeners.
                PatternBaseView.this.onPatternStart();
            }

            @Override
            public void onChange(PatternLockerView view, List<Integer> pattern) {
            }
        });
    }
}
