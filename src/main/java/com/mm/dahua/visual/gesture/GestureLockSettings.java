/*
 * Stores a gesture pattern and a fingerprint switch per account through PrefsHelper, using one
 * lazily created instance. Every read and write first builds a key prefix from the stored user
 * name and host, so each user on each server has separate values. If either value is missing, the
 * throwing methods raise BusinessException(10), while isFingerIdentifyOn and hasPatternLock catch
 * the exception and return false.
 */
package com.mm.dahua.visual.gesture;

import android.content.Context;
import android.text.TextUtils;

import modules.base.common.util.helper.PrefsHelper;

import com.android.business.common.CommonModuleProxy;
import com.android.business.exception.BusinessException;

public class GestureLockSettings {
    Context appContext;

    String host = "";

    String userName;

    // Settings are stored per user and host
    private String getKeyPrefix() throws BusinessException {
        // The application context is looked up on first use and then cached in the field.
        if (this.appContext == null) {
            this.appContext = CommonModuleProxy.getInstance().getEnvironmentInfo().getApplication();
        }
        // userName and host are read on every call, so a later login as another user or on another
        // server gets its own settings.
        this.userName = PrefsHelper.getInstance(this.appContext).getString("USER_NAME_HELP");
        if (TextUtils.isEmpty(this.userName)) {
            throw new BusinessException(10);
        }
        this.host = PrefsHelper.getInstance(this.appContext).getString("HOST_HELP");
        if (TextUtils.isEmpty(this.host)) {
            throw new BusinessException(10);
        }
        return this.userName + this.host;
    }

    /**
     * INSTANCE is created on the first getInstance call, and class initialization makes that
     * creation happen once even when several threads call at the same time.
     */
    private static class SingletonHolder {
        static GestureLockSettings INSTANCE = new GestureLockSettings();
    }

    public static GestureLockSettings getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public void setPatternLock(String pattern) throws BusinessException {
        String keyPrefix = getKeyPrefix();
        PrefsHelper.getInstance(this.appContext).putString(keyPrefix + "PatternLock", pattern);
    }

    public String getPatternLock() throws BusinessException {
        String keyPrefix = getKeyPrefix();
        return PrefsHelper.getInstance(this.appContext).getString(keyPrefix + "PatternLock");
    }

    /**
     * Returns false when the key was never written and also when the login info is missing.
     */
    public boolean isFingerIdentifyOn() {
        try {
            String keyPrefix = getKeyPrefix();
            return PrefsHelper.getInstance(this.appContext).getBoolean(keyPrefix + "FingerIdentifySwitch", false);
        } catch (BusinessException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Treats an empty stored pattern and a missing login the same way, as no pattern.
     */
    public boolean hasPatternLock() {
        try {
            return !TextUtils.isEmpty(getPatternLock());
        } catch (BusinessException e) {
            e.printStackTrace();
            return false;
        }
    }

    public void setFingerIdentifySwitch(boolean enabled) throws BusinessException {
        String keyPrefix = getKeyPrefix();
        PrefsHelper.getInstance(this.appContext).putBoolean(keyPrefix + "FingerIdentifySwitch", enabled);
    }

    /**
     * Clearing writes an empty string instead of removing the key, which hasPatternLock then reads
     * as no pattern.
     */
    public void clearPatternLock() throws BusinessException {
        String keyPrefix = getKeyPrefix();
        PrefsHelper.getInstance(this.appContext).putString(keyPrefix + "PatternLock", "");
    }
}
