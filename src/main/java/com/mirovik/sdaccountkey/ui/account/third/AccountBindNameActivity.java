/*
 * Collects a nickname to finish binding a third-party account in the flow named by the "flowId"
 * extra. A text watcher updates the character counter and enables the confirm button only while
 * the field has text. Confirming calls thirdAccountBind, and an "end_success" answer returns
 * RESULT_OK to the caller. Leaving through the title bar back button shows a binding-failed toast
 * and finishes without setting a result.
 */
package com.mirovik.sdaccountkey.ui.account.third;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.tellanix.glog.util.ToastUtil;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.base.BaseActivity;
import com.mirovik.sdaccountkey.common.network.AbstractReqCallback;
import com.mirovik.sdaccountkey.databinding.ActivityAccountBindNameBinding;
import com.mirovik.sdaccountkey.model.NextActionResp;
import com.mirovik.sdaccountkey.service.GGuanJiaServerApi;

public class AccountBindNameActivity extends BaseActivity {
    private ActivityAccountBindNameBinding mBinding;
    private String flowId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_account_bind_name);
        // Stored for the bind request sent later from setNickName.
        flowId = getIntent().getStringExtra("flowId");

        initView();
    }

    void initView(){
        mBinding.titleBar.setLeftButtonClickListener(v->{
            // No result is set on this path, so the caller sees the default RESULT_CANCELED.
            ToastUtil.show(AccountBindNameActivity.this, "账号绑定失败");
            finish();
        });
        mBinding.etNickName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                int length = editable.length();
                // The counter shows the current length over 10, for example "3/10"; this watcher
                // itself does not cut the text at 10.
                mBinding.tvCount.setText(length+"/10");
                mBinding.btnOk.setEnabled(length>0);
                // Dark text while the button is enabled, grey while it is disabled, matching the
                // enabled rule above.
                mBinding.btnOk.setTextColor(Color.parseColor(length >0?"#212121":"#999999"));
            }
        });
        mBinding.btnOk.setOnClickListener(this::setNickName);
    }

    private void setNickName(View v){
        String nickName = mBinding.etNickName.getText().toString();
        // The text is not trimmed, so a name of only spaces passes this check and is sent as it
        // is.
        if (TextUtils.isEmpty(nickName)){
            ToastUtil.show(AccountBindNameActivity.this,"请填写昵称");
            return;
        }
        GGuanJiaServerApi.thirdAccountBind(AccountBindNameActivity.this,
                flowId,
                nickName,
                new AbstractReqCallback<NextActionResp>() {
                    @Override
                    protected void onSuccess(NextActionResp nextActionResp) {
                        // Any other nextAction keeps the screen open with no result set.
                        if ("end_success".equals(nextActionResp.getNextAction())) {
                            //绑定成功
                            setResult(RESULT_OK);
                            finish();
                        }
                    }
                });
    }
}
