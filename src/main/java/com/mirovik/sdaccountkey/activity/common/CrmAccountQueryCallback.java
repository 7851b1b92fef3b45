package com.mirovik.sdaccountkey.activity.common;

import com.mirovik.sdaccountkey.http.ListCallback;

import java.util.List;

/** With accounts bound, goes on to the user's details; without any, dials the general hotline. */
final class CrmAccountQueryCallback implements ListCallback {
    final CrmPhoneFlowActivity activity;

    CrmAccountQueryCallback(CrmPhoneFlowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onListResult(int returnCode, String returnMessage, List list) {
        if (returnCode != 0) {
            activity.showErrMsgDialog(returnCode, returnMessage, true);
        } else if (list != null && !list.isEmpty()) {
            activity.fetchAccountDetail();
        } else {
            activity.logCallCrmPhone(false);
            DialHelper.dial(activity, 0);
            activity.finish();
        }
    }
}
