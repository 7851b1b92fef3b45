/*
 * Click handler for the verify-code submit button. It reads the code field and either shows an
 * error dialog or passes the code to TXZVerifyCodeLoginActivity.submitVerifyCode.
 */
package com.mirovik.sdaccountkey.ui.pwdLogin;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

final class VerifyCodeSubmitListener implements View.OnClickListener
{
  private Context context;
  private EditText codeInput;


  VerifyCodeSubmitListener(TXZVerifyCodeLoginActivity paramTXZVerifyCodeLoginActivity, EditText paramEditText, Context paramContext)
  {
    this.activity = paramTXZVerifyCodeLoginActivity;
    this.codeInput = paramEditText;
    this.context = paramContext;
  }

  public final void onClick(View paramView)
  {
    String code = this.codeInput.getEditableText().toString();
    // Codes shorter than four characters are rejected like empty ones. For example, "ab1" shows
    // the error and "ab12" is submitted.
    if ((TextUtils.isEmpty(code)) || (code.length() < 4))
      this.activity.showErrorDialog(this.activity, "安全卡数字不能为空");
    else
      TXZVerifyCodeLoginActivity.submitVerifyCode(this.activity, code);
  }
  
  final TXZVerifyCodeLoginActivity activity;
}
