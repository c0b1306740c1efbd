package com.android.dahua.dhplaycomponent.entity;

// No caller names a value.
public enum PlayOption {
}
