package com.mirovik.sdaccountkey.core.error;

import com.mirovik.sdaccountkey.core.consts.ResultCodes;

/** The app's own error codes shown with input errors (the values of core.consts.ResultCodes). */
public final class ErrorCode {
    public static final int INVALID_INPUT = ResultCodes.INVALID_INPUT;

    private ErrorCode() {
    }
}
