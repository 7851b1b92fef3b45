/*
 * Sets a dynamic-password prefix. The confirm click leads through verifyPrefix to validateInput,
 * which checks the two entries. A valid prefix goes to savePrefix, which loads the key data and
 * asks DynamicPrefixRequest to store it, with SavePrefixCallback receiving the result.
 */
package com.mirovik.sdaccountkey.activity.setting;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.core.service.account.DynamicPrefixRequest;
import com.mirovik.sdaccountkey.keymanage.dynamickey.DynamicKeyManager;

public class TXZPrefixInputActivity extends BaseActivity {
    static final String LOG_TAG = TXZPrefixInputActivity.class.getSimpleName();
    protected EditText prefixInput;
    protected EditText confirmInput;
    Context hostContext;

    Handler uiHandler = new PrefixHandler(this);

    private void verifyPrefix() {
        validateInput();
    }

    private void validateInput() {
        String pwd = this.prefixInput.getEditableText().toString();
        String pwdAgain = this.confirmInput.getEditableText().toString();
        // Emptiness is reported before a mismatch: "" and "ab" show the empty message, while "ab"
        // and "ac" show the mismatch message. Both fields are cleared either way.
        if (pwd.length() <= 0 || pwdAgain.length() <= 0 || !pwd.equals(pwdAgain)) {
            if (pwd.length() != 0 && pwdAgain.length() != 0) {
                showErrorDialog(this, "密码不一致");
            } else {
                showErrorDialog(this, "前缀不能为空");
            }
            this.prefixInput.getEditableText().clear();
            this.confirmInput.getEditableText().clear();
        } else if (pwd.length() > 10 || pwdAgain.length() > 10) {
            showErrorDialog(this, "前缀过长");
            this.prefixInput.getEditableText().clear();
            this.confirmInput.getEditableText().clear();
        } else {
            savePrefix(pwd);
        }
    }

    protected void initViews() {
        this.hostContext = this;
        initBackOfActionBar();
        initConfirmOfActionBar();
        initTitleOfActionBar("设置动态密码前缀");
        ((TextView) findViewById(2131493773)).setText("请输入前缀(1-10个字符)，设置成功后，登录时输入前缀+动态密码");
        this.prefixInput.setHint("输入前缀 " + getResources().getString(2131623968));
        this.confirmInput.setHint("再次输入");
    }

    public void savePrefix(String pwd) {
        showDialogLoading(getString(2131623939));
        DynamicKeyManager m = new DynamicKeyManager(this);
        // load has to run before keyData is read on the next line.
        m.load();
        new DynamicPrefixRequest(m.keyData, this).setPrefix(pwd, new SavePrefixCallback(this));
    }

    @Override
    public void onClick(View v) {
        // super.onClick handles every click before the confirm id is checked.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.actionbar_text_confirm:
                verifyPrefix();
            default:
        }
    }
}
