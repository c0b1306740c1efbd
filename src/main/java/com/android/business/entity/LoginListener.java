package com.android.business.entity;

/**
 * Told when the first login of a run has succeeded.
 */
public interface LoginListener {

    void loginSusNotify();
}
