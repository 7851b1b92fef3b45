/*
 * Asks the user to confirm replacing the phone already bound to an account with a new number. It
 * shows both numbers from its start intent, and on confirm starts AccountBindChangeVerifyActivity
 * for a result, passing the same flowId and phones on. When that screen returns RESULT_OK, this
 * one finishes as well, so after a successful change the user does not land back on this prompt.
 */
package com.mirovik.sdaccountkey.ui.account.third;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.base.BaseActivity;
import com.mirovik.sdaccountkey.databinding.ActivityAccountChangeBindBinding;

public class AccountBindChangeActivity extends BaseActivity {
    /**
     * Identifies the verify screen's result when it arrives in onActivityResult.
     */
    private static final int VERIFY_REQUEST_CODE = 1;
    /**
     * Kept in a field because the confirm button's listener reads it later, after onCreate has
     * returned.
     */
    private String flowId;
    private ActivityAccountChangeBindBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_account_change_bind);
        Intent intent = getIntent();
        if (intent == null){
            finish();
            return;
        }
        flowId = intent.getStringExtra("flowId");
        String oldPhone = intent.getStringExtra("oldPhone");
        String targetPhone = intent.getStringExtra("targetPhone");
        initView( oldPhone, targetPhone);
    }

    void initView(String oldPhone, String targetPhone){
        // Plain string concatenation, so a missing phone extra shows up as the text "null".
        mBinding.tvTip.setText("该账号已绑定其他手机"
                +oldPhone
                +"\n是否确认更换为"
                +targetPhone);
        mBinding.btnChangeBind.setOnClickListener((v)->{
            //变更绑定验证码
            Intent verifyIntent = new Intent(AccountBindChangeActivity.this, AccountBindChangeVerifyActivity.class);
            verifyIntent.putExtra("flowId", flowId);
            verifyIntent.putExtra("oldPhone", oldPhone);
            verifyIntent.putExtra("targetPhone", targetPhone);
            startActivityForResult(verifyIntent,VERIFY_REQUEST_CODE);

        } );
        mBinding.btnCancel.setOnClickListener((v)->finish());
        mBinding.titleBar.setLeftButtonClickListener((v)->finish());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other result, such as the user backing out of verification, leaves this prompt open
        // so the user can try again or cancel.
        if (RESULT_OK == resultCode){//校验成功之后的请求码返回
            if (requestCode == VERIFY_REQUEST_CODE){
                finish();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
