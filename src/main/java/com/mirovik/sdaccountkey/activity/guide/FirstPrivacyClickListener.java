/*
 * Continues from the agreement screen of TXZFirstActivity. Without agreement it only shows a
 * one-button dialog. With agreement it stores ak_first_privace as 1, then either asks the user to
 * open network settings or starts AkSplashActivity_ and closes the first screen.
 */
package com.mirovik.sdaccountkey.activity.guide;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.mirovik.sdaccountkey.util.AppHelper;
import com.mirovik.sdaccountkey.util.GlobalSettings;

final class FirstPrivacyClickListener
    implements android.view.View.OnClickListener
{

    FirstPrivacyClickListener(TXZFirstActivity txzfirstactivity)
    {
        activity = txzfirstactivity;
    }

    public final void onClick(View view)
    {
        if (!activity.agreed)
        {
            activity.showOneBtnDialog(activity.getString(0x7f070118), "\u8BF7\u5148\u9605\u8BFB\u5E76\u540C\u610F\u672C\u8F6F\u4EF6\u7684\u670D\u52A1\u534F\u8BAE\uff0C\u624D\u53EF\u4EE5\u4F7F\u7528\uFF01");
        } else
        {
            // The flag is stored before the network check, so it is kept even when the user then
            // cancels the network dialog.
            GlobalSettings.putInt("ak_first_privace", 1);
            // no active network: offer to open the wireless settings
            if (AppHelper.getActiveNetworkInfo() == null)
            {
                // The settings button is handled by NetworkSettingsListener and cancel by
                // NetworkDialogCancelListener; both receive this listener to reach the activity.
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle("\u8054\u7F51\u8BBE\u7F6E").setMessage("\u7CFB\u7EDF\u68C0\u6D4B\u5230\u60A8\u7684\u624B\u673A\u8FD8\u6CA1\u8FDE\u63A5\u7F51\u7EDC\uff0C\u662F\u5426\u73B0\u5728\u8FDB\u884C\u8054\u7F51\u8BBE\u7F6E\uFF1F").setPositiveButton("\u8BBE\u7F6E\u7F51\u7EDC", new NetworkSettingsListener(this)).setNegativeButton("\u53D6\u6D88", new NetworkDialogCancelListener(this));
                builder.create().show();
            } else
            {
                Intent intent = new Intent();
                intent.setClass(activity, AkSplashActivity_.class);
                activity.startActivity(intent);
                // Finishing removes the first screen, so Back from the splash does not return to
                // it.
                activity.finish();
            }
        }
    }

    final TXZFirstActivity activity;
}
