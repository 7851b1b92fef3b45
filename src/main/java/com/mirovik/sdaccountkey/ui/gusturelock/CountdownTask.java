/*
 * Timer job whose every run posts an empty what-0 message to the activity's countdownHandler,
 * handing the countdown step off the timer thread.
 */
package com.mirovik.sdaccountkey.ui.gusturelock;

import java.util.TimerTask;

final class CountdownTask extends TimerTask
{

        public final void run()
        {
            activity.countdownHandler.sendEmptyMessage(0);
        }
        
        private CountdownTask(LockSetupActivity lockSetupActivity)
        {
          super();
          activity = lockSetupActivity;
        }

		final LockSetupActivity activity;
}
