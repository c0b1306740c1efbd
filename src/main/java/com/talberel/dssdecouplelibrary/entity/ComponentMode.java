package com.talberel.dssdecouplelibrary.entity;

/**
 * Where a component shows on a component-driven home screen.
 */
public enum ComponentMode {
    /** a tab of the bottom bar */
    FRAME_BOTTOM
}
