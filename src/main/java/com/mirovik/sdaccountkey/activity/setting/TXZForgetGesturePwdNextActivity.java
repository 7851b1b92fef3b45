/*
 * Second step of gesture-password recovery. initViews sets up the action bar and starts loading
 * accounts, and showAccountPicker lets the user pick one. The confirm button sends the typed
 * static password for accountId to verifyApi, and the answer goes to VerifyStaticPwdCallback.
 */
package com.mirovik.sdaccountkey.activity.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.activity.common.AccountPicker;
import com.mirovik.sdaccountkey.core.consts.ResultCodes;
import com.mirovik.sdaccountkey.logic.net.account.AccountApi2;
import com.mirovik.sdaccountkey.core.net.request.pattern.PatternApiClient;

import java.util.ArrayList;
import java.util.List;

public class TXZForgetGesturePwdNextActivity extends BaseActivity {
    protected RelativeLayout anchorLayout;
    protected EditText staticPwdInput;
    protected TextView hintText;
    protected AccountApi2 accountApi;
    protected PatternApiClient verifyApi;
    List accountList = new ArrayList();
    /**
     * Starts empty; it is passed to the picker as the current choice and to the static password
     * check.
     */
    String accountId = "";

    protected void initViews() {
        initBackOfActionBar();
        initConfirmOfActionBar("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TXZForgetGesturePwdNextActivity.this.verifyStaticPwd();
            }
        });
        initTitleOfActionBar("忘记手势密码");
        loadAccounts();
    }

    private void loadAccounts() {
        showDialogLoading("正在加载");
        this.accountApi.fetch(new LoadAccountsCallback(this));
    }

    protected void showAccountPicker() {
        AkApplication.getDbHelper().recordEvent("一键验证", "忘记手势密码-切换账号");
        // The picker is anchored at the view carrying the same id as anchorLayout in the subclass.
        new AccountPicker(this, this.accountList).show(new AccountPickerCallback(this), findViewById(2131493781), this.accountId);
    }

    final void verifyStaticPwd() {
        String staticPwd = this.staticPwdInput.getEditableText().toString();
        // An empty password clears the field, shows an error and stops; no loading dialog is shown
        // before the request below.
        if (staticPwd.length() <= 0) {
            this.staticPwdInput.getEditableText().clear();
            showErrMsgDialog(ResultCodes.INVALID_INPUT, "输入的静态密码位数不正确", false);
            return;
        }
        this.verifyApi.verifyStaticPassword(this.accountId, staticPwd, new VerifyStaticPwdCallback(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // hideProgressDialog runs after the base teardown.
        hideProgressDialog();
    }
}
