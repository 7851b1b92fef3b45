/*
 * Turns each what-0 message, posted by CountdownTask from its timer thread, into a one-second step
 * of the lock-setup countdown kept in LockSetupActivity.remainingSeconds. It runs on the looper of
 * the thread that built the handler, so the tip text and timer teardown happen there.
 */
package com.mirovik.sdaccountkey.ui.gusturelock;

import android.os.Handler;
import android.os.Message;

import com.mirovik.sdaccountkey.R;

final class CountdownHandler extends Handler
{

        public final void handleMessage(Message msg)
        {
        	switch (msg.what)
        	{
        	
        	//限制时间
        	case 0:
        		activity.remainingSeconds--;
        		// Zero or below ends the wait. For example, from 1 the decrement gives 0, the
        		// success tip is shown, and the task and timer are cancelled so no more ticks
        		// arrive.
        		if(activity.remainingSeconds <= 0){
        			//关闭倒数计时
        			activity.showTip(activity.getString(R.string.account_key_lock_setup_success_msg), LockSetupActivity.STATE_DONE);
        			LockSetupActivity.access$4100(activity);

        			if (activity.countdownTask != null)
        			{
        				activity.countdownTask.cancel();
        				LockSetupActivity.access$4300(activity);
        			}
        			
        			if (activity.countdownTimer != null)
        			{
        				activity.countdownTimer.cancel();
        	            activity.countdownTimer.purge();
        	            LockSetupActivity.access$4500(activity);
        			}
        		}else{
        			// Otherwise the retry text is formatted with the fixed 5 and the seconds still
        			// left.
        			activity.showTip(activity.getString(R.string.account_key_lock_setup_retry_msg, 5, activity.remainingSeconds), LockSetupActivity.STATE_COUNTING);
        		}
        		break;
        	}
        }
        
        CountdownHandler(LockSetupActivity lockSetupActivity)
        {
          super();
          activity = lockSetupActivity;
        }

	final LockSetupActivity activity;
}
