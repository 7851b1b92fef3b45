/*
 * Base screen for binding an account with user name and password. It also serves as the
 * PwdLoginCallBack that routes each server reply. Success ends the flow with msg, sid and user
 * name as the result. A reply that asks for e-card, e-key or image verify code opens the matching
 * subclass screen for a result. When a child returns extras, onActivityResult feeds them into
 * callBack as a success, so sid passes back up to whoever started this screen.
 */
package com.mirovik.sdaccountkey.ui.pwdLogin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.ui.phoneverify.PhoneVerifyHelper;
import com.quararex.whq.android.util.StringUtils;
import com.quararex.woa.android.callback.PwdLoginCallBack;

public class TXZPwdLoginActivity extends BaseActivity implements PwdLoginCallBack
{
  /**
   * Set to this in onCreate. Each subclass declares its own context field, which hides this one.
   */
  Context context;

  private EditText firstInput;
  private EditText secondInput;

  /**
   * Empty by default. Screens that never go through startLogin, such as TXZEcardLoginActivity,
   * return an empty user_name on success.
   */
  String userName = "";

  // Remembers the user name for the result, checks the phone, then logs in (PwdLoginConfirmCallback)
  static void startLogin(TXZPwdLoginActivity activity, String userName, String password)
  {
    // Stored before the phone check so that callBack can add it to the result when the reply
    // comes.
    activity.userName = userName;
    PhoneVerifyHelper.verifyPhoneNumber(new PwdLoginConfirmCallback(activity, userName, password), activity, activity);
  }

  public void callBack(int resultCode, String msg, String sid)
  {
    // The result is set before finish() below, so the caller receives it. On failure no result is
    // set.
    if (resultCode == 0)
    {
      Intent localIntent = new Intent();
      localIntent.putExtra("msg", msg);
      localIntent.putExtra("sid", sid);
      localIntent.putExtra("user_name", this.userName);
      setResult(resultCode, localIntent);
    }
    hideProgressDialog();
    if (resultCode != 0)
    {
      String message = "登录失败";
      if (!StringUtils.isEmpty(msg))
        message = msg;
      // For example, resultCode -3 with an empty msg gives "登录失败, 错误码: -3".
      message = message + ", 错误码: " + resultCode;
      showOneBtnDialog(getString(2131165464), message);
    }
    else
    {
      finish();
    }
  }

  /**
   * Opens the e-card screen with guid and, when at least three are given, the three prompts.
   * resultCode and msg are not used.
   */
  public void eCardCallBack(int resultCode, String msg, String guid, String[] passwords)
  {
    Intent localIntent = new Intent();
    localIntent.setClass(this, TXZEcardLoginActivity.class);
    localIntent.putExtra("guid", guid);
    if ((passwords != null) && (passwords.length >= 3))
    {
      localIntent.putExtra("ecard1", passwords[0]);
      localIntent.putExtra("ecard2", passwords[1]);
      localIntent.putExtra("ecard3", passwords[2]);
    }
    // Request code 0 is shared by every child screen, so onActivityResult cannot tell them apart.
    startActivityForResult(localIntent, 0);
    hideProgressDialog();
  }

  public void eKeyCallBack(int resultCode, String msg, String guid, String challengeCode)
  {
    Intent localIntent = new Intent();
    // -10801020 and -10801920 select the single-challenge A8 screen; any other code opens the
    // four-character screen. Both receive the challenge under the key ekey.
    if ((resultCode == -10801020) || (resultCode == -10801920))
      localIntent.setClass(this, TXZEkeyA8LoginActivity.class);
    else
      localIntent.setClass(this, TXZEkeyLoginActivity.class);
    localIntent.putExtra("guid", guid);
    localIntent.putExtra("ekey", challengeCode);
    startActivityForResult(localIntent, 0);
    hideProgressDialog();
  }

  /**
   * A child that returns extras counts as success whatever resultCode says: callBack(0, ...) sets
   * this screen's result and finishes it.
   */
  protected void onActivityResult(int requestCode, int resultCode, Intent intent)
  {
    Bundle localBundle = null;
    if (intent != null)
    {
      localBundle = intent.getExtras();
      if (localBundle != null)
        callBack(0, localBundle.getString("msg"), localBundle.getString("sid"));
    }
    switch (resultCode)
    {   
    case RESULT_OK:
      // RESULT_OK without extras only finishes. Any other code without extras leaves this screen
      // open.
      if (localBundle == null)
        finish();
    }
  }

  protected void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    
    setContentView(2130903285);
    this.context = this;
    this.mTitleTextView = ((TextView)findViewById(2131296406));
    initBackOfActionBar();
    this.mTitleTextView.setText("绑定通行证账号");
    this.firstInput = ((EditText)findViewById(2131297628));
    this.secondInput = ((EditText)findViewById(2131297629));
    ImageView imageView = (ImageView)findViewById(2131296437);
    imageView.setBackgroundColor(-13198884);
    imageView.setVisibility(View.VISIBLE);
    TextView textView = (TextView)findViewById(2131296436);
    textView.setText(2131165267);
    textView.setPadding(10, 0, 10, 0);
    textView.setVisibility(View.VISIBLE);
    // The title-bar text view submits both inputs through PwdLoginClickListener.
    textView.setOnClickListener(new PwdLoginClickListener(this, this.firstInput, this.secondInput, this.context));
  }

  /**
   * Opens the verify-code screen with guid and the image URL. resultCode and msg are not used.
   */
  public void verifyCodeCallBack(int resultCode, String msg, String guid, String verifyCodeUrl)
  {
    Intent localIntent = new Intent();
    localIntent.setClass(this, TXZVerifyCodeLoginActivity.class);
    localIntent.putExtra("guid", guid);
    localIntent.putExtra("url", verifyCodeUrl);
    startActivityForResult(localIntent, 0);
    hideProgressDialog();
  }
}
