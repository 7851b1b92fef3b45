/*
 * Screen for one linked account, identified by the "sndaId" extra, that offers a nickname change
 * and an unbind. The nickname path opens a dialog and calls modifyNickName on the server. On
 * success it returns RESULT_OK with an "action" extra of REQUEST_CODE_MODIFY_NAME, plus the id and
 * the new name. The unbind path hands verification to UnbindAccountVerifyActivity; when that
 * reports RESULT_OK, this screen returns RESULT_OK with "action" set to REQUEST_CODE_UNBIND. The
 * caller tells the two outcomes apart by the "action" extra, not by its own request code.
 */
package com.mirovik.sdaccountkey.ui.account.third;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.databinding.DataBindingUtil;

import com.tellanix.glog.util.ToastUtil;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.base.BaseActivity;
import com.mirovik.sdaccountkey.common.network.AbstractReqCallback;
import com.mirovik.sdaccountkey.common.network.ServiceException;
import com.mirovik.sdaccountkey.databinding.ActivityAccountOperateBinding;
import com.mirovik.sdaccountkey.service.GGuanJiaServerApi;
import com.mirovik.sdaccountkey.ui.widget.SetNickNameDialog;

/**
 * 修改昵称&解绑
 */
public class AccountOperateActivity extends BaseActivity {

    /**
     * Both values serve as the "action" extra the caller reads, and REQUEST_CODE_UNBIND is also
     * the request code for the verify screen, so changing either changes what callers receive.
     */
    public static int REQUEST_CODE_MODIFY_NAME = 101;
    public static int REQUEST_CODE_UNBIND = 100;

    ActivityAccountOperateBinding mBinding;
    /**
     * Read once in onCreate and echoed back in every result, so the caller knows which account
     * changed.
     */
    private String sndaId;

    void initView() {
        mBinding.tvSetNickName.setOnClickListener(view -> {
            // The dialog hands the entered name to modifyNickName.
            SetNickNameDialog.show(this, this::modifyNickName);
        });

        mBinding.tvUnbindAccount.setOnClickListener(view -> {
            Intent intent = new Intent(this, UnbindAccountVerifyActivity.class);
            intent.putExtra("sndaId", sndaId);
            startActivityForResult(intent, REQUEST_CODE_UNBIND);
        });

        mBinding.titleBar.setLeftButtonClickListener(view -> finish());
    }

    private void modifyNickName(final String nickName) {
        showLoadingView();
        // The loading view is hidden in both callbacks; on failure the screen stays open so the
        // user can retry.
        GGuanJiaServerApi.modifyNickName(this, sndaId, nickName, new AbstractReqCallback<Void>() {
            @Override
            protected void onSuccess(Void data) {
                hideLoadingView();
                ToastUtil.show(AccountOperateActivity.this, "昵称修改成功");
                Intent intent = new Intent();
                intent.putExtra("action", REQUEST_CODE_MODIFY_NAME);
                intent.putExtra("sndaId", sndaId);
                intent.putExtra("name", nickName);
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void onFailure(ServiceException e) {
                super.onFailure(e);
                hideLoadingView();

                ToastUtil.show(AccountOperateActivity.this, "修改失败");
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_account_operate);

        Intent intent = getIntent();
        if (intent == null) {
            finish();
            return;
        }

        sndaId = intent.getStringExtra("sndaId");

        Log.d("AccountOperateActivity", "onCreate: " + sndaId);
        initView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful unbind is forwarded; a cancelled or failed verification leaves this
        // screen open.
        if (REQUEST_CODE_UNBIND == requestCode && resultCode == RESULT_OK) {
            Intent intent = new Intent();
            intent.putExtra("action", REQUEST_CODE_UNBIND);
            intent.putExtra("sndaId", sndaId);
            setResult(RESULT_OK, intent);
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
