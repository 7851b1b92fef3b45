package com.mirovik.sdaccountkey.activity.accountManage;

import com.mirovik.sdaccountkey.core.model.AccountInfo;
import com.mirovik.sdaccountkey.http.ListCallback;

import java.util.List;

/** The bound accounts as the server lists them, or why they could not be loaded. */
abstract class AccountListListener implements ListCallback {

    public abstract void onLoadSuccess(List<AccountInfo> accounts);

    public abstract void onLoadFailed(String message);

    @Override
    public void onListResult(int returnCode, String returnMessage, List list) {
        if (returnCode == 0) {
            onLoadSuccess(list);
        } else {
            onLoadFailed(returnMessage + "(" + returnCode + ")");
        }
    }
}
