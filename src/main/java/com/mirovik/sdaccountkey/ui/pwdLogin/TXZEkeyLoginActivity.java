/*
 * Screen for the four-character e-key step. It shows each of the first four characters of the ekey
 * extra in its own view, takes one answer per character and submits them through
 * OpenAPI.eKeyLogin. It overrides callBack so that success returns sid and msg to the caller while
 * failure goes to its handler as message 20. eKeyCallBack stores a new guid and ekey and posts the
 * fixed code -10801910 instead.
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

public class TXZEkeyLoginActivity extends TXZPwdLoginActivity
{
  TextView charView1;
  TextView charView2;
  TextView charView3;
  TextView charView4;

  EditText input1;
  EditText input2;
  EditText input3;
  EditText input4;

  Context context;
  String guid;
  String ekey;
  /**
   * Created during construction, so it runs on the main thread's looper. callBack and eKeyCallBack
   * both post to it.
   */
  Handler handler = new KeyLoginHandler(this);

  // Shows the bind error; "re-enter" runs the given listener, "cancel" drops the pending login
  static void showBindErrorDialog(TXZEkeyLoginActivity activity, Context context, DialogInterface.OnClickListener retryListener, String msg)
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
    builder.setPositiveButton("重新输入", retryListener);
    builder.setNegativeButton("取消", new KeyLoginCancelListener(activity, context));
    builder.show();
  }

  static void submitEkey(TXZEkeyLoginActivity activity, String ekeyAnswer)
  {
    activity.showDialogLoading(activity.getString(2131165211));
    // Sends the current guid with this activity passed first, so replies arrive through this
    // class's overrides.
    OpenAPI.eKeyLogin(activity, activity.guid, ekeyAnswer, activity.context, false, false);
  }

  /**
   * Overrides the parent. Success does not add user_name to the result, and failure is sent to the
   * handler instead of opening a dialog directly.
   */
  public void callBack(int code, String msg, String sid)
  {
    Intent localIntent;
    if (code == 0)
    {
      localIntent = new Intent();
      localIntent.putExtra("msg", msg);
      localIntent.putExtra("sid", sid);
      // The caller, TXZPwdLoginActivity.onActivityResult, takes success from the msg and sid
      // extras, not from this result code.
      setResult(code, localIntent);
      finish();
    }
    else
    {
      // Any non-zero code is passed unchanged in arg1, with msg as obj.
      Message localMessage = this.handler.obtainMessage(20);
      localMessage.arg1 = code;
      localMessage.obj = msg;
      this.handler.sendMessage(localMessage);
    }
  }

  public void eKeyCallBack(int code, String msg, String guid, String ekey)
  {
    Message message = this.handler.obtainMessage(20);
    // -10801910 marks a new e-key round; the incoming code is not forwarded.
    message.arg1 = -10801910;
    message.obj = msg;
    // guid and ekey are replaced before sending, so the next submit uses the new guid.
    this.guid = guid;
    this.ekey = ekey;
    this.handler.sendMessage(message);
  }

  protected void getParameters()
  {
    super.getParameters();
    Intent localIntent = getIntent();
    if (localIntent != null)
    {
      this.guid = localIntent.getStringExtra("guid");
      this.ekey = localIntent.getStringExtra("ekey");
    }
  }

  protected void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);

    setContentView(2130903220);
    this.context = this;
    getParameters();
    this.mTitleTextView = ((TextView)findViewById(2131296406));
    initBackOfActionBar();
    this.mBackImageView.setImageResource(2130838056);
    this.mTitleTextView.setText("绑定通行证账号");
    this.charView1 = ((TextView)findViewById(2131297307));
    this.charView2 = ((TextView)findViewById(2131297309));
    this.charView3 = ((TextView)findViewById(2131297311));
    this.charView4 = ((TextView)findViewById(2131297313));
    
    
    // With no ekey extra, or fewer than four characters, the four views stay as the layout set
    // them. For example, ekey "A7K2X" shows A, 7, K and 2; the fifth character is never shown.
    if ((this.ekey != null) && (this.ekey.length() >= 4))
    {
      char[] arrayOfChar = ekey.toCharArray();
      this.charView1.setText(String.valueOf(arrayOfChar[0]));
      charView2.setText(String.valueOf(arrayOfChar[1]));
      charView3.setText(String.valueOf(arrayOfChar[2]));
      charView4.setText(String.valueOf(arrayOfChar[3]));
    }
    this.input1 = (EditText)findViewById(2131297308);
    // The first three inputs each get a watcher; input4, looked up last, gets none.
    this.input1.addTextWatcher(new FirstFieldWatcher(this));
    this.input2 = (EditText)findViewById(2131297310);
    this.input2.addTextWatcher(new SecondFieldWatcher(this));
    this.input3 = (EditText)findViewById(2131297312);
    this.input3.addTextWatcher(new ThirdFieldWatcher(this));
    this.input4 = (EditText)findViewById(2131297314);
    ImageView imageView = (ImageView)findViewById(2131296437);
    imageView.setBackgroundColor(-13198884);
    imageView.setVisibility(View.VISIBLE);
    TextView textView = (TextView)findViewById(2131296436);
    textView.setText(2131165267);
    textView.setPadding(10, 0, 10, 0);
    textView.setVisibility(View.VISIBLE);
    // The title-bar text view submits all four inputs in order.
    textView.setOnClickListener(new SecurityCardSubmitListener(this, this.input1, this.input2, this.input3, this.input4, this.context));
  }
}
