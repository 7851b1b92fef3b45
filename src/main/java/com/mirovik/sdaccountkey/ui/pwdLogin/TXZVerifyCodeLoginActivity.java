/*
 * Screen for the image verify-code step. It loads the picture from the url extra through
 * ImageLoader2, reads the typed code and submits it with OpenAPI.pwdVerifyCodeLogin under the guid
 * from the intent. Success returns msg and sid with RESULT_OK and closes the screen. Failures and
 * new verify-code replies go to VerifyCodeLoginHandler as message 20, with the code in arg1.
 */
package com.mirovik.sdaccountkey.ui.pwdLogin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.imageloader.ImageLoader2;
import com.quararex.woa.android.OpenAPI;

public class TXZVerifyCodeLoginActivity extends TXZPwdLoginActivity
{
  String guid;
  Context context;
  private EditText codeInput;
  private ImageLoader2 verifyHelper;
  private String url;
  private Handler handler = new VerifyCodeLoginHandler(this);

  static void submitVerifyCode(TXZVerifyCodeLoginActivity activity, String verifyCode)
  {
    activity.showDialogLoading(activity.getString(2131165210));
    OpenAPI.pwdVerifyCodeLogin(activity, activity.guid, verifyCode, activity.context, false, false);
  }

  /**
   * Overrides the parent so that failure is sent to the handler instead of opening a dialog here.
   */
  public void callBack(int resultCode, String msg, String sid)
  {
    if (resultCode == 0)
    {
      Intent localIntent = new Intent();
      localIntent.putExtra("msg", msg);
      localIntent.putExtra("sid", sid);
      // TXZPwdLoginActivity.onActivityResult treats these extras as success and passes them to its
      // own callBack.
      setResult(RESULT_OK, localIntent);
      finish();
    }
    else
    {
      // A non-zero code is passed unchanged in arg1, with msg as obj.
      Message localMessage = this.handler.obtainMessage(20);
      localMessage.arg1 = resultCode;
      localMessage.obj = msg;
      this.handler.sendMessage(localMessage);
    }
  }

  protected void getParameters()
  {
    super.getParameters();
    Intent localIntent = getIntent();
    if (localIntent != null)
    {
      this.guid = localIntent.getStringExtra("guid");
      this.url = localIntent.getStringExtra("url");
    }
  }

  protected void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);

    setContentView(2130903296);
    this.context = this;

    // Built before getParameters, but setUrl below runs after it, so url is filled in by then.
    this.verifyHelper=new ImageLoader2(this);
    
    getParameters();
    this.mTitleTextView = ((TextView)findViewById(2131296406));
    initBackOfActionBar();
    this.mBackImageView.setImageResource(2130838056);
    this.mTitleTextView.setText("绑定通行证账号");
    // Any exception while finding the view or setting the URL is printed and ignored, and the rest
    // of the screen is still built.
    try {
		((ImageLoader2) this.verifyHelper.findView(2131297681)).setUrl(url);
	} catch (Exception e) {
		e.printStackTrace();
	}
    
    this.codeInput = ((EditText)findViewById(2131297682));
    ImageView imageView = (ImageView)findViewById(2131296437);
    imageView.setBackgroundColor(-13198884);
    imageView.setVisibility(View.VISIBLE);
    TextView textView = (TextView)findViewById(2131296436);
    textView.setText(2131165267);
    textView.setPadding(10, 0, 10, 0);
    textView.setVisibility(View.VISIBLE);
    textView.setOnClickListener(new VerifyCodeSubmitListener(this, this.codeInput, this.context));
  }

  /**
   * Unlike the parent, this does not open a new screen. guid and verifyCodeUrl are not read here,
   * so later submits keep the guid from the intent.
   */
  public void verifyCodeCallBack(int resultCode, String msg, String guid, String verifyCodeUrl)
  {
    Message localMessage = this.handler.obtainMessage(20);
    localMessage.arg1 = resultCode;
    localMessage.obj = msg;
    this.handler.sendMessage(localMessage);
  }
}
