package com.mirovik.sdaccountkey.activity.home;

import com.mirovik.sdaccountkey.http.JsonObjectCallback;
import com.quararex.whq.android.util.MessageUtil;

import org.json.JSONObject;

/** The key's new seed: the password is shown again from it; a failure is shown. */
final class HomeLoginResultCallback implements JsonObjectCallback {
    final HomeLoginFragment fragment;

    HomeLoginResultCallback(HomeLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onJsonObjectResult(int returnCode, String returnMessage, JSONObject json) {
        if (fragment.getActivity() == null) {
            return;
        }
        fragment.hideDialog();
        if (returnCode == 0) {
            fragment.handler.sendEmptyMessage(0);
        } else {
            MessageUtil.showToast(fragment.getActivity(), returnMessage);
        }
    }
}
