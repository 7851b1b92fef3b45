/*
 * Handles the logout reply. It first hides the loading dialog. A return_code of 0 clears the
 * stored login, opens the login screen and finishes the hosting activity. A null reply shows the
 * fragment's network error hint. Any other code, or a reply without a readable integer
 * return_code, shows a failure toast.
 */
package com.mirovik.sdaccountkey.ui.setting;

import android.widget.Toast;

import org.json.JSONObject;

final class LogoutResponseHandler extends com.a.b.c
{

    final LogoutRequestListener parent;

    LogoutResponseHandler(LogoutRequestListener logoutrequestlistener)
    {
        super();
        parent = logoutrequestlistener;
    }

    @Override
    public final void a(String s, Object obj, com.a.b.d responseinfo)
    {
        // The result arrives as Object and is cast to JSONObject, and null stands for no usable
        // response.
        JSONObject jsonobject = (JSONObject)obj;
        parent.parent.fragment.hideProgressDialog();
        if (jsonobject == null)
        {
            parent.parent.fragment.showHintNetworkResponseError();
            return;
        }
        try
        {
            // getInt throws when return_code is missing or not numeric, which lands in the catch
            // below and shows the same failure toast.
            if (jsonobject.getInt("return_code") == 0)
            {
                // The login data is cleared first, then finishing removes the settings screen
                // behind the login screen.
                parent.parent.fragment.clearLoginInfoAndGotoLoginFirstActivity();
                parent.parent.fragment.activity.finish();
            } else
            {
                Toast.makeText(parent.parent.fragment.activity, "\u7F51\u7EDC\u4E0D\u7ED9\u529B\uFF0C\u6CE8\u9500\u5931\u8D25", Toast.LENGTH_SHORT).show();
            }
            parent.parent.fragment.hideProgressDialog();
            return;
        }
        catch (Exception exception)
        {
            Toast.makeText(parent.parent.fragment.activity, "\u7F51\u7EDC\u4E0D\u7ED9\u529B\uFF0C\u6CE8\u9500\u5931\u8D25", Toast.LENGTH_SHORT).show();
        }
    }
}
