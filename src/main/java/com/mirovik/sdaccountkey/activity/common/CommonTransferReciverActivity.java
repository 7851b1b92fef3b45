package com.mirovik.sdaccountkey.activity.common;

import android.os.Bundle;

import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.activity.accountManage.AccountBindInfo;
import com.mirovik.sdaccountkey.core.stat.StatReportHelper;
import com.mirovik.sdaccountkey.core.stat.StatReportTask;

/**
 * Receives the host's "transfer coupons" (GGuanJiaApi.transferMoney): once the user is known to be logged in, opens
 * the wallet's transfer page (for the account in the "sndaid" extra, if any) and closes.
 */
public class CommonTransferReciverActivity extends BaseActivity {
    static final String TRANSFER_URL = "http://wallet.example/enter.aspx?target=%2ftransfer%2ftransfer.aspx";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final String sndaId = getIntent().getStringExtra("sndaid");
        ActivityLauncher.launch(new ActivityLauncher.Callback() {
            @Override
            public void onResult(AccountBindInfo bindInfo, String bindType, String returnCode, String message) {
                if ("0".equals(returnCode))
                    openTransferPage(sndaId);
            }
        }, this, this);
        finish();
    }

    final void openTransferPage(String sndaId) {
        new StatReportTask("231", StatReportHelper.makeParams("点券宝")).execute();
        String url = TRANSFER_URL + (sndaId == null || sndaId.isEmpty() ? "" : "&selectsdid=" + sndaId);
        CommonHtmlContainerActivity_.intentFor(this).appId(293).accountType(2).url(url + "&r=" + Math.random())
                .title("点券转账").start();
    }
}
