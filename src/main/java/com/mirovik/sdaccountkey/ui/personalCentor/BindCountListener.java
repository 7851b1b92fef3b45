/*
 * Turns a balance result into a handler message with what 0. A negative first value becomes the
 * text "--", otherwise its Integer, and the second value travels in arg1, the layout that
 * PersonalCenterHandler's case 0 reads.
 */
package com.mirovik.sdaccountkey.ui.personalCentor;

import android.os.Message;

import com.mirovik.sdaccountkey.api.account.BalanceListener;

final class BindCountListener
    implements BalanceListener
{
    final TXZPersonalCenterActivity activity;

    BindCountListener(TXZPersonalCenterActivity paramTXZPersonalCenterActivity)
    {
        this.activity = paramTXZPersonalCenterActivity;
    }

    @Override
    public final void onBalance(int arg1, int arg2)
    {
        Message localMessage = this.activity.handler.obtainMessage();
        // Example: onBalance(-1, 3) posts obj "--" with arg1 3, while onBalance(50, 0) posts 50
        // with arg1 0.
        if (arg1 < 0) {
          localMessage.obj = "--";
        } else {
          localMessage.obj = Integer.valueOf(arg1);
        }
        localMessage.arg1 = arg2;
        localMessage.what = 0;
        this.activity.handler.sendMessage(localMessage);
    }
}
