/*
 * Click listener that opens the static key screen for the current account. It reads the activity's
 * account id when tapped and passes it under the extra key "id".
 */
package com.mirovik.sdaccountkey.activity.accountManage;

import android.content.Intent;
import android.view.View;

/**
 * 修改静态密码点击事件
 */
final class AccountInfoStaticKeyClick implements View.OnClickListener {
    final TXZAccountInfoActivity activity;

    AccountInfoStaticKeyClick(TXZAccountInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, TXZSetStaticKeyActivity_.class);
        intent.putExtra("id", activity.accountId);
        activity.startActivity(intent);
    }
}
