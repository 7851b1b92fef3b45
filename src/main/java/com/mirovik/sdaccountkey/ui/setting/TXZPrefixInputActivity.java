/*
 * Lets the user set a prefix for dynamic passwords. On confirm, both fields must be non-empty and
 * equal, and at most 10 characters long. A valid prefix shows a loading indicator and goes to the
 * dynamic key module's setPrefix with a PrefixInputCallback. Any check that fails shows an error
 * code from ErrorCodes and clears both fields. The context field, set in onCreate, is what the
 * error display uses.
 */
package com.mirovik.sdaccountkey.ui.setting;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.common.AppHelper;
import com.mirovik.sdaccountkey.common.PushManager;
import com.mirovik.sdaccountkey.common.constants.ErrorCodes;
import com.mirovik.sdaccountkey.keymanage.dynamickey.DynamicKeyManager;
import com.mirovik.sdaccountkey.ui.BaseActivity;

public class TXZPrefixInputActivity extends BaseActivity {
    private static final String TAG = TXZPrefixInputActivity.class.getSimpleName();

    private EditText passwordInput;
    private EditText confirmInput;

    Context context;

    Handler handler = new PrefixInputHandler(this);

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.id_title_confirm:
                String password = passwordInput.getEditableText().toString();
                String confirm = confirmInput.getEditableText().toString();
                // Equality is checked before length. Examples: "abc" and "abd" give
                // PREFIX_MISMATCH, "" and "x" give PREFIX_EMPTY, and two equal 11-character
                // strings give PREFIX_TOO_LONG.
                if (password.length() > 0 && confirm.length() > 0
                        && password.equals(confirm)) {
                    if (password.length() <= 10 && confirm.length() <= 10) {
                        openLoading(getResources().getString(
                                R.string.loading_require));
                        ((DynamicKeyManager) PushManager.getInstance(
                                null)
                                .getModule(
                                		"ak_dynamic_key_pref"))
                                .setPrefix(password, new PrefixInputCallback(this));
                        // Leaves the loop before the clearing below, so the fields keep their text
                        // while the request runs.
                        break;
                    } else {
                        AppHelper.showError(context,
                                ErrorCodes.PREFIX_TOO_LONG, "");

                    }
                } else {
                    if (password.length() == 0 || confirm.length() == 0) {
                        AppHelper.showError(context, ErrorCodes.PREFIX_EMPTY, "");
                    } else {
                        AppHelper.showError(context, ErrorCodes.PREFIX_MISMATCH, "");
                    }
                }
                // Reached only by the failure branches, so a wrong entry is always wiped.
                passwordInput.getEditableText().clear();
                confirmInput.getEditableText().clear();
                break;

            default:

                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.d(TAG, "onCreate start ...");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prefix_input);
        // Must be set before any click, since onClick passes it to AppHelper.showError.
        context = this;
        initBackOfActionBar();
		initConfirmOfActionBar();
		initTitleOfActionBar("设置动态密码前缀");

        TextView tipText = (TextView) findViewById(R.id.id_prefix_tips);
        tipText.setText("请输入前缀(1-10个字符)，设置成功后，登录时输入前缀+动态密码");

        passwordInput = (EditText) findViewById(R.id.id_input_pwd);
        passwordInput.setHint("请输入密码前缀 " + getResources().getString(R.string.instexpassword_max_lenth));

        confirmInput = (EditText) findViewById(R.id.id_confirm_pwd);
        confirmInput.setHint("再次输入");
    }

}
