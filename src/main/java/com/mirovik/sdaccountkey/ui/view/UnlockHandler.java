/*
 * Handler for a DWSlidingUnlockView that runs one step on that view for message code 1000 and
 * ignores every other code. The byte argument of the package-visible constructor is unused and
 * only selects that constructor.
 */
package com.mirovik.sdaccountkey.ui.view;

import android.os.Handler;
import android.os.Message;

final class UnlockHandler extends Handler
{

    private UnlockHandler(DWSlidingUnlockView dwslidingunlockview)
    {
        this.slidingUnLockView = dwslidingunlockview;
    }

    UnlockHandler(DWSlidingUnlockView dwslidingunlockview, byte b)
    {
        this(dwslidingunlockview);
    }

    @Override
    public final void handleMessage(Message message)
    {
        switch(message.what)
        {
        default:
            return;

        case 1000: 
            DWSlidingUnlockView.access$4000(slidingUnLockView);
            break;
        }
    }

    final DWSlidingUnlockView slidingUnLockView;
}
