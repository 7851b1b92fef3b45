package com.mirovik.sdaccountkey.ui.guide;

import android.content.Intent;
import android.widget.Toast;

import com.mirovik.sdaccountkey.ui.accountManage.AccountCallback;

/** A pass account is bound: the phone now has an account, so the existing-account screen lists it. */
final class BindLoginCallback implements AccountCallback {
    final TXZNoAccountActivity activity;

    BindLoginCallback(TXZNoAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAccountBound(String accountId, String displayName) {
        Toast.makeText(activity, "通行证账号绑定成功", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(activity, TXZExistAccountActivity.class);
        intent.putExtra("data", accountId + ":" + displayName);
        activity.startActivity(intent);
        activity.finish();
    }
}
