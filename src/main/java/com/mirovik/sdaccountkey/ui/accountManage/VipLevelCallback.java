package com.mirovik.sdaccountkey.ui.accountManage;

import com.mirovik.sdaccountkey.core.Preferences;

import org.json.JSONObject;

/** The crm service's reply (status 200, data.vipGrade): the member level of the user's accounts, kept as "crm_hightLevel". */
final class VipLevelCallback extends com.a.b.c {
    final TXZAccountBaseActivity activity;

    VipLevelCallback(TXZAccountBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(String operate, Object response, com.a.b.d info) {
        JSONObject result = (JSONObject) response;
        JSONObject data = result == null || result.optInt("status") != 200 ? null : result.optJSONObject("data");
        if (data != null) {
            activity.vipLevel = data.optInt("vipGrade", -1);
            Preferences.putInt("crm_hightLevel", activity.vipLevel);
        }
    }
}
