package com.mirovik.sdaccountkey.activity.consume;

import com.mirovik.sdaccountkey.http.JsonObjectCallback;
import com.quararex.whq.android.util.ToastUtil;

import org.json.JSONObject;

/** A game's switch was sent: a failure is shown and the list is loaded again to show the true state. */
final class CloseGameProtectCallback implements JsonObjectCallback {

    final ConsumeProtectGameListActivity activity;

    CloseGameProtectCallback(ConsumeProtectGameListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onJsonObjectResult(int returnCode, String returnMessage, JSONObject json) {
        activity.hideProgressDialog();
        if (returnCode != 0) {
            ToastUtil.show(activity, returnMessage + "(" + returnCode + ")");
            activity.gameRequest.queryProtectInfo(activity.sndaId, new GameListLoadCallback(activity));
        }
    }
}
