/*
 * Turns a prefix update result into UI feedback on the handler's thread. The result arrives as
 * message what 1, with the result code in arg1 and the server's text in obj. Code 0 shows a
 * success toast and finishes the activity. Any other code shows the server text in a one-button
 * dialog whose button also finishes, or falls back to the generic error dialog.
 */
package com.mirovik.sdaccountkey.ui.setting;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

final class DeletePrefixHandler extends Handler
{
    final TXZSetPrefixActivity activity;

    DeletePrefixHandler(TXZSetPrefixActivity txzsetprefixactivity)
    {
        super();
        activity = txzsetprefixactivity;
    }

    @Override
    public final void handleMessage(Message message)
    {
        switch (message.what)
        {
        // Message codes other than 1 are ignored.
        default:
            return;

        case 1:
            if (message.arg1 == 0)
            {
                Toast.makeText(activity.activity, "\u5220\u9664\u52A8\u6001\u5BC6\u7801\u524D\u7F00\u6210\u529F", 1).show();
                activity.finish();
                return;
            }
            String s = (String)message.obj;
            // A null or empty obj means no server text came back, so the generic dialog built from
            // arg1 is shown and the activity stays open.
            if (s != null && s.length() > 0)
            {
                TXZSetPrefixActivity txzsetprefixactivity = activity;
                String s1 = activity.getString(0x7f070118);
                DismissAndFinishListener dismissandfinishlistener = new DismissAndFinishListener(this);
                txzsetprefixactivity.showOneBtnDialog(s1, s, dismissandfinishlistener);
                return;
            } else
            {
                activity.showErrMsgDialog(message.arg1, "", true);
                return;
            }
        }
    }
}
