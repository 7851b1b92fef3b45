/*
 * Confirms a finished phone rebind and shows the new number from the "targetPhone" extra. Only the
 * button to go to the accounts calls RefreshManager.changBindSuccess before closing; the title bar
 * back button closes without that call.
 */
package com.mirovik.sdaccountkey.ui.account.third;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.base.BaseActivity;
import com.mirovik.sdaccountkey.common.refresh.RefreshManager;
import com.mirovik.sdaccountkey.databinding.ActivityAccountChangeBindSuccessBinding;

public class AccountBindChangeSuccessActivity extends BaseActivity {

    private ActivityAccountChangeBindSuccessBinding mBinding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_account_change_bind_success);
        mBinding.btnGoAccouts.setOnClickListener((v)->{
            RefreshManager.changBindSuccess();
            finish();
        });
        mBinding.titleBar.setLeftButtonClickListener(v->finish());
        if (getIntent() != null){
            String targetPhone = getIntent().getStringExtra("targetPhone");
            // If the extra is missing, concatenation shows "null" after the message.
            mBinding.tvTips.setText("手机号已成功换绑为"+targetPhone);
        }
    }
}
