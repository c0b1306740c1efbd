// Stands in for the pattern-locker view library: a 3x3 grid of dots that a finger joins. Cell i
// (0 to 8, row by row) is centred at ((i % 3 + 0.5) * width / 3, (i / 3 + 0.5) * height / 3). A
// finished pattern stays drawn (red after updateState(true)) for a second, then clears itself.
package com.velvara.lock.gesture.patternlocker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class PatternLockerView extends View {
    private static final long FREEZE_MILLIS = 1000;
    private static final int NORMAL_COLOR = 0xFFCCCCCC;
    private static final int HIT_COLOR = 0xFF2196F3;
    private static final int ERROR_COLOR = 0xFFF44336;

    private final List<Integer> hitList = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnPatternChangeListener listener;
    private boolean isError;
    private boolean touching;
    private boolean frozen;
    private float fingerX;
    private float fingerY;

    private final Runnable autoClear = new Runnable() {
        @Override
        public void run() {
            clearHitState();
        }
    };

    public PatternLockerView(Context context) {
        this(context, null);
    }

    public PatternLockerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPatternChangedListener(OnPatternChangeListener listener) {
        this.listener = listener;
    }

    /** Shows the drawn pattern as wrong (true) or right (false). */
    public void updateState(boolean isError) {
        this.isError = isError;
        invalidate();
    }

    /** Wipes the pattern and lets the grid take a new one. */
    public void clearHitState() {
        removeCallbacks(autoClear);
        frozen = false;
        hitList.clear();
        isError = false;
        if (listener != null) {
            listener.onClear(this);
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = Math.min(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
        setMeasuredDimension(size, size);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (frozen || !isEnabled()) {
            return false;
        }
        fingerX = event.getX();
        fingerY = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                hitList.clear();
                isError = false;
                touching = true;
                hitCellUnderFinger();
                if (listener != null) {
                    listener.onStart(this);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (hitCellUnderFinger() && listener != null) {
                    listener.onChange(this, new ArrayList<>(hitList));
                }
                break;
            case MotionEvent.ACTION_UP:
                hitCellUnderFinger();
                touching = false;
                if (listener != null) {
                    listener.onComplete(this, new ArrayList<>(hitList));
                }
                if (!hitList.isEmpty()) {
                    frozen = true;
                    postDelayed(autoClear, FREEZE_MILLIS);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                touching = false;
                break;
            default:
                break;
        }
        invalidate();
        return true;
    }

    /** Adds the cell under the finger, if it is near a dot not yet hit. */
    private boolean hitCellUnderFinger() {
        for (int cell = 0; cell < 9; cell++) {
            if (!hitList.contains(cell) && Math.hypot(fingerX - centerX(cell), fingerY - centerY(cell)) <= 1.5f * dotRadius()) {
                hitList.add(cell);
                return true;
            }
        }
        return false;
    }

    private float centerX(int cell) {
        return (cell % 3 + 0.5f) * getWidth() / 3f;
    }

    private float centerY(int cell) {
        return (cell / 3 + 0.5f) * getHeight() / 3f;
    }

    private float dotRadius() {
        return Math.min(getWidth(), getHeight()) / 12f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = dotRadius();
        int hitColor = isError ? ERROR_COLOR : HIT_COLOR;
        paint.setStrokeWidth(radius / 4);
        paint.setColor(hitColor);
        for (int i = 1; i < hitList.size(); i++) {
            canvas.drawLine(centerX(hitList.get(i - 1)), centerY(hitList.get(i - 1)),
                    centerX(hitList.get(i)), centerY(hitList.get(i)), paint);
        }
        if (touching && !hitList.isEmpty()) {
            int last = hitList.get(hitList.size() - 1);
            canvas.drawLine(centerX(last), centerY(last), fingerX, fingerY, paint);
        }
        for (int cell = 0; cell < 9; cell++) {
            boolean hit = hitList.contains(cell);
            paint.setColor(hit ? hitColor : NORMAL_COLOR);
            paint.setStyle(hit ? Paint.Style.FILL : Paint.Style.STROKE);
            canvas.drawCircle(centerX(cell), centerY(cell), radius, paint);
        }
        paint.setStyle(Paint.Style.FILL);
    }
}
