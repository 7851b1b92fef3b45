/*
 * Guide end screen for a user who already has an account. It offers a tappable guide area and a
 * skip control, and it reaches the main screen through an update check. checkAccountUpdate enters
 * directly when the account update key is stored. Otherwise it shows the base class loading dialog
 * and requests the update. enterMainScreen sets the guide flag, starts the push service, account
 * loading, status refresh, login and push manager, and only then opens the main screen on tab 0
 * and finishes. onResume hides the guide area when the stored guide status is 2.
 */
package com.mirovik.sdaccountkey.ui.guide;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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

public class TXZLoadGuideExistFinishAcitivity extends BaseActivity
{
    private static final String TAG = TXZLoadGuideExistFinishAcitivity.class.getSimpleName();
    private final int titleColor = 0xfefc91bd;
    
    private RelativeLayout guideLayout;
    
    Context context;
    
    boolean loaded;
    
    ImageView guideImage;
    
    final void enterMainScreen()
    {
        Context context = this.context;
        // All service and account work runs here before the main screen is opened and this
        // activity finishes.
        Preferences.putBoolean("ak_load_guide", true);
        Intent serviceIntent = new Intent();
        serviceIntent.setAction("com.mirovik.sdaccountkey.pushmsglisten.AkConnectService");
        // A service intent must name its package (Android 5 refuses an action alone).
        serviceIntent.setPackage(this.context.getPackageName());
        serviceIntent.putExtra("startflag", "startflagActivity");
        this.context.startService(serviceIntent);
        AccountManager.getInstance(this.context).loadAccountInfo();
        StatusManager.getInstance(this.context).refresh();
        // Login gets a null callback, so no result comes back to this activity.
        AccountLoginManager.getInstance().login(this.context, (ResponseCallback)null);
        PushManager.getInstance(this.context).start();
        Intent intent = new Intent();
        intent.setClass(this, TXZMainActivity.class);
        intent.putExtra("tab", 0);
        startActivity(intent);
        finish();
    }
    
    Handler handler = new ExistFinishHandler(this);
    
    /**
     * Enters the main screen directly once the account update flag exists,
     * otherwise requests the update first while showing the loading view.
     */
    static void checkAccountUpdate(TXZLoadGuideExistFinishAcitivity activity)
    {
        Context context = activity.context;
        // Only the key's presence is checked; its stored value is not read.
        if (Preferences.contains("ak_account_update"))
        {
            activity.enterMainScreen();
        }
        else
        {
            // Uses the base class loading dialog instead of a ProgressDialog field. The update
            // response goes to ExistFinishUpdateCallback.
            activity.showDialogLoading("\u6b63\u5728\u521d\u59cb\u5316\uff0c\u8bf7\u7a0d\u5019...");
            new HttpRequest(activity.context, 937)
                .request("http://update.example/fk/key/update", null, new ExistFinishUpdateCallback(activity));
        }
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        Log.d(TAG, "onCreate start ...");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.txz_load_guide_exist_finish_view);
        context = this;
        loaded = false;
        initTitleOfActionBar("\u6b22\u8fce\u4f7f\u7528G\u5bb6");
        // guideLayout is kept so onResume can hide it. The same view is looked up again below to
        // attach its click listener.
        guideLayout = (RelativeLayout)findViewById(R.id.guide_layout);
        guideImage = (ImageView)findViewById(R.id.guide_imageView);
        ((RelativeLayout)findViewById(R.id.guide_layout))
            .setOnClickListener(new ExistGuideClickListener(this));
        ((TextView)findViewById(2131166073))
            .setOnClickListener(new ExistSkipClickListener(this));
    }
    
    @Override
    protected void onResume()
    {
        super.onResume();
        Context context = this.context;
        // Runs on every resume, so a status stored while another screen was on top takes effect
        // when the user returns.
        if (Preferences.contains("ak_guide_jm_status"))
        {
            Context innerContext = this.context;
            String status = Preferences.getString("ak_guide_jm_status", null);
            if (status != null)
            {
                // Only the value 2 hides the guide. Any other value, or a missing one, leaves the
                // layout as it is, and nothing here makes it visible again.
                if ("2".equals(status))
                {
                    guideLayout.setVisibility(View.GONE);
                }
            }
        }
    }
    
}
