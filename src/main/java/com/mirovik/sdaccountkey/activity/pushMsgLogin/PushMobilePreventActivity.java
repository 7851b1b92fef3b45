package com.mirovik.sdaccountkey.activity.pushMsgLogin;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.activity.accountManage.MultiAccountManagerActivity_;

/**
 * A pushed warning that an account is not under the phone's protection: it shows the pushed text ("m"); bind opens
 * the account manager to bind it, close dismisses the warning. Back does nothing: the user answers the warning.
 */
public class PushMobilePreventActivity extends BaseActivity {
    protected ImageView gridimg;
    protected TextView tv_warning;
    protected TextView bn_bind;
    protected ImageView close;
    protected RelativeLayout _parent;

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        String message = getIntent().getStringExtra("m");
        if (message != null) {
            tv_warning.setText(message);
        }
        bn_bind.setOnClickListener(v -> {
            startActivity(new Intent(this, MultiAccountManagerActivity_.class));
            finish();
        });
        close.setOnClickListener(v -> finish());
    }

    @Override
    public void onBackPressed() {
    }
}
