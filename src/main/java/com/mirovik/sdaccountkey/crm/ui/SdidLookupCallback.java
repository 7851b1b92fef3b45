/*
 * Acts on the reply to an sdid lookup. When status is 200, data.status picks the next step. 0
 * opens the dialer, 1 opens TXZMultiAccountMgrActivity with from=crm, and 2 lists the returned
 * sdids in an AccountSelector whose pick goes to SdidPickCallback. Other statuses toast a
 * non-empty server message, and JSON errors are only printed.
 */
package com.mirovik.sdaccountkey.crm.ui;

import com.mirovik.sdaccountkey.activity.accountManage.TXZMultiAccountMgrActivity;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.mirovik.sdaccountkey.crm.help.AccountSelector;
import com.mirovik.sdaccountkey.crm.model.SndaIdUtils;
import com.mirovik.sdaccountkey.data.contact.SessionInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

final class SdidLookupCallback extends com.a.b.c {
	final CRM_PrecalledBigClientManager manager;

	SdidLookupCallback(CRM_PrecalledBigClientManager manager) {
		super();
		this.manager = manager;
	}

	@Override
	public final void a(String url, Object response, com.a.b.d info) {
		JSONObject result = (JSONObject) response;
		try {
			// The default of 0 sends a missing status to the else branch.
			if (result.optInt("status", 0) == 200) {
				JSONObject data = result.getJSONObject("data");
				if (data != null) {
					int code = data.optInt("status");
					if (code == 0) {
						// Only countryCode "86" dials the first number; any other value dials the
						// prefixed one.
						if (manager.countryCode.equals("86")) {
							Intent intent = new Intent(
									Intent.ACTION_DIAL, Uri.parse("tel:55501234"));
							manager.startActivity(intent);
						} else {
							Intent intent = new Intent(
									Intent.ACTION_DIAL, Uri.parse("tel:+862155501234"));
							manager.startActivity(intent);
						}

					} else if (code == 1) {
						Intent intent = new Intent();
						intent.setClass(manager, TXZMultiAccountMgrActivity.class);
						intent.putExtra("from", "crm");
						intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						manager.startActivity(intent);
					} else if (code == 2) {
						// several accounts: let the user pick one
						List<SessionInfo> sessionList = new ArrayList<SessionInfo>(0);
						// Brackets and quotes are stripped and the rest is split on commas. For
						// example, ["a","b"] gives a and b, each stored as a SessionInfo token
						// with its display name as accountId.
						String sdids = data.getString("sdid").replace("[", "")
								.replace("]", "").replace("\"", "");
						String[] sdidArray = sdids.split(",");
						for (String sndaId : sdidArray) {
							SessionInfo si = new SessionInfo();
							si.setToken(sndaId);
							String display = SndaIdUtils.getDisplayNameBySndaId(sndaId);
							si.setAccountId(display);
							sessionList.add(si);
						}

						AccountSelector as = new AccountSelector(
								manager, sessionList);
						as.showAccountPopup(new SdidPickCallback(this));
					}
				}
			} else {
				String msg = result.getString("message");
				if (!msg.isEmpty()) {
					Toast.makeText(manager, msg, Toast.LENGTH_SHORT).show();
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
