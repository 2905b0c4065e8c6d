/*
 * Carries a failed face service call as a numeric code plus a message; the message also goes to
 * Exception, so getMessage and getErrorMessage return the same text.
 */
package com.cyderia.ydt.common.other.baidu.exception;

/**
 * A failed face service call: the service's error code and message.
 */
public class FaceException extends Exception {
    /**
     * Code used when the face service cannot be used at all.
     */
    public static final int SERVICE_UNAVAILABLE = 10000;

    private final int errorCode;
    private final String errorMessage;

    public FaceException(int errorCode, String errorMessage) {
        super(errorMessage);
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
