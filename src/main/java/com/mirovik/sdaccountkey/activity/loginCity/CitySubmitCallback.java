package com.mirovik.sdaccountkey.activity.loginCity;

import com.mirovik.sdaccountkey.net.ErrorCallback;
import com.quararex.whq.android.util.ToastUtil;

/** The permitted places were saved: the screen closes; a failure is shown. */
final class CitySubmitCallback implements ErrorCallback {

    final LoginCityCountryListActivity activity;

    CitySubmitCallback(LoginCityCountryListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int returnCode, String returnMessage) {
        activity.hideProgressDialog();
        if (returnCode == 0) {
            ToastUtil.show(activity, "设置成功");
            activity.finish();
        } else {
            ToastUtil.show(activity, returnMessage + "(" + returnCode + ")");
        }
    }
}
