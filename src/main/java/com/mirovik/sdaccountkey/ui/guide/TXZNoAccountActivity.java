/*
 * Offers password login, registration and an experience entry for an account that is not yet
 * bound. onCreate reads an optional data extra, creates the base class loading helper and handler,
 * shows the stored phone number and wires the bind, experience and help controls. startPwdLogin
 * opens the password login screen for a result. onActivityResult passes the returned extras to
 * OpenAPI and then to callBack, which hands them to handleBindResult together with loginCallback.
 * startRegister shows a progress dialog while keyManager registers, and clearProgressDialog drops
 * that dialog reference.
 */
package com.mirovik.sdaccountkey.ui.guide;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.core.Preferences;
import com.mirovik.sdaccountkey.common.net.LoadingHelper;
import com.mirovik.sdaccountkey.ui.accountManage.AccountCallback;
import com.mirovik.sdaccountkey.ui.accountManage.TXZAccountBaseActivity;
import com.mirovik.sdaccountkey.ui.pwdLogin.TXZPwdLoginActivity;
import com.quararex.woa.android.OpenAPI;
import com.quararex.woa.android.callback.PwdLoginCallBack;

public class TXZNoAccountActivity extends TXZAccountBaseActivity
        implements
            PwdLoginCallBack
{
    
    Context context;
    
    ImageView firstImage;
    
    ImageView secondImage;
    
    private RelativeLayout bindLayout;
    
    private RelativeLayout skipLayout;
    
    TextView nextButton;
    
    private final int titleColor = 0xff0b724f;
    
    boolean loginPending;

    boolean registerPending;

    /**
     * Holds the incoming data extra; it stays empty when the intent has no extras or no data key.
     */
    private String extraData = "";
    
    /**
     * callBack forwards results only while this is false.
     */
    private boolean ignoreCallback = false;
    
    private String userName = "";
    
    ProgressDialog progressDialog;
    
    /**
     * accountId is cleared and OpenAPI is initialised with this activity's context before the
     * login screen opens. The login screen uses request code 0.
     */
    static void startPwdLogin(TXZNoAccountActivity activity)
    {
        activity.accountId = "";
        OpenAPI.init(activity.context);
        // The result comes back through onActivityResult, which does not check the request code.
        activity.startActivityForResult(new Intent(AkApplication.getAppContext(), TXZPwdLoginActivity.class), 0);
    }
    
    static void startRegister(TXZNoAccountActivity activity)
    {
        activity.progressDialog = new ProgressDialog(activity.context);
        activity.progressDialog.setMessage("\u6b63\u5728\u6ce8\u518c\u901a\u884c\u8bc1\u8d26\u53f7\uff0c\u8bf7\u7a0d\u5019...");
        activity.progressDialog.show();
        // The progress dialog is shown before registration starts, and RegisterCallback receives
        // the outcome.
        activity.keyManager.register(new RegisterCallback(activity));
    }
    
    static ProgressDialog clearProgressDialog(TXZNoAccountActivity activity)
    {
        activity.progressDialog = null;
        return null;
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.txz_free_guide_view);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null)
        {
            extraData = bundle.getString("data", "");
        }
        context = this;
        loginPending = false;
        registerPending = false;
        // keyManager and uiHandler are base-class fields. They are created here, before the click
        // listeners below are attached, so no tap can reach a listener that would use them first.
        keyManager = new LoadingHelper(context);
        uiHandler = new NoAccountHandler(this);
        initBackOfActionBar();
        initTitleOfActionBar("\u7ed1\u5b9a\u901a\u884c\u8bc1\u8d26\u53f7");
        
        TextView userText = (TextView)findViewById(2131166083);
        String usePhone = getResources().getString(
            R.string.txz_guide_main_accountSend1);
        Context ctx = this.context;
        // An empty string replaces a missing phone number, so the text then shows only the two
        // resource strings.
        userText.setText(usePhone + Preferences.getString("ak_main_phonenum", "")
            + getResources().getString(R.string.txz_guide_main_accountSend2));
        
        firstImage = (ImageView)findViewById(R.id.imageView_step_1);
        bindLayout = (RelativeLayout)findViewById(R.id.account_login);
        bindLayout.setOnClickListener(new BindAccountClickListener(this));
        secondImage = (ImageView)findViewById(R.id.imageView_step_2);
        skipLayout = (RelativeLayout)findViewById(R.id.account_exp);
        skipLayout.setOnClickListener(new ExperienceClickListener(this));
        // Only the exact value "1" hides the experience entry.
        if (extraData.length() > 0 && "1".equals(extraData))
        {
            skipLayout.setVisibility(View.GONE);
        }
        nextButton = (TextView)findViewById(R.id.btn_help);
        nextButton.setOnClickListener(new HelpClickListener(this));
        // The help button starts disabled and unclickable, so HelpClickListener gets no taps until
        // other code enables it.
        nextButton.setEnabled(false);
        nextButton.setClickable(false);
        loadVipLevel();
    }
    
    @Override
    protected void onResume()
    {
        super.onResume();
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        
        // Any request code is accepted. Results without a data intent or without extras are
        // dropped and reach neither OpenAPI nor callBack.
        if (data != null)
        {
            Bundle extras = data.getExtras();
            if (extras != null)
            {
                String msg = extras.getString("msg");
                String account = extras.getString("sid");
                // Bundle.getString returns null for absent keys, so userName, msg and account may
                // be null when passed on.
                userName = extras.getString("user_name");
                // OpenAPI is told of the result before callBack, so this feedback is sent even
                // when ignoreCallback stops forwarding.
                OpenAPI.loginFeedBack(this, true, resultCode, account);
                callBack(resultCode, msg, account);
            }
        }
    }
    
    /**
     * eKeyCallBack, eCardCallBack and verifyCodeCallBack are left empty; this screen reacts only
     * to callBack.
     */
    @Override
    public void eKeyCallBack(int resultCode, String message, String sid, String extra)
    {
    }
    
    @Override
    public void eCardCallBack(int resultCode, String message, String sid, String[] extras)
    {
    }
    
    @Override
    public void verifyCodeCallBack(int resultCode, String message, String sid,
        String extra)
    {
    }
    
    @Override
    public void callBack(int resultCode, String message, String sid)
    {
        if (!ignoreCallback)
        {
            handleBindResult(loginCallback, userName, resultCode, message, sid);
        }
    }
    
    /**
     * Field initialisers run when the activity is constructed, so loginCallback exists before
     * onActivityResult or callBack can use it, even though it is declared last.
     */
    private final AccountCallback loginCallback = new BindLoginCallback(this);
    
}
