package com.mirovik.sdaccountkey.activity.gask;

import com.mirovik.sdaccountkey.http.ResultCallback;

/** The question with its benefit is asked and shared with the chosen contacts: the screen closes (back to G问). */
final class ShareResultCallback implements ResultCallback {
    final GaskGiveBenefitsActivity activity;

    ShareResultCallback(GaskGiveBenefitsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(int code, String message) {
        activity.hideProgressDialog();
        GaskIntents.showToast(activity, code == 0 ? "提问成功" : "提问成功，邀请好友失败");
        activity.finish();
    }
}
