/*
 * Turns result messages from the account detail screen's background work into UI updates on the
 * thread whose looper this handler was created on, keyed by message.what. arg1 carries a result
 * code where 0 means success, and obj carries a name or server text. Errors become a one-button
 * dialog that appends the code to the server text, or a coded error dialog when no text came back.
 */
package com.mirovik.sdaccountkey.activity.accountManage;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.mirovik.sdaccountkey.util.GlobalSettings;

final class AccountInfoHandler extends Handler {
	final TXZAccountInfoActivity activity;
	AccountInfoHandler(TXZAccountInfoActivity zto){
		super();
		activity = zto;
	}
	public final void handleMessage(Message message)
    {
		// What 0 is the display-name load; its error dialog gets a listener that closes the whole
		// screen when dismissed.
		switch(message.what)
        {
        default:
            break;

        case 0: // '\0'
            if(message.arg1 != 0)
            {
                String errorMessage = (String)message.obj;
                if(errorMessage != null && errorMessage.length() > 0)
                    activity.showOneBtnDialog(activity.getString(2131165464), (new StringBuilder()).append(errorMessage).append(" [错误码: ").append(message.arg1).append("]").toString(), new DismissErrorClickListener( this ));
                else
                    activity.showErrMsgDialog(message.arg1, "", true);
                break;
            }
            String name = (String)message.obj;
            activity.refreshSwitchStates();
            TXZAccountInfoActivity.updateDisplayName(activity, name);
            break;

        case 1: // '\001'
        case 2: // '\002'
        case 3: // '\003'
        case 4: // '\004'
            // Cases 1 to 4 clear busy and redraw the switches before any result is shown, whether
            // the call succeeded or not; success then opens the lock screen.
            activity.busy = false;
            activity.refreshSwitchStates();
            if(message.arg1 != 0)
            {
                String errorMessage = (String)message.obj;
                if(errorMessage != null && errorMessage.length() > 0)
                    activity.showOneBtnDialog(activity.getString(2131165464), (new StringBuilder()).append(errorMessage).append(" [错误码: ").append(message.arg1).append("]").toString());
                else
                    activity.showErrMsgDialog(message.arg1, "", false);
            } else
            {
                activity.startLockActivity();
            }
            break;

        case 5: // '\005'
            // What 5 is the unbind result sent by UnbindResponseCallback; success shows a long
            // toast, removes the "crm_vip_level" setting and closes the screen.
            if(message.arg1 == 0)
            {
                Toast.makeText(activity.context, "通行证账号解绑成功", Toast.LENGTH_LONG).show();
                GlobalSettings.remove("crm_vip_level");
                activity.finish();
            } else
            if(activity.refreshing || message.arg1 == -17005054)
            {
                // While refreshing, or for the code -17005054, the server text goes to
                // showUnbindResult instead of an error dialog, even when it is null.
                String resultMessage = (String)message.obj;
                TXZAccountInfoActivity.showUnbindResult(activity, resultMessage);
            } else
            {
                String errorMessage = (String)message.obj;
                if(errorMessage != null && errorMessage.length() > 0)
                    activity.showOneBtnDialog(activity.getString(2131165464), (new StringBuilder()).append(errorMessage).append(" [错误码: ").append(message.arg1).append("]").toString());
                else
                    activity.showErrMsgDialog(message.arg1, "", false);
            }
            // falls through: the display name is updated after an unbind result as well

        case 7: // '\007'
            String displayName = "--";
            // Any nonzero code shows "--"; because case 5 reaches this too, an unbind replaces the
            // name with obj on success or with "--" otherwise.
            if(message.arg1 == 0)
                displayName = (String)message.obj;
            TXZAccountInfoActivity.updateDisplayName(activity, displayName);
            break;
        }
    }

}
