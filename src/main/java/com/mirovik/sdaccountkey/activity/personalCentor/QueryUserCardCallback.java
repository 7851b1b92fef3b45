package com.mirovik.sdaccountkey.activity.personalCentor;

import com.mirovik.sdaccountkey.core.model.UserInfoResult;
import com.mirovik.sdaccountkey.core.net.api.COMException;
import com.mirovik.sdaccountkey.core.net.api.IIServiceListener;

/** The user's G问 card reaches the edit screen's G问 row. */
final class QueryUserCardCallback implements IIServiceListener {
    final TXZPersonalInfoEditActivity activity;

    QueryUserCardCallback(TXZPersonalInfoEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onServiceDone(COMException exception, Object result) {
        activity.onGaskPublicResult(exception.getErrorCode(), exception.getMessage(), (UserInfoResult) result);
    }
}
