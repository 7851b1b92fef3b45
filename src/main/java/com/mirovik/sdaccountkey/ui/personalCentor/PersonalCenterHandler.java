/*
 * Updates TXZPersonalCenterActivity's views from two kinds of message. Code 0, in the form
 * BindCountListener sends, sets the score text and the bound account count, falling back to stored
 * settings when the count is 0. Code 1, in the form UserInfoCheckRunnable sends, shows the welcome
 * banner with a prompt chosen by bindState and clears the first-time flag. Null messages and other
 * codes are ignored.
 */
package com.mirovik.sdaccountkey.ui.personalCentor;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.mirovik.sdaccountkey.util.GlobalSettings;

final class PersonalCenterHandler
    extends Handler
{
    final TXZPersonalCenterActivity activity;

    PersonalCenterHandler(TXZPersonalCenterActivity paramTXZPersonalCenterActivity)
    {
        this.activity = paramTXZPersonalCenterActivity;
    }

    @Override
    public final void handleMessage(Message paramMessage)
    {
        if (paramMessage != null)
        {
          switch(paramMessage.what)
          {
              case 0:
                  // Appending "" turns either the "--" text or an Integer into a string.
                  this.activity.scoreView.setText(paramMessage.obj + "");
                  this.activity.accountCount = paramMessage.arg1;
                  if (this.activity.accountCount == 0)
                  {
                      // fall back to the locally stored list of bound accounts
                      String queryInfo = GlobalSettings.getString2("ak_query_info", "");
                      String[] ids;
                      if (TextUtils.isEmpty(queryInfo))
                      {
                          ids = new String[0];
                      }
                      else
                      {
                          // String.split drops trailing empty entries: "a,b,c" counts 3, "a,b,"
                          // counts 2, and "a,,b" still counts 3.
                          ids = queryInfo.split(",");
                          if (ids == null)
                          {
                              ids = new String[0];
                          }
                      }
                      // An empty stored value gives 0, so the text then reports no accounts.
                      this.activity.accountCount = ids.length;
                  }
                  // The text reads that accountCount pass accounts are bound.
                  this.activity.infoView.setText("绑定了" + this.activity.accountCount + "个通行证账号");
                  return;
              case 1:
                  // obj must be an Integer: another type throws ClassCastException, and null
                  // throws on intValue.
                  this.activity.bindState = ((Integer)paramMessage.obj).intValue();
                  // A bindState other than 0 or 1 leaves extraLayout and the prompt as they were,
                  // but the banner below is still shown.
                  if (this.activity.bindState == 0)
                  {
                      this.activity.extraLayout.setVisibility(View.VISIBLE);
                      this.activity.bindTextView.setText("欢迎进入个人中心,请补充个人资料。");
                  }
                  else if (this.activity.bindState == 1)
                  {
                      this.activity.extraLayout.setVisibility(View.GONE);
                      this.activity.bindTextView.setText("欢迎进入个人中心,请上传头像。");
                  }
                  this.activity.bindLayout.setVisibility(View.VISIBLE);
                  // Once the flag is cleared, UserInfoCheckRunnable posts code 1 only while the
                  // avatar URL is empty.
                  GlobalSettings.putBoolean("txz_personal_info_first_time", false);
                  return;
          }
        }
    }
}
