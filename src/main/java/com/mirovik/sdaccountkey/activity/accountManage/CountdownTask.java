/*
 * Timer task that counts the activity's shared countdownSeconds down from 60, one step per run,
 * and posts each value with the button to countdownHandler.
 */
package com.mirovik.sdaccountkey.activity.accountManage;

import android.os.Message;
import android.widget.Button;

final class CountdownTask extends java.util.TimerTask {
	final TXZAccountBaseActivity activity;
	private Button button;
	private CountdownTask( TXZAccountBaseActivity zto, Button btn )
	{
		super();
		button = null;
		activity = zto;
		button = btn;
		activity.countdownSeconds = 60;
	}

	CountdownTask( TXZAccountBaseActivity zto, Button btn, byte ignored )
	{
		this( zto, btn );
	}

	public final void run(){
		Message message = activity.countdownHandler.obtainMessage(24);
		// A negative count left by an earlier task restarts from 59, so the first value sent is
		// 58.
		if(activity.countdownSeconds < 0)
			activity.countdownSeconds = 59;
		activity.countdownSeconds--;
		message.arg1 = activity.countdownSeconds;
		message.obj = button;
		// The value 0 is still sent so the handler can reset the button; only a further run,
		// reaching -1, cancels the task.
		if(activity.countdownSeconds >= 0)
			activity.countdownHandler.sendMessage(message);
		else
			cancel();
	}
}
