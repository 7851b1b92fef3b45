/*
 * Screen for the single-challenge e-key step, which TXZPwdLoginActivity.eKeyCallBack opens for
 * codes -10801020 and -10801920. It shows the challenge from the intent, reads one answer and
 * submits it with OpenAPI.eKeyLogin under the current guid. eKeyCallBack stores a new guid and
 * challenge and posts message 20 to its handler.
 */
package com.mirovik.sdaccountkey.ui.pwdLogin;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.quararex.woa.android.OpenAPI;

public class TXZEkeyA8LoginActivity extends TXZPwdLoginActivity
{
  String guid;
  TextView ekeyView;
  EditText ekeyInput;
  Context context;
  String challenge;
  /**
   * Created during construction, so it runs on the main thread's looper.
   */
  Handler handler = new A8LoginHandler(this);

  // Shows the bind error; "re-enter" only closes the dialog, "cancel" drops the pending login
  static void showBindErrorDialog(TXZEkeyA8LoginActivity activity, Context context, String msg)
  {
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
    // A null positive listener means re-enter only dismisses the dialog. Unlike the e-card screen,
    // nothing refocuses or clears the input.
    builder.setPositiveButton("重新输入", null);
    builder.setNegativeButton("取消", new A8CancelListener(activity, context));
    builder.show();
  }

  static void submitEkey(TXZEkeyA8LoginActivity activity, String ekeyAnswer)
  {
    // The callbacks that answer this request are expected to hide the loading dialog.
    activity.showDialogLoading(activity.getString(2131165211));
    OpenAPI.eKeyLogin(activity, activity.guid, ekeyAnswer, activity.context, false, false);
  }

  public void eKeyCallBack(int code, String msg, String guid, String challenge)
  {
    Message localMessage = this.handler.obtainMessage(20);
    // Every reply here is tagged -10801920 whatever code arrived; code itself is not forwarded to
    // the handler.
    localMessage.arg1 = -10801920;
    localMessage.obj = msg;
    // guid and challenge are stored before sending, so the next submitEkey uses the new guid.
    this.guid = guid;
    this.challenge = challenge;
    this.handler.sendMessage(localMessage);
  }

  protected void getParameters()
  {
    super.getParameters();
    Intent localIntent = getIntent();
    if (localIntent != null)
    {
      this.guid = localIntent.getStringExtra("guid");
      // The challenge arrives under the extra key ekey, the same key the parent uses for both
      // e-key screens.
      this.challenge = localIntent.getStringExtra("ekey");
    }
  }

  protected void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);

    setContentView(2130903219);
    this.context = this;
    getParameters();
    this.mTitleTextView = ((TextView)findViewById(2131296406));
    initBackOfActionBar();
    this.mBackImageView.setImageResource(2130838056);
    this.mTitleTextView.setText("绑定通行证账号");
    this.ekeyView = ((TextView)findViewById(2131297305));
    this.ekeyView.setText("挑战码: " + this.challenge);
    this.ekeyInput = ((EditText)findViewById(2131297306));
    ImageView localImageView = (ImageView)findViewById(2131296437);
    localImageView.setBackgroundColor(-13198884);
    localImageView.setVisibility(View.VISIBLE);
    TextView localTextView = (TextView)findViewById(2131296436);
    localTextView.setText(2131165267);
    localTextView.setPadding(10, 0, 10, 0);
    localTextView.setVisibility(View.VISIBLE);
    // The title-bar text view submits the answer typed in ekeyInput.
    localTextView.setOnClickListener(new ChallengeCodeSubmitListener(this,this.ekeyInput, this.context));
  }
}
