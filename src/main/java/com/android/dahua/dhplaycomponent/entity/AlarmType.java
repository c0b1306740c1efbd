package com.android.dahua.dhplaycomponent.entity;

public enum AlarmType {
   eTalkSuccess,
   eTalkFailed
}
