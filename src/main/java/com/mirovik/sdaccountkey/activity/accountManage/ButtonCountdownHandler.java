/*
 * Receives the countdown ticks posted by CountdownTask (what 24, obj the button) and redraws the
 * button on the handler's thread; at zero or below it restores the label, makes the button
 * clickable again, and cancels and clears the activity's countdownTimer.
 */
package com.mirovik.sdaccountkey.activity.accountManage;

import android.os.Handler;
import android.os.Message;
import android.widget.Button;

final class ButtonCountdownHandler extends Handler {
	final TXZAccountBaseActivity activity;
	ButtonCountdownHandler( TXZAccountBaseActivity zto )
	{
		super();
		activity = zto;
	}
	
	public final void handleMessage(Message message) {
		switch(message.what)
		{
		default:
			break;
		case 24:
			if(message.arg1 > 0)
			{
				Button button = (Button)message.obj;
				StringBuilder stringbuilder = new StringBuilder();
				// A tick of 42 shows as 42''.
				button.setText(stringbuilder.append(message.arg1).append("''").toString());
				break;
			}
			Button button1 = (Button)message.obj;
			button1.setText("获取验证码");
			button1.setClickable(true);
			if(activity.countdownTimer != null)
			{
				activity.countdownTimer.cancel();
				activity.countdownTimer = null;
			}
			break;
		}
	}
}
