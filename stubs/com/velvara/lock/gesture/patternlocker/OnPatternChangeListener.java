// Stands in for the pattern-locker view library: what a PatternLockerView reports while a
// pattern is drawn. Cells are numbered 0 to 8, row by row.
package com.velvara.lock.gesture.patternlocker;

import java.util.List;

public interface OnPatternChangeListener {
    /** A finger went down on the grid. */
    void onStart(PatternLockerView view);

    /** A cell was added to the pattern. */
    void onChange(PatternLockerView view, List<Integer> hitIndexList);

    /** The finger was lifted; the pattern is the cells in the order they were hit. */
    void onComplete(PatternLockerView view, List<Integer> hitIndexList);

    /** The drawn pattern was wiped from the grid. */
    void onClear(PatternLockerView view);
}
