/*
 * Runtime exception carrying a numeric return code and a message. It is built from a server
 * reply's code and text, from a network ResultCode mapped onto fixed negative codes, or from a
 * bare code whose text comes from ErrorCode.
 */
package com.obvaria.gbao.network;

import android.text.TextUtils;

import com.quararex.mcommon.network.ResultCode;

public class ServiceException extends RuntimeException {
    private final long returnCode;
    private final String returnMessage;

    public ServiceException(long returnCode, String returnMessage) {
        this.returnCode = returnCode;
        this.returnMessage = returnMessage;
    }

    public ServiceException(ResultCode resultCode) {
        if (resultCode == ResultCode.RequestTimeout) {
            this.returnCode = -10869701L;
        } else if (resultCode == ResultCode.ServerException) {
            this.returnCode = -10869702L;
        } else if (resultCode == ResultCode.NetworkException) {
            this.returnCode = -10869705L;
        } else if (resultCode == ResultCode.NoNetwork) {
            this.returnCode = -10869704L;
        } else {
            // Any ResultCode not listed above, including null, falls back to this code.
            this.returnCode = -10869703L;
        }
        this.returnMessage = ErrorCode.getErrorMsg((int) returnCode);
    }

    public ServiceException(int errorCode) {
        this.returnCode = errorCode;
        this.returnMessage = ErrorCode.getErrorMsg(errorCode);
    }

    public long getReturnCode() {
        return returnCode;
    }

    public String getReturnMessage() {
        // A null or empty message is replaced by Chinese text meaning unknown error, so callers
        // always get non-empty text.
        return !TextUtils.isEmpty(returnMessage) ? returnMessage : "未知错误";
    }
}
