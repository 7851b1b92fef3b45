package com.mirovik.sdaccountkey.activity.home;

import com.mirovik.sdaccountkey.http.JsonObjectCallback;
import com.quararex.whq.android.util.ToastUtil;

import org.json.JSONObject;

/** After the new seed has come (or not): shows the password made from it, or the failure. */
final class RefreshCallback implements JsonObjectCallback {
    final DynamicPasswordFragment fragment;

    RefreshCallback(DynamicPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onJsonObjectResult(int returnCode, String returnMessage, JSONObject json) {
        if (fragment.getActivity() == null)
            return;
        fragment.hideProgressDialog();
        if (returnCode == 0) {
            fragment.initKeyManager();
            fragment.refreshPassword(true);
        } else {
            ToastUtil.show(fragment.getActivity(), returnMessage);
        }
    }
}
