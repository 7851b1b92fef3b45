/*
 * Shows the QR-code login confirmation screen. goQRCodeLogin starts this activity with the scanned
 * string inside a nested authLoginBundle. onCreate reads the extras, builds AuthLogin from them,
 * binds it to the layout and gives it a page that turns result paths into ticket results tagged 2
 * for RefreshManager before finishing. The same page opens the SMS app and shows captcha, SMS-code
 * or GeetestCodeBind dialogs chosen by type. A divider on the account list asks AuthLogin which
 * rows are available.
 */
package com.mirovik.sdaccountkey.auth.authlogin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.openapi.ActivityTicketResult;
import com.mirovik.sdaccountkey.base.BaseActivity;
import com.mirovik.sdaccountkey.business.model.SmsInfo;
import com.mirovik.sdaccountkey.common.binding.AbstractPageImpl;
import com.mirovik.sdaccountkey.common.binding.ICallback;
import com.mirovik.sdaccountkey.common.recyclerview.AccountDecoration;
import com.mirovik.sdaccountkey.common.refresh.RefreshManager;
import com.mirovik.sdaccountkey.databinding.ActivityAuthLoginBinding;
import com.mirovik.sdaccountkey.ui.common.util.DialogHelper;
import com.mirovik.sdaccountkey.ui.common.util.OpenUtil;
import com.mirovik.sdaccountkey.ui.login.GeetestCodeBind;
import com.brarizo.log.Log;

import org.greenrobot.eventbus.EventBus;

public class AuthLoginActivity extends BaseActivity {
    private static final String TAG = AuthLoginActivity.class.getName();
    ActivityAuthLoginBinding binding;
    AuthLogin authLogin;

    String apkSign = "";  //二维码登录中，被授权应用的签名
    String packageName = "";  //二维码登录中，被授权应用的包名
    String strCode2x = "";  //二维码的扫描字符串参数
    int type;



    /**
     * Returns without starting anything when activity is null. The code and a LoginType of 2
     * travel inside the authLoginBundle extra rather than as top-level extras.
     */
    public static void goQRCodeLogin(Activity activity, String code) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, AuthLoginActivity.class);
        Bundle b = new Bundle();
        b.putString("strCode2x", code);
        b.putInt("LoginType", 2);
        intent.putExtra("authLoginBundle", b);
        activity.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.debug(TAG, "AuthLoginActivity onCreate");
        // Extras must be read before AuthLogin is constructed, because its constructor takes
        // apkSign, packageName and strCode2x.
        obtainExtras();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_auth_login);
        authLogin = new AuthLogin(apkSign, packageName, strCode2x);
        binding.setInfo(authLogin);
        authLogin.init(new AbstractPageImpl(this) {
            @Override
            protected void goPage(String path, Object data, ICallback callback) {
                if (AuthLogin.RESULT_OK.equals(path)) {
                    Intent intent = new Intent();
                    // data is cast to String, so a RESULT_OK call must carry the ticket string,
                    // which is forwarded as the "st" extra.
                    String ticket = (String) data;
                    intent.putExtra("st", ticket);
                    RefreshManager.onActivityTicketResult(new ActivityTicketResult(2, Activity.RESULT_OK, intent));
                    Log.debug(TAG, "AuthLoginActivity RESULT_OK");
                    Log.debug(TAG, "AuthLoginActivity ticket received");
                    finish();
                } else if (AuthLogin.RESULT_CANCELED.equals(path)) {
                    Intent intent = new Intent();
                    // The canceled result carries an empty intent with no ticket.
                    RefreshManager.onActivityTicketResult(new ActivityTicketResult(2, Activity.RESULT_CANCELED, intent));
                    Log.debug(TAG, "AuthLoginActivity RESULT_CANCELED");
                    finish();
                } else if ("SendSmsSystemUI".equals(path)) {
                    // data must be an SmsInfo; its phone number and message content are passed to
                    // OpenUtil.openSms.
                    SmsInfo info = (SmsInfo) data;
                    OpenUtil.openSms(wrActivity.get(), info.getPhone(), info.getSmsContent());
                }
            }

            @Override
            public void showDialog(int type, Object data, ICallback callback) {
                // Type 1 expects a Bundle for the captcha and type 2 needs no data. Type 3 expects
                // a Bundle for GeetestCodeBind. Other types show nothing, and each dialog receives
                // the caller's callback.
                if (type == 1) {
                    DialogHelper.showCaptcha(wrActivity.get(), (Bundle) data, callback);
                } else if (type == 2) {
                    new SmsCodeDialog().show(wrActivity.get(), callback);
                } else if (type == 3) {
                    new GeetestCodeBind(wrActivity.get(), (Bundle) data, callback).customVerity();
                }
            }
        });

        binding.toTopBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Scrolls the account list back to its first row.
                binding.recyclerView.smoothScrollToPosition(0);
            }
        });
        // The decoration asks AuthLogin.getItemAvailable for each position, so dividers follow the
        // current accountList contents.
        binding.recyclerView.addItemDecoration(new AccountDecoration(this, new AccountDecoration.AvailAbleCallback() {
            @Override
            public boolean getAccountAvailable(int position) {
                return authLogin.getItemAvailable(position);
            }
        }));
    }

    private void obtainExtras() {
        Intent intent = getIntent();
        if (intent != null) {
            // Missing extras give null here, replacing the empty-string defaults. strCode2x keeps
            // "" only when no authLoginBundle is present.
            apkSign = intent.getStringExtra("login_apk_sign");
            packageName = intent.getStringExtra("login_packagename");
            Bundle b = intent.getBundleExtra("authLoginBundle");
            if (b != null) {
                strCode2x = b.getString("strCode2x");
            }
        }
    }

    @Override
    protected String getPageName() {
        return "登录授权页";
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public AuthLogin getAuthLogin() {
        // Returns the view model created in onCreate, or null before onCreate has run.
        return authLogin;
    }
}
