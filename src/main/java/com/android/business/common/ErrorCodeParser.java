package com.android.business.common;

import android.util.SparseIntArray;

import com.android.business.exception.BusinessException;
import com.mm.dss.agile.vdp.cn.R;

/**
 * The app's message for a business error code, or the code itself as text when the app has none
 * (the screens then show their own fallback).
 */
public class ErrorCodeParser {

    private static final SparseIntArray MESSAGES = new SparseIntArray();

    static {
        MESSAGES.put(1, R.string.err_unknown);
        // the platform no longer knows the session's token
        MESSAGES.put(4, R.string.user_overtime);
        // no saved user name or host
        MESSAGES.put(10, R.string.err_code_10);
        // a required value is missing
        MESSAGES.put(17, R.string.null_point);
        MESSAGES.put(2010, R.string.username_password_error);
        MESSAGES.put(2011, R.string.username_password_error);
        MESSAGES.put(17006, R.string.err_code_17006);
    }

    public static String getErrorDesc(int errorCode) {
        int message = MESSAGES.get(errorCode);
        if (message != 0) {
            try {
                return CommonModuleProxy.getInstance().getEnvironmentInfo().getApplication().getString(message);
            } catch (BusinessException e) {
                // no application yet to read the text from
            }
        }
        return String.valueOf(errorCode);
    }

    /**
     * @return the message for errorCode, else the one for detailCode, else errorCode as text
     */
    public static String getErrorDesc(int errorCode, int detailCode) {
        if (MESSAGES.get(errorCode) == 0 && MESSAGES.get(detailCode) != 0) {
            return getErrorDesc(detailCode);
        }
        return getErrorDesc(errorCode);
    }
}
