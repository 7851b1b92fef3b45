/*
 * Handles the reply to a blacklist removal request sent by BlacklistAdapter. It closes the
 * progress dialog first. On return_code 0 it removes the number from the activity's list and shows
 * a success text; on any other code it shows the server's data.ErrHint.
 */
package com.mirovik.sdaccountkey.activity.msgCenter;

import android.util.Log;

import com.a.b.c;
import com.a.b.d;
import com.mirovik.sdaccountkey.util.AppHelper;

import org.json.JSONObject;

// Referenced classes of package com.mirovik.sdaccountkey.activity.msgCenter:
//            BlacklistAdapter

final class RemoveBlacklistCallback extends c
{

	@Override
	public final void a(String s, Object obj, d status)
	{
		JSONObject jsonobject = (JSONObject)obj;
		adapter.activity.hideProgressDialog();
		try
		{
			// A null body, a missing key or a non-numeric code all end in the catch, which logs
			// the body and shows a fixed failure text.
			if (jsonobject.getInt("return_code") == 0)
			{
				adapter.activity.removeFromBlacklist(mobile);
				AppHelper.showMessage(adapter.activity, "\u79FB\u51FA\u9ED1\u540D\u5355\u6210\u529F\uFF01");
			} else
			{
				String s1 = jsonobject.getJSONObject("data").getString("ErrHint");
				AppHelper.showMessage(adapter.activity, s1);
			}
		}
		catch (Exception exception)
		{
			Log.e(BlacklistAdapter.TAG, (new StringBuilder()).append(BlacklistAdapter.TAG).append(" parse json[").append(jsonobject).append("] error: ").toString(), exception);
			AppHelper.showMessage(adapter.activity, "\u79FB\u51FA\u9ED1\u540D\u5355\u5931\u8D25\uFF01");
		}
	}

	final BlacklistAdapter adapter;
	final String mobile;

	RemoveBlacklistCallback(BlacklistAdapter blacklistadapter, String s)
	{
		super();
		adapter = blacklistadapter;
		mobile = s;
	}
}
