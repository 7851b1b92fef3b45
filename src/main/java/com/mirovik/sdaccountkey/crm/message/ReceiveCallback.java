/*
 * Callback for the session-end request. It only logs the response string, or a no-content line
 * when the response is null.
 */
package com.mirovik.sdaccountkey.crm.message;

import android.util.Log;

import com.a.b.c;
import com.a.b.d;

final class ReceiveCallback extends c
{
    final CrmMessageSender owner;

    ReceiveCallback(CrmMessageSender crmMessageSender1)
    {
        owner = crmMessageSender1;
    }

	@Override
	public final void a(String s, Object s1, d responseinfo)
	{
        s1 = (String)s1;

        if (s1!=null)
        	Log.i("commonMessage", "收到的内容是：" + s1);
        else
        	Log.i("commonMessage", "没有收到内容");
	}
}
