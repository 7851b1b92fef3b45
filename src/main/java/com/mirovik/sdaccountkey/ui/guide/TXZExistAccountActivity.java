/*
 * Lists the accounts passed in the "data" extra, a comma-separated string of key:value pairs, and
 * lets the user bind another account or log in with a password. onResume rebuilds the shared
 * accountList from that string each time, refreshes the adapter and then queries a status through
 * JmStatusCallback. Password login comes back through onActivityResult, which reports the session
 * to OpenAPI and passes the result to callBack. callBack runs handleBindResult unless
 * callbackDisabled is set.
 */
package com.mirovik.sdaccountkey.ui.guide;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.common.model.CountryRepository;
import com.mirovik.sdaccountkey.common.net.LoadingHelper;
import com.mirovik.sdaccountkey.common.net.HttpRequest;
import com.mirovik.sdaccountkey.ui.accountManage.AccountCallback;
import com.mirovik.sdaccountkey.ui.accountManage.TXZAccountBaseActivity;
import com.mirovik.sdaccountkey.ui.pwdLogin.TXZPwdLoginActivity;
import com.mirovik.sdaccountkey.ui.view.AkPluginListView;
import com.quararex.woa.android.OpenAPI;
import com.quararex.woa.android.callback.PwdLoginCallBack;

import java.util.List;

/**
 * 通行证账号列表界面，用于登录已经绑定过的通行证账号
 */
public class TXZExistAccountActivity extends TXZAccountBaseActivity implements PwdLoginCallBack {

    /**
     * Set to this activity in onCreate and used for OpenAPI, LoadingHelper and the status request.
     */
    public Context appContext;

    private AkPluginListView listv;

    /**
     * The adapter is built on this same list. Because of that, onResume clears and refills it in
     * place and then calls notifyDataSetChanged instead of creating a new list.
     */
    List accountList;

    ExistAccountAdapter accountAdapter;

    /**
     * Holds the raw "data" extra. With no extras it stays empty, and onResume then shows an empty
     * list.
     */
    private String queryInfo = "";

    private boolean callbackDisabled = false;

    /**
     * Filled from the user_name extra of the login result, just before callBack hands it to
     * handleBindResult.
     */
    private String userName = "";

    final private AccountCallback accountChangerListener = new AccountChangeListener(
            this);
    
    /**
     * Appends to the list the adapter displays; the adapter is not notified here.
     */
    static void addAccount(TXZExistAccountActivity activity, String key, String value)
    {
        final CountryRepository account = new CountryRepository();
        account.setKey(key);
        account.setValue(value);
        activity.accountList.add(account);
    }
    
    /**
     * Passes the current number of listed accounts to checkBindLimit; BindLimitListener receives
     * the outcome.
     */
    static void startBindCheck(TXZExistAccountActivity activity)
    {
        activity.checkBindLimit(new BindLimitListener(activity), activity.accountList.size());
    }
    
    /**
     * Clears accountId and initialises OpenAPI again before opening the password login screen with
     * request code 0; its reply comes back through onActivityResult.
     */
    static void startPwdLogin(TXZExistAccountActivity activity)
    {
        activity.accountId = "";
        OpenAPI.init(activity.appContext);
        activity.startActivityForResult(new Intent(AkApplication.getInstance(), TXZPwdLoginActivity.class), 0);
    }

    @Override
    public void callBack(int isSuccess, String infos, String data) {
        if (!callbackDisabled) {
            handleBindResult(accountChangerListener,
                    this.userName, isSuccess, infos, data);
        }
    }

    @Override
    public void eCardCallBack(int isSuccess, String infos, String data, String[] cards) {
    }

    @Override
    public void eKeyCallBack(int isSuccess, String infos, String data, String key) {
    }

    @Override
    protected void onActivityResult(int reqCode, int result, Intent data) {
        // With no result intent or no extras, the method returns without sending login feedback or
        // calling callBack.
        if (data == null)
            return;

        Bundle bundle = data.getExtras();
        if (bundle == null)
            return;

        String infos = null, sesionId = null;
        infos = bundle.getString("msg");
        sesionId = bundle.getString("sid");
        this.userName = bundle.getString("user_name");
        // Feedback goes to OpenAPI before the bind handling, and the raw result code is passed on
        // to callBack as isSuccess.
        OpenAPI.loginFeedBack(this, true, result, sesionId);

        callBack(result, infos, sesionId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ak_existaccount);

        final Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            queryInfo = bundle.getString("data", "");
        }

        appContext = this;

        keyManager = new LoadingHelper(appContext);
        // The list starts with LoadingHelper's accounts, but onResume, which always follows
        // onCreate, replaces them with the parsed data extra.
        accountList = keyManager.getAccounts();
        accountAdapter = new ExistAccountAdapter(this, accountList);

        /*
         * 开放平台接口初始化
         */
        OpenAPI.init(appContext);

        uiHandler = new ExistAccountHandler( this);

        initBackOfActionBar();
        initTitleOfActionBar("绑定通行证账号");

        listv = (AkPluginListView) findViewById(R.id.list_exist);
        listv.setAdapter(accountAdapter);

        /* 关联新账号 */
        final TextView bindAccount = (TextView) findViewById(R.id.login_here);

        bindAccount.setOnClickListener(new BindAccountClickListener( TXZExistAccountActivity.this));

        /* 通过通行证账号登录 */
        final RelativeLayout loginpwd = (RelativeLayout) findViewById(R.id.login_other);

        loginpwd.setOnClickListener(new PwdLoginClickListener( TXZExistAccountActivity.this));

        this.loadVipLevel();
    }

    @Override
    protected void onResume() {
        super.onResume();
        accountList.clear();

        // Example: "u1:Alice,,u2" yields one entry, u1 with Alice. The empty piece is skipped, and
        // "u2" has no value, so its ArrayIndexOutOfBoundsException drops it.
        final String[] entries = queryInfo.split(",");

        CountryRepository account;
        for (int i = 0; i < entries.length; i++) {
            if (entries[i].length() > 0) {
                final String[] keyAndValue = entries[i].split(":");
                account = new CountryRepository();
                
                try {
                    account.setKey(keyAndValue[0]);
                    account.setValue(keyAndValue[1]);
                } catch (ArrayIndexOutOfBoundsException e) {
                    continue;
                }
                
                accountList.add(account);
            }
        }

        accountAdapter.notifyDataSetChanged();

        final String url = "http://service.example/fk/key/queryJMstatus";
        final HttpRequest requestUtil = new HttpRequest(appContext, 937);
        requestUtil.request(url, null,
                new JmStatusCallback( this));
    }

    @Override
    public void verifyCodeCallBack(int isSuccess, String infos, String data, String code) {
    }
}
