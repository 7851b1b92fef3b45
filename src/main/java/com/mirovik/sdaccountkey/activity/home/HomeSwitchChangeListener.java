package com.mirovik.sdaccountkey.activity.home;

import android.widget.Toast;

import com.mirovik.sdaccountkey.http.JsonObjectCallback;

import org.json.JSONObject;

/** The safe mode turned over (or not: the failure is shown); the accounts are checked again to show it. */
final class HomeSwitchChangeListener implements JsonObjectCallback {
    final HomeAccountFragment fragment;

    HomeSwitchChangeListener(HomeAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onJsonObjectResult(int returnCode, String returnMessage, JSONObject json) {
        if (fragment.getActivity() == null) {
            return;
        }
        if (returnCode != 0) {
            Toast.makeText(fragment.getActivity(), returnMessage, Toast.LENGTH_SHORT).show();
        }
        fragment.checkAccounts();
    }
}
