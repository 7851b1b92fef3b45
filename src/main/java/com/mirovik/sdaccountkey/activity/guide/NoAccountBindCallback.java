/*
 * Handles the bind result on TXZNoAccountActivity. On code 0 it shows a fixed success toast, opens
 * TXZExistAccountActivity with the two returned strings joined by a colon in the data extra, and
 * closes this screen. On failure it toasts the returned text, or a fixed fallback when that is
 * empty.
 */
package com.mirovik.sdaccountkey.activity.guide;

import android.content.Intent;
import android.widget.Toast;

import com.mirovik.sdaccountkey.activity.accountManage.LoginResultCallback;
import com.quararex.whq.android.util.StringUtils;

final class NoAccountBindCallback
    implements LoginResultCallback
{

    NoAccountBindCallback(TXZNoAccountActivity txznoaccountactivity)
    {
        activity = txznoaccountactivity;
    }

    public final void onLoginResult(int i, String s, String s1, String s2)
    {
        if (i == 0)
        {
            Toast.makeText(activity.context, "\u901A\u884C\u8BC1\u8D26\u53F7\u7ED1\u5B9A\u6210\u529F", 0).show();
            String s3;
            // For example, s1 "a" and s2 "b" give "a:b"; a null part is appended as the text null.
            s3 = (new StringBuilder()).append(s1).append(":").append(s2).toString();
            Intent intent = new Intent(activity, com.mirovik.sdaccountkey.activity.guide.TXZExistAccountActivity.class);
            intent.putExtra("data", s3);
            activity.startActivity(intent);
            activity.finish();
        } else
        {
            if (StringUtils.isEmpty(s))
                s = "\u901A\u884C\u8BC1\u8D26\u53F7\u7ED1\u5B9A\u5931\u8D25";
            Toast.makeText(activity.context, s, 0).show();
        }
    }

    final TXZNoAccountActivity activity;
}
