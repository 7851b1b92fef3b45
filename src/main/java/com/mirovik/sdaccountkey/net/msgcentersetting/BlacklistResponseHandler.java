/*
 * Parses a blacklist reply into PartyInfo objects and reports the result through onListResult. The
 * body arrives as a JSON string in the "ResponseBody" field, which is parsed a second time to
 * reach the "blackUser" array.
 */
package com.mirovik.sdaccountkey.net.msgcentersetting;

import android.util.Log;

import com.mirovik.sdaccountkey.constants.ErrorCodes;
import com.mirovik.sdaccountkey.data.contact.PartyInfo;
import com.mirovik.sdaccountkey.http.JsonObjectCallback;
import com.mirovik.sdaccountkey.http.ListCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

final class BlacklistResponseHandler implements JsonObjectCallback {

    final BlacklistRequest request;
    final ListCallback     listener;

    BlacklistResponseHandler(BlacklistRequest paramRequest, ListCallback paramListener) {
        request = paramRequest;
        listener = paramListener;
    }

    @Override
    public final void onJsonObjectResult(int errCode, String errMsg, JSONObject data) {
        List<PartyInfo> contacts = new ArrayList<PartyInfo>(0);

        // A failed request skips parsing and hands the listener an empty list with the original
        // code and message.
        if (errCode != 0) {
            listener.onListResult(errCode, errMsg, contacts);
            return;
        }

        try {
            String strBody;

            // A null data object counts as success with an empty list.
            if (data != null) {
                strBody = data.optString("ResponseBody", "");

                // A missing or malformed ResponseBody, or one without a blackUser array, throws
                // here and lands in the catch block.
                JSONObject responseJo = new JSONObject(strBody);
                JSONArray usersJa = responseJo.getJSONArray("blackUser");
                int usersCount = usersJa.length();

                for (int i = 0; i < usersCount; i++) {
                    PartyInfo appContact = new PartyInfo();
                    JSONObject userJo = usersJa.getJSONObject(i);

                    // Absent user fields fall back to empty strings or zero rather than failing
                    // the parse.
                    appContact.setDispName(userJo.optString("nick", ""));
                    appContact.setPicUri(userJo.optString("mobile", ""));
                    appContact.setPartyType(userJo.optInt("userid", 0));
                    appContact.setRemark(userJo.optString("remark", ""));
                    appContact.setNameKey(userJo.optString("icon", ""));

                    contacts.add(appContact);
                }
            }

            this.listener.onListResult(errCode, errMsg, contacts);

        } catch (Exception e) {
            // Any parse failure is reported as ERR_JSON_PARSE with its standard message. The list
            // passed along may already hold the entries parsed before the failure.
            Log.e(BlacklistRequest.TAG, "parse json[" + data + "] error: ", e);
            this.listener.onListResult(ErrorCodes.ERR_JSON_PARSE,
                    (String) ErrorCodes.ERROR_MESSAGES.get(ErrorCodes.ERR_JSON_PARSE), contacts);
            return;
        }

    }

}
