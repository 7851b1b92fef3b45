/*
 * Final guide screen that shows the stored phone number. Once the user continues, it makes sure an
 * account update has been requested before moving to the main screen. checkAccountUpdate either
 * enters directly or first sends an update request while a progress dialog held in pd is shown,
 * and clearProgressDialog resets pd. enterMainScreen sets the guide flag, opens the main screen on
 * tab 0, and then starts the push service and the account refresh.
 */
package com.mirovik.sdaccountkey.ui.guide;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.core.Preferences;
import com.mirovik.sdaccountkey.common.PushManager;
import com.mirovik.sdaccountkey.core.login.AccountLoginManager;
import com.mirovik.sdaccountkey.common.net.AccountManager;
import com.mirovik.sdaccountkey.common.net.HttpRequest;
import com.mirovik.sdaccountkey.common.status.StatusManager;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.ui.ResponseCallback;
import com.mirovik.sdaccountkey.ui.home.TXZMainActivity;

public class TXZLoadGuidNewFinishActivity extends BaseActivity
{
    
    private final int titleColor = 0xfefc91bd;
    
    Context context;
    
    /**
     * Stays null until checkAccountUpdate has to request an update. clearProgressDialog sets it
     * back to null.
     */
    ProgressDialog pd = null;
    
    final void enterMainScreen()
    {
        Context context = this.context;
        // Stored before navigation, so the flag is set even though this activity finishes a few
        // lines later.
        Preferences.putBoolean("ak_load_guide", true);
        Intent intent = new Intent();
        intent.setClass(this, TXZMainActivity.class);
        intent.putExtra("tab", 0);
        startActivity(intent);
        // finish only schedules this activity's destruction, so the service start and the manager
        // calls below still run with this context.
        finish();
        Intent serviceIntent = new Intent();
        serviceIntent.setAction("com.mirovik.sdaccountkey.pushmsglisten.AkConnectService");
        // A service intent must name its package (Android 5 refuses an action alone).
        serviceIntent.setPackage(this.context.getPackageName());
        serviceIntent.putExtra("startflag", "startflagActivity");
        this.context.startService(serviceIntent);
        AccountManager.getInstance(this.context).loadAccountInfo();
        StatusManager.getInstance(this.context).refresh();
        // Login is started with no callback, so its outcome is not reported back to this screen.
        AccountLoginManager.getInstance().login(this.context, (ResponseCallback)null);
        PushManager.getInstance(this.context).start();
    }
    
    Handler handler = new NewFinishHandler(this);
    
    /**
     * Enters the main screen directly once the account update flag exists,
     * otherwise requests the update first while showing a progress dialog.
     */
    static void checkAccountUpdate(TXZLoadGuidNewFinishActivity activity)
    {
        Context context = activity.context;
        // Only the key's presence decides, whatever value it holds.
        if (Preferences.contains("ak_account_update"))
        {
            activity.enterMainScreen();
        }
        else
        {
            activity.pd = new ProgressDialog(activity.context);
            activity.pd.setMessage("\u6b63\u5728\u521d\u59cb\u5316\uff0c\u8bf7\u7a0d\u5019...");
            activity.pd.show();
            // The dialog is shown before the request is sent, and NewFinishUpdateCallback receives
            // the response.
            new HttpRequest(activity.context, 937)
                .request("http://update.example/fk/key/update", null, new NewFinishUpdateCallback(activity));
        }
    }
    
    static ProgressDialog clearProgressDialog(TXZLoadGuidNewFinishActivity activity)
    {
        activity.pd = null;
        return null;
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.txz_load_guide_new_finish_view);
        context = this;
        initTitleOfActionBar("\u6b22\u8fce\u4f7f\u7528G\u5bb6");
        TextView userText = (TextView)findViewById(R.id.txz_guide_use_info_txt);
        Context context = this.context;
        // Falls back to an empty number, so the label shows only its fixed prefix when no phone is
        // stored.
        userText.setText("\u8d26\u53f7:" + Preferences.getString("ak_main_phonenum", ""));
        ((TextView)findViewById(2131166073))
                        .setOnClickListener(new NewFinishClickListener(this));
    }
    
}
