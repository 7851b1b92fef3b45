/*
 * Screen for the e-card step of binding an account. It shows three prompts from the intent,
 * collects one answer per prompt and submits them with OpenAPI.eCardLogin, passing itself first.
 * eCardCallBack stores the new guid and prompts and posts message 20 to EcardLoginHandler, which
 * redraws the screen and calls showBindErrorDialog. guid is shared by the intent, the callback and
 * each submit, so the next request sends the value most recently stored.
 */
package com.mirovik.sdaccountkey.ui.pwdLogin;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.mirovik.sdaccountkey.ui.view.EditText;
import com.quararex.woa.android.OpenAPI;

public class TXZEcardLoginActivity extends TXZPwdLoginActivity
{
  TextView ecard1View;
  TextView ecard2View;
  TextView ecard3View;

  EditText input1;
  EditText input2;
  EditText input3;

  Context context;
  String guid;
  String ecard1;
  String ecard2;
  String ecard3;
  /**
   * Built during construction on the main thread. Both eCardCallBack and CancelLoginListener post
   * to it.
   */
  Handler handler = new EcardLoginHandler(this);

  // Shows the bind error; "re-enter" runs the given listener, "cancel" drops the pending login
  static void showBindErrorDialog(TXZEcardLoginActivity activity, Context context, DialogInterface.OnClickListener retryListener, String msg)
  {
    // The toast is attempted only for a non-empty message. The dialog is built and shown either
    // way.
    if (!TextUtils.isEmpty(msg))
    {
      try
      {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
      }
      catch (Exception e)
      {
        // the toast is only a hint, the dialog below still shows the message
      }
    }
    AlertDialog.Builder builder = new AlertDialog.Builder(context);
    builder.setTitle("绑定通行证账号");
    builder.setMessage("绑定错误！\n" + msg);
    builder.setPositiveButton("重新输入", retryListener);
    builder.setNegativeButton("取消", new CancelLoginListener(activity, context));
    builder.show();
  }

  static void submitEcard(TXZEcardLoginActivity activity, String[] ecardInputs)
  {
    // The callbacks that answer this request call hideProgressDialog, either in the inherited
    // callBack or through EcardLoginHandler.
    activity.showDialogLoading(activity.getString(2131165211));
    OpenAPI.eCardLogin(activity, activity.guid, ecardInputs, activity.context, false, false);
  }

  /**
   * Overrides the parent's version, which opens a fresh TXZEcardLoginActivity. Here the new guid
   * and prompts replace the current ones in place. resultCode is not read; arg1 is fixed at
   * -10801930 so the handler takes its rebind branch.
   */
  public void eCardCallBack(int resultCode, String msg, String guid, String[] ecardKeys)
  {
    Message localMessage = this.handler.obtainMessage(20);
    localMessage.arg1 = -10801930;
    localMessage.obj = msg;
    this.guid = guid;
    // Prompts are replaced only when at least three arrive. Otherwise the previous ecard1..3 stay
    // and are shown again.
    if ((ecardKeys != null) && (ecardKeys.length >= 3))
    {
      this.ecard1 = ecardKeys[0];
      this.ecard2 = ecardKeys[1];
      this.ecard3 = ecardKeys[2];
    }
    // The fields are assigned before sending, so the handler reads the new values when it runs.
    this.handler.sendMessage(localMessage);
  }

  /**
   * Reads guid and the three prompts from the intent built by TXZPwdLoginActivity.eCardCallBack.
   * getStringExtra leaves null in the field for any extra that is absent.
   */
  protected void getParameters()
  {
    super.getParameters();
    Intent localIntent = getIntent();
    if (localIntent != null)
    {
      this.guid = localIntent.getStringExtra("guid");
      this.ecard1 = localIntent.getStringExtra("ecard1");
      this.ecard2 = localIntent.getStringExtra("ecard2");
      this.ecard3 = localIntent.getStringExtra("ecard3");
    }
  }

  protected void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);

    setContentView(2130903218);
    // Must be set before the listeners are built, because EcardSubmitListener and submitEcard read
    // it.
    this.context = this;
    // Must run before the prompt views below are filled, or they would show unset fields.
    getParameters();
    this.mTitleTextView = ((TextView)findViewById(2131296406));
    initBackOfActionBar();
    this.mBackImageView.setImageResource(2130838056);
    this.mTitleTextView.setText("绑定通行证账号");
    this.ecard1View = ((TextView)findViewById(2131297299));
    this.ecard1View.setText(this.ecard1);
    this.ecard2View = ((TextView)findViewById(2131297301));
    this.ecard2View.setText(this.ecard2);
    this.ecard3View = ((TextView)findViewById(2131297303));
    this.ecard3View.setText(this.ecard3);
    
    this.input1 =  ((EditText)findViewById(2131297300));
    // Each watcher moves focus to the next field. input3 gets none, so focus stays there for the
    // last answer.
    this.input1.addTextWatcher(new EcardFirstFieldWatcher(this));
    this.input2 = ((EditText)findViewById(2131297302));
    this.input2.addTextWatcher(new EcardSecondFieldWatcher(this));
    this.input3 =((EditText)findViewById(2131297304));
    
    ImageView localImageView = (ImageView)findViewById(2131296437);
    localImageView.setBackgroundColor(-13198884);
    localImageView.setVisibility(View.VISIBLE);
    TextView localTextView = (TextView)findViewById(2131296436);
    localTextView.setText(2131165267);
    localTextView.setPadding(10, 0, 10, 0);
    localTextView.setVisibility(View.VISIBLE);
    // The title-bar text view submits the three inputs.
    localTextView.setOnClickListener(new EcardSubmitListener(this,this.input1, this.input2, this.input3, this.context));
  }
}
