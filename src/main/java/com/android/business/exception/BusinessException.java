package com.android.business.exception;

/**
 * A failed business call: the error code that the screens map to a message, and the server's or
 * the cause's description.
 */
public class BusinessException extends Exception {

    public int errorCode;

    public String errorDescription;

    public BusinessException(int errorCode) {
        this.errorCode = errorCode;
    }

    public BusinessException(int errorCode, String errorDescription) {
        super(errorDescription);
        this.errorCode = errorCode;
        this.errorDescription = errorDescription;
    }

    public BusinessException(int errorCode, Throwable cause) {
        super(cause);
        this.errorCode = errorCode;
        this.errorDescription = cause.getMessage();
    }

    public BusinessException(Throwable cause) {
        this(1, cause);
    }
}
