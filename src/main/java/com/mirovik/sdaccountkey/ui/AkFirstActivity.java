/*
 * Decides what the app shows first. If the ak_first_privace preference is not 1 and
 * AccountInfoUtil.needsPrivacyPrompt() is true, a privacy panel with agree, check and exit
 * controls appears. Otherwise, if a start_pwd preference exists, a password dialog is shown over
 * the background; failing both, it opens AkSplashActivity and finishes. Releasing the Back or
 * backslash key ends the whole process.
 */
package com.mirovik.sdaccountkey.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.base.AccountInfoUtil;
import com.mirovik.sdaccountkey.base.PreferenceUtil;

public class AkFirstActivity extends Activity
{
    /**
     * Set to this activity in onCreate and used to build the password dialog and the splash
     * intent.
     */
    static Context appContext;
    private Button agreeButton = null;
    ImageView privacyCheckIcon = null;
    boolean privacyAccepted = false;

    private Drawable backgroundDrawable = null;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Log.d("AkFirstActivity", "onCreate");
        appContext = this;
        
        //init background
        backgroundDrawable = getResources().getDrawable(2130837735);
        

        // A missing preference reads as 0 here, so the panel keeps appearing until the value 1 is
        // stored, and only while needsPrivacyPrompt also returns true.
        if (PreferenceUtil.getInt("ak_first_privace", 0) != 1 && AccountInfoUtil.needsPrivacyPrompt())
        {
            // Display privacy panel
            this.setContentView(2130903080);
            ((RelativeLayout) findViewById(R.id.rl_privacy)).setBackgroundDrawable(backgroundDrawable);
            agreeButton = (Button) findViewById(R.id.btn_agree);
            agreeButton.setOnClickListener(new AgreeClickListener(this));
            // The panel starts in the accepted state.
            privacyAccepted = true;

            privacyCheckIcon = (ImageView) findViewById(R.id.iv_agreement_status);
            privacyCheckIcon.setOnClickListener(new PrivacyCheckClickListener(this));
            ((ImageView) findViewById(R.id.iv_exit)).setOnClickListener(new ExitClickListener(this));
        }
        else if (PreferenceUtil.contains("start_pwd"))
        {
            setContentView(2130903174);
            ((RelativeLayout) findViewById(R.id.rl_privacy)).setBackgroundDrawable(backgroundDrawable);

            RelativeLayout pwdPanel = (RelativeLayout) ((LayoutInflater) getSystemService("layout_inflater")).inflate(2130903175, null);
            EditText pwdInput = (EditText) pwdPanel.findViewById(R.id.et_pwd);
            android.app.AlertDialog dialog = (new android.app.AlertDialog.Builder(appContext)).setTitle(2131362127).setView(pwdPanel).create();
            Button btnOk = (Button) pwdPanel.findViewById(R.id.btn_pwd_ok);
            // OK and reset share PasswordButtonListener, told apart by the flag 1 or 0; dismissing
            // the dialog triggers PasswordDismissListener.
            btnOk.setOnClickListener(new PasswordButtonListener(this, pwdInput, appContext, 1, dialog));
            Button btnCancel = (Button) pwdPanel.findViewById(R.id.btn_pwd_reset);
            btnCancel.setOnClickListener(new PasswordButtonListener(this, pwdInput, appContext, 0, dialog));
            dialog.setOnDismissListener(new PasswordDismissListener(this));
            dialog.show();
        }
        else
        {
            // When neither panel is needed, control passes straight to the splash screen, and
            // finish removes this activity so Back cannot return to it.
            Intent intent = new Intent();
            intent.setClass(appContext, AkSplashActivity.class);
            startActivity(intent);
            finish();
        }
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching the callback stops the drawable from holding a reference to the views it was
        // drawn in.
        backgroundDrawable.setCallback(null);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event)
    {
        // Releasing Back or backslash kills the process outright instead of finishing the
        // activity; every key release returns true.
        switch (keyCode)
        {
        case KeyEvent.KEYCODE_BACK:
        case KeyEvent.KEYCODE_BACKSLASH:
            Log.d("first", "onBackPressed");
            android.os.Process.killProcess(android.os.Process.myPid());
            break;
        default:
            break;
        }
        super.onKeyUp(keyCode, event);
        return true;
    }

    @Override
    protected void onRestart()
    {
        // Only the privacy panel sets privacyCheckIcon. Here a missing preference reads as 1 and
        // shows as accepted, unlike the 0 default used in onCreate.
        if (privacyCheckIcon != null)
        {
            // Update privacy status
            if (PreferenceUtil.getInt("ak_first_privace", 1) == 1)
            {
                privacyAccepted = true;
                privacyCheckIcon.setBackgroundResource(2130837740);
            }
            else
            {
                privacyAccepted = false;
                privacyCheckIcon.setBackgroundResource(2130837746);
            }
        }
        super.onRestart();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
    }

}
