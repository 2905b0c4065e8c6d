package com.cyderia.ydt.library.net;

/**
 * A request made through APIUtils.executeAPI failed: the server's non-zero code with its message,
 * or {@link APIUtils#ERROR_CODE_NETWORK} when no answer came back. Unchecked: background tasks
 * let it through to BgTaskExecutor, which hands it to the callback as a failure.
 */
public class APIException extends RuntimeException {

    private final int mCode;

    public APIException(int code, String message) {
        super(message);
        this.mCode = code;
    }

    public APIException(String message, Throwable cause) {
        super(message, cause);
        this.mCode = APIUtils.ERROR_CODE_NETWORK;
    }

    public int getCode() {
        return mCode;
    }
}
