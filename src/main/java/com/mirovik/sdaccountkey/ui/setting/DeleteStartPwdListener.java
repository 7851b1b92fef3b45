/*
 * Confirms removal of the app start password: the dialog button removes the gusturelock_key entry
 * from GlobalSettings, shows a short toast and finishes TXZSetStartPwdActivity.
 */
package com.mirovik.sdaccountkey.ui.setting;

import android.content.DialogInterface;
import android.widget.Toast;

import com.mirovik.sdaccountkey.util.GlobalSettings;

final class DeleteStartPwdListener
    implements android.content.DialogInterface.OnClickListener
{

    final TXZSetStartPwdActivity activity;

    DeleteStartPwdListener(TXZSetStartPwdActivity txzsetstartpwdactivity)
    {
        super();
        activity = txzsetstartpwdactivity;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        // This key must match the key under which the lock is stored, or the old value stays
        // behind.
        GlobalSettings.remove("gusturelock_key");
        Toast.makeText(activity.context, "\u5220\u9664\u8F6F\u4EF6\u542F\u52A8\u5BC6\u7801\u6210\u529F", Toast.LENGTH_SHORT).show();
        activity.finish();
    }
}
