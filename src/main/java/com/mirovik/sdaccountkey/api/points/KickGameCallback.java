/*
 * Turns the JSON reply to KickGameRequest into a result code and message for a KickResultListener.
 */
package com.mirovik.sdaccountkey.api.points;

import com.mirovik.sdaccountkey.constants.ErrorCodes;

import org.json.JSONObject;

final class KickGameCallback extends com.a.b.c {
    final KickResultListener listener;

    KickGameCallback(KickResultListener listener) {
        this.listener = listener;
    }

    @Override
    public final void a(String url, Object responseData, com.a.b.d responseInfo) {
        JSONObject resultJson = (JSONObject) responseData;

        int resultCode;
        String message;
        try {
            // These defaults cover a null reply and give the network-unavailable code. A reply
            // missing return_code or return_message, or with a non-integer code, gets the
            // JSON-parse error code instead.
            resultCode = ErrorCodes.ERR_NETWORK_UNAVAILABLE;
            message = "网络不通";
            if (resultJson != null) {
                resultCode = resultJson.getInt("return_code");
                message = resultJson.getString("return_message");
            }
        } catch (Exception e) {
            resultCode = ErrorCodes.ERR_JSON_PARSE;
            message = "解析数据异常";
        }

        if (listener != null) {
            listener.onResult(resultCode, message);
        }

    }
}
