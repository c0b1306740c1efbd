package com.android.dahua.dhplaycomponent.camera.inner;

/** A stream that a play window can be bound to. */
public abstract class Camera {
}
