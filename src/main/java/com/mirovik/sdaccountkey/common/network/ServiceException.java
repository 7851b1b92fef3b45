/*
 * Carries a numeric return code and message for failed API calls. The message is not passed to
 * RuntimeException, so getMessage() is null and getReturnMessage must be used instead.
 */
package com.mirovik.sdaccountkey.common.network;

import android.text.TextUtils;

import com.quararex.mcommon.network.ResultCode;

/**
 * 接口（API）调用异常，包含错误码与错误信息
 */
@SuppressWarnings("serial")
public class ServiceException extends RuntimeException {

    private final long returnCode;

    private final String returnMessage;

    public ServiceException(long returnCode, String returnMessage) {
        this.returnCode = returnCode;
        this.returnMessage = returnMessage;
    }

    public ServiceException(int code) {
        this.returnCode = code;
        this.returnMessage = ErrorCode.getErrorMsg(code);
    }

    public ServiceException(ResultCode code) {
        // Maps transport results to codes; for example, RequestTimeout gives -10869701, and any
        // other value, including null, falls back to -10869703.
        int errorCode = -10869703;
        if (code == ResultCode.RequestTimeout) {
            errorCode = -10869701;
        } else if (code == ResultCode.ServerException) {
            errorCode = -10869702;
        } else if (code == ResultCode.NetworkException) {
            errorCode = -10869705;
        } else if (code == ResultCode.NoNetwork) {
            errorCode = -10869704;
        } else if (code == ResultCode.CanceledException) {
            errorCode = -10869707;
        }

        this.returnCode = errorCode;
        this.returnMessage = ErrorCode.getErrorMsg(errorCode);
    }

    public long getReturnCode() {
        return returnCode;
    }

    public String getReturnMessage() {
        // A null or empty message is replaced with a fixed default, so callers always get
        // non-empty text.
        return !TextUtils.isEmpty(returnMessage) ? returnMessage : "未知错误";
    }

}
