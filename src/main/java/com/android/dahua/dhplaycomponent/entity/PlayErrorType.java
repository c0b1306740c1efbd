package com.android.dahua.dhplaycomponent.entity;

public enum PlayErrorType {
   ePlayFailed,
   eNetworkaAbort
}
