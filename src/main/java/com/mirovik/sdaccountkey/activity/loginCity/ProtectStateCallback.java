package com.mirovik.sdaccountkey.activity.loginCity;

import com.mirovik.sdaccountkey.core.model.country.CityItem;
import com.mirovik.sdaccountkey.core.service.api.CountryApi;
import com.mirovik.sdaccountkey.net.JsonObjectCallback;
import com.quararex.whq.android.util.ToastUtil;

import org.json.JSONObject;

/** The account's protection arrived: its switch and its permitted places are shown. */
final class ProtectStateCallback implements JsonObjectCallback {

    final LoginCityProtectDetailedActivity activity;

    ProtectStateCallback(LoginCityProtectDetailedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onJsonObject(int returnCode, String returnMessage, JSONObject json) {
        if (returnCode != 0 || json == null) {
            ToastUtil.show(activity, returnMessage + "(" + returnCode + ")");
            return;
        }
        activity.protectState = json.optInt("loginCityProtectStatus");
        activity.selectedAccounts.clear();
        for (CityItem city : CountryApi.cities(json)) {
            if (city.getState() == 1) {
                activity.selectedAccounts.add(city);
            }
        }
        activity.accountAdapter.notifyDataSetChanged();
        activity.updateToggleView();
    }
}
