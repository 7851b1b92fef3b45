/*
 * Handles the result of binding a pass account from TXZExistAccountActivity by showing a toast. On
 * code 0 it shows a fixed success text, hands the two returned strings to access$3900 and
 * refreshes the account list. On any other code it shows the returned text, or a fixed failure
 * text when that is empty.
 */
package com.mirovik.sdaccountkey.activity.guide;

import android.widget.Toast;

import com.mirovik.sdaccountkey.activity.accountManage.LoginResultCallback;
import com.quararex.whq.android.util.StringUtils;

final class ExistBindCallback
    implements LoginResultCallback
{

    ExistBindCallback(TXZExistAccountActivity txzexistaccountactivity)
    {
        activity = txzexistaccountactivity;
    }

    public final void onLoginResult(int i, String s, String s1, String s2)
    {
        if (i == 0)
        {
            Toast.makeText(activity.context, "\u901A\u884C\u8BC1\u8D26\u53F7\u7ED1\u5B9A\u6210\u529F", 0).show();
            TXZExistAccountActivity.access$3900(activity, s1, s2);
            activity.accountAdapter.notifyDataSetChanged();
        } else
        {
            if (StringUtils.isEmpty(s))
                s = "\u901A\u884C\u8BC1\u8D26\u53F7\u7ED1\u5B9A\u5931\u8D25";
            Toast.makeText(activity.context, s, 0).show();
        }
    }

    final TXZExistAccountActivity activity;
}
