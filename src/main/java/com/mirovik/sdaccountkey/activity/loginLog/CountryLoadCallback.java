package com.mirovik.sdaccountkey.activity.loginLog;

import com.mirovik.sdaccountkey.core.model.country.CityItem;
import com.mirovik.sdaccountkey.net.ListCallback;
import com.quararex.whq.android.util.ToastUtil;

import java.util.List;

/**
 * The places arrived: domestic ones (type 0) and those abroad are kept apart, and the list shows
 * one of them by the tab's state.
 */
final class CountryLoadCallback implements ListCallback {

    final LoginLogSelectCountryActivity activity;

    CountryLoadCallback(LoginLogSelectCountryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onList(int returnCode, String returnMessage, List list) {
        activity.hideProgressDialog();
        if (returnCode != 0) {
            ToastUtil.show(activity, returnMessage + "(" + returnCode + ")");
            return;
        }
        activity.defaultCountries.clear();
        activity.otherCountries.clear();
        for (Object o : list) {
            CityItem item = (CityItem) o;
            (item.getType() == 0 ? activity.defaultCountries : activity.otherCountries).add(item);
        }
        activity.switchTab();
    }
}
