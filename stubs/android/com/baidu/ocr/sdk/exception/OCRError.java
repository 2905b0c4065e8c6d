// Stand-in for the Baidu OCR SDK (com.baidu.ocr, not served here), plain: an OCR failure with its
// code.
package com.baidu.ocr.sdk.exception;

public class OCRError extends Exception {
    /** The OCR service could not be reached. */
    public static final int SERVICE_UNAVAILABLE = 283504;

    private final int errorCode;

    public OCRError(int errorCode, String message) {
        super("[" + errorCode + "] " + message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
