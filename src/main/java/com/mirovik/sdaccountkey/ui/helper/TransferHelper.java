package com.mirovik.sdaccountkey.ui.helper;

import android.content.Context;

import com.mirovik.sdaccountkey.activity.DialogHost;
import com.mirovik.sdaccountkey.activity.accountManage.AccountBindCheckListener;
import com.mirovik.sdaccountkey.activity.accountManage.BindDataBuilder;
import com.mirovik.sdaccountkey.core.service.account.AccountBindPresenter;
import com.mirovik.sdaccountkey.http.ResultCallback;

/**
 * Asks the key service whether the phone may take one more pass account (at most 20), showing the host's loading
 * dialog meanwhile. The callback gets 0, or the refusal's code and message.
 */
public final class TransferHelper {
    private TransferHelper() {
    }

    public static void request(final ResultCallback callback, Context context, final DialogHost host) {
        new AccountBindPresenter(context).checkBindState(new AccountBindCheckListener() {
            @Override
            public void onBindCheckBegin() {
                host.showDialogLoading("请稍候...");
            }

            @Override
            public void onBindCheckSuccess() {
                callback.onResult(0, "");
            }

            @Override
            public void onBindCheckFailed(String returnCode, BindDataBuilder bindEntity, String message) {
                callback.onResult(Integer.parseInt(returnCode), message);
            }
        });
    }
}
