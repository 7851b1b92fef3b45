package com.mirovik.sdaccountkey.activity.loginCity;

import com.mirovik.sdaccountkey.core.model.country.CityItem;
import com.mirovik.sdaccountkey.core.service.api.CountryApi;
import com.mirovik.sdaccountkey.net.JsonObjectCallback;
import com.quararex.whq.android.util.ToastUtil;

import org.json.JSONObject;

/**
 * The places arrived: domestic ones (type 0) and those abroad are kept apart, the permitted ones
 * fill the top slots, and the domestic list is shown.
 */
final class CityListCallback implements JsonObjectCallback {

    final LoginCityCountryListActivity activity;

    CityListCallback(LoginCityCountryListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onJsonObject(int returnCode, String returnMessage, JSONObject json) {
        activity.hideProgressDialog();
        if (returnCode != 0) {
            ToastUtil.show(activity, returnMessage + "(" + returnCode + ")");
            return;
        }
        activity.domesticCities.clear();
        activity.overseasCities.clear();
        activity.selectedCities.clear();
        for (CityItem city : CountryApi.cities(json)) {
            (city.getType() == 0 ? activity.domesticCities : activity.overseasCities).add(city);
            if (city.getState() == 1) {
                activity.selectedCities.add(city);
            }
        }
        activity.refreshSelectedCities();
        activity.loadDomesticTab();
    }
}
