package com.mirovik.sdaccountkey.util.account;

import com.a.b.c;
import com.a.b.d;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

final class AccountListResponseHandler extends c {

    final AccountListLoadTask task;

    AccountListResponseHandler(AccountListLoadTask task) {
        super();
        this.task = task;
    }

    @Override
    public final void a(String result_code, Object res,
            d info) {

            JSONObject jsonObject = (JSONObject) res;
            // A null response counts as failure, and the stored accounts are left as they are.
            if (jsonObject == null) {
                if (this.task.listener != null) {
                    this.task.listener.onAccountListLoaded(false, new ArrayList(0));
                }
                return;
            }

            // A non-zero return_code counts as failure, and the stored accounts are left as they are.
            if (jsonObject.optInt("return_code", 0) != 0) {
                if (task.listener != null) {
                    task.listener.onAccountListLoaded(false, new ArrayList(0));
                }
                return;
            }

            // Otherwise even an empty parse is reported as success
            // and saved, replacing the stored accounts.
            List accountList = AccountListFetcher.parseAccountList(jsonObject);
            if (task.listener != null) {
                task.listener.onAccountListLoaded(true, accountList);
            }

            new AccountListSaveTask(task.fetcher, accountList).execute(new String[0]);

    }
}
