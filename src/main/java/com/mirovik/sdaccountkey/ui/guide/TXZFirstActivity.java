/*
 * Entry page. onCreate starts a PrivacyRequest load whose result goes to StartupCheckCallback.
 * Each resume, while chkStartPwd holds, routes the user by a stored guide version string built as
 * versionName|versionCode. A mismatch opens the newcomer guide. A match opens AkSplashActivity,
 * except on a first run without recorded consent, where the start page with the privacy checkbox
 * and service agreement link is shown instead. privacyAgreed and privacyCheckBox are shared with
 * click listeners that receive this activity.
 */
package com.mirovik.sdaccountkey.ui.guide;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.common.AppHelper;
import com.mirovik.sdaccountkey.common.Preferences;
import com.mirovik.sdaccountkey.core.net.request.PrivacyRequest;
import com.mirovik.sdaccountkey.activity.BaseActivity;

public class TXZFirstActivity extends BaseActivity {
    /** debug log TAG */
    private static final String TAG = TXZFirstActivity.class.getSimpleName();
    
    private Button startButton = null;    
    
    ImageView privacyCheckBox =null;
    
    /**
     * Loaded from R.drawable.bg on each resume and applied to the main layout only when the start
     * page is shown.
     */
    private Drawable pageBackground = null;
    
    /**
     * Set in onResume from ak_first_privace; the checkbox image is switched to match it.
     */
    boolean privacyAgreed = false;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        
        Log.d(TAG, "onCreate start ...");
        
    	super.onCreate(savedInstanceState);
        setContentView(R.layout.ak_menu_first);
        
        // onResume does not wait for this request, so routing can happen before
        // StartupCheckCallback runs.
        new PrivacyRequest(this).load(
            new StartupCheckCallback( this));
   
    }
    
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event){
        // Back and backslash finish, kill the process and exit. Other keys fall through, and false
        // is returned so the framework still handles them.
        switch (keyCode) {
        case KeyEvent.KEYCODE_BACK:   
        case KeyEvent.KEYCODE_BACKSLASH:
            finish();
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
            break;
        }
    	return false;
    }    
    
    @Override
    protected void onResume() {
        super.onResume();
        
        // All routing depends on chkStartPwd; when it returns false, this resume changes nothing
        // on screen.
        if(chkStartPwd())
        {
            this.pageBackground = this.getResources().getDrawable(R.drawable.bg);
            
            //0:初始态；1:用户已同意隐私政策
            final int privacyState = Preferences.getInt("ak_first_privace",
                    0);
            
            // The start page can only appear when consent is not yet recorded (state not 1) on a
            // first run; every other case goes straight to the guide or the splash.
            if(privacyState != 1 && AppHelper.isFirstRun())
            {
                // For versionName V and versionCode N the key is "V|N". Any difference from the
                // stored value, including the empty default, opens the newcomer guide instead.
                final String currentView = AppHelper.getVersionName() + "|" + AppHelper.getVersionCode();
                final String curresoView = Preferences.getString("txz_guide_view_verson", "");
                
                if (!curresoView.equals(currentView)) 
                {
                    final Intent intent = new Intent();
                    intent.setClass(this, TXZFreshManGuideActivity.class);
                    this.startActivity(intent);
                    this.finish();
                }
                else
                {
                    ((RelativeLayout) findViewById(R.id.menu_first)).setVisibility(View.VISIBLE);
                    final RelativeLayout bg = (RelativeLayout) findViewById(R.id.main_layout);
                    bg.setBackgroundDrawable(this.pageBackground);

                    this.startButton = (Button) findViewById(R.id.first_page_button);   
                    
                    startButton.setOnClickListener(new StartButtonClickListener( this));  
                    
                    // Set before the listeners are attached, then overwritten from the stored
                    // state below.
                    privacyAgreed = true;  
                    
                    // 隐私政策点击事件
                    privacyCheckBox = (ImageView) findViewById(R.id.privacy_check_box);
                    
                    privacyCheckBox.setOnClickListener(new PrivacyCheckClickListener( this));
                    
                    // 服务协议点击事件
                    final TextView privacyText = (TextView) findViewById(R.id.privacy_policy);
                    
                    final String srvLic = "我已经阅读并同意  <u>服务协议</u>";
                    
                    // The u tag makes Html.fromHtml underline the agreement words that the click
                    // listener responds to.
                    privacyText.setText(Html.fromHtml(srvLic));
                    
                    privacyText.setOnClickListener(new ServiceAgreementClickListener( this));
                    
                    if(privacyCheckBox != null)
                    {
                        // Here an absent key reads as 1, unlike the check above whose default is
                        // 0. A fresh install therefore shows the box checked, and only a stored
                        // value other than 1 shows it unchecked.
                        if(Preferences.getInt("ak_first_privace",
                                1) == 1)
                        {
                            privacyAgreed = true;
                            privacyCheckBox.setImageResource(R.drawable.privacy_check_on);
                        }
                        else
                        {
                            privacyAgreed = false;
                            privacyCheckBox.setImageResource(R.drawable.privacy_check_off);
                        }
                    }
                }
                
            } else {
                // This is the same version check as the first-run branch. Here a match skips the
                // guide and opens the splash directly.
                final String currentView = AppHelper.getVersionName() + "|" + AppHelper.getVersionCode();
                final String curresoView = Preferences.getString("txz_guide_view_verson", "");
        
                if (!curresoView.equals(currentView)) 
                {
                    final Intent intent = new Intent();
                    intent.setClass(this, TXZFreshManGuideActivity.class);
                    this.startActivity(intent);

                    this.finish();
                } 
                else 
                {
                    final Intent intent = new Intent();
                    intent.setClass(this, AkSplashActivity.class);
                    this.startActivity(intent);

                    this.finish();
                }
            }
        }
        
    }
    
}
