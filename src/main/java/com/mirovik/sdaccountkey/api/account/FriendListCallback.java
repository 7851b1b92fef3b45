/*
 * Handles a friend list reply whose ResponseBody field holds a JSON string. On success it parses
 * that string, pulls out the friendUser array and passes the parsed users to the listener. Any
 * nonzero return code shows a failure toast with the code and reports an empty list.
 */
package com.mirovik.sdaccountkey.api.account;

import android.util.Log;

import com.mirovik.sdaccountkey.data.contact.ContactItem;
import com.mirovik.sdaccountkey.http.JsonObjectCallback;
import com.mirovik.sdaccountkey.data.model.ListResultListener;
import com.mirovik.sdaccountkey.gask.util.GaskNavigator;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class FriendListCallback implements JsonObjectCallback {
    final MsgCenterApi owner;
    final String tag;
    final ListResultListener callback;

    FriendListCallback(MsgCenterApi owner, String tag, ListResultListener callback) {
        this.owner = owner;
        this.tag = tag;
        this.callback = callback;
    }

    @Override
    public final void onJsonObjectResult(int return_code, String return_msg, JSONObject jsonObject) {
        Log.d(this.tag, "rtn jsonObject:" + jsonObject);

        try {
            if(return_code != 0) {
                Log.w(this.tag, "return_code :" + return_code);
                GaskNavigator.showToast(this.owner.context, "获取信息失败,请检查网络. 错误码：" + return_code);
                if(this.callback != null) {
                    this.callback.onListResult(false, new ArrayList(0));
                }
            }
            else {
                // optString yields an empty string when ResponseBody is absent. That empty string
                // then fails to parse in the next step, so control lands in the catch block.
                String str_ResponseBody = jsonObject.optString("ResponseBody");
                Log.d(this.tag, "str_ResponseBody: " + str_ResponseBody);
                JSONObject responseBody = new JSONObject(str_ResponseBody);
                // getJSONArray throws JSONException if friendUser is missing or is not an array,
                // and the listener then receives a failure.
                JSONArray friendUser = responseBody.getJSONArray("friendUser");
                new ContactItem();
                List friends = MsgCenterApi.parseUserList(friendUser);
                if(this.callback != null) {
                    this.callback.onListResult(true, friends);
                }
            }
        }
        catch(JSONException e) {
            if(this.callback != null) {
                this.callback.onListResult(false, new ArrayList(0));
            }

            e.printStackTrace();
        }
    }
}
