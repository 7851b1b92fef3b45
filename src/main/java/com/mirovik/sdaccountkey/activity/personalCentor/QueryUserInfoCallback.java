package com.mirovik.sdaccountkey.activity.personalCentor;

import com.mirovik.sdaccountkey.core.model.UserInfoResult;
import com.mirovik.sdaccountkey.core.net.api.COMException;
import com.mirovik.sdaccountkey.core.net.api.IIServiceListener;

/** The user's profile reaches the edit screen's game and VIP rows. */
final class QueryUserInfoCallback implements IIServiceListener {
    final TXZPersonalInfoEditActivity activity;

    QueryUserInfoCallback(TXZPersonalInfoEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onServiceDone(COMException exception, Object result) {
        activity.onUserInfoResult(exception.getErrorCode(), exception.getMessage(), (UserInfoResult) result);
    }
}
