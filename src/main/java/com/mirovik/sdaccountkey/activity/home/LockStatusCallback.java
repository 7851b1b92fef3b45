package com.mirovik.sdaccountkey.activity.home;

import com.mirovik.sdaccountkey.core.AccountStatus;
import com.mirovik.sdaccountkey.http.JsonObjectCallback;

import org.json.JSONObject;

/** Sets the safe-mode switch from the key service (data.safeMode) and shows the risk state found by the check. */
final class LockStatusCallback implements JsonObjectCallback {
    final HomeAccountNewFragment fragment;

    LockStatusCallback(HomeAccountNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onJsonObjectResult(int returnCode, String returnMessage, JSONObject json) {
        if (fragment.getActivity() == null)
            return;
        if (returnCode != 0 || json == null) {
            fragment.showCheckFailed();
            return;
        }
        AccountStatus.safeMode = json.optInt("safeMode") == 1;
        fragment.slipButton.setNowChoose(AccountStatus.safeMode);
        fragment.showRiskState(AccountStatus.riskState, 0);
    }
}
