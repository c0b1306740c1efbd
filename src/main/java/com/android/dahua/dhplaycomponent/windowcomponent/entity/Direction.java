package com.android.dahua.dhplaycomponent.windowcomponent.entity;

// No caller names a value.
public enum Direction {
}
