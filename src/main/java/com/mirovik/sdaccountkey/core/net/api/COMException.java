package com.mirovik.sdaccountkey.core.net.api;

/** How a user-service request ended: the reply's return code (0 for success) and its message. */
public class COMException extends Exception {
    private final int errorCode;

    public COMException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
