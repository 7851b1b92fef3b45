package com.mirovik.sdaccountkey.activity.gask;

import com.mirovik.sdaccountkey.core.model.user.ExpertUserInfo;
import com.mirovik.sdaccountkey.http.ObjectCallback;

/** The user's level card fills the list's header; without one the header stays hidden. */
final class GaskExpUserInfoListener implements ObjectCallback {
    final GaskExpList activity;

    GaskExpUserInfoListener(GaskExpList activity) {
        this.activity = activity;
    }

    @Override
    public final void onObjectResult(int code, String message, Object object) {
        if (code == 0 && object != null) {
            activity.updateHeader((ExpertUserInfo) object);
        }
    }
}
