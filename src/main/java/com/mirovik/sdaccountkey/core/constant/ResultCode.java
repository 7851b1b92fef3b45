package com.mirovik.sdaccountkey.core.constant;

import com.mirovik.sdaccountkey.constants.ErrorCodes;

/** Result codes the AndroidAnnotations screens pass to their handlers and error dialogs. */
public final class ResultCode {
    /** No network: the same code as {@link ErrorCodes#ERR_NETWORK_UNAVAILABLE}. */
    public static final int NETWORK_ERROR = 1005;

    private ResultCode() {
    }
}
