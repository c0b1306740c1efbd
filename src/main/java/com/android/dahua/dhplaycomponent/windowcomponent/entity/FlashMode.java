package com.android.dahua.dhplaycomponent.windowcomponent.entity;

public enum FlashMode {
   Normal,
   Shining
}
