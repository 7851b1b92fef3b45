/*
 * Handles the passport login reply. On success it replaces AskClient's shared cookies with those
 * in the response info, stamps cookieTime and removes the stored gask_cookie setting. It then
 * requests the user profile without cookies, and UserInfoCallback reports completion. A failed
 * code, missing info or a null cookie list goes straight to the ResultCallback.
 */
package com.mirovik.sdaccountkey.http;

import com.mirovik.sdaccountkey.util.GlobalSettings;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.a.d.b;

final class UserCookieCallback implements RawCallback {
	final AskClient owner;
	final ResultCallback callback;
	final int userId;

	UserCookieCallback(AskClient owner, ResultCallback callback, int userId) {
		this.owner = owner;
		this.callback = callback;
		this.userId = userId;
	}

	public final void onRawResult(int returnCode, String returnMessage, String rawResult,
			com.a.b.d info) {
		if (returnCode != 0 || info == null) {
			callback.onResult(returnCode, returnMessage);
		} else {
			List cookieList = info.n();
			if (cookieList != null) {
				owner.cookieTime = System.currentTimeMillis();
				GlobalSettings.remove("gask_cookie");
				// The map is cleared before refilling so cookies from an earlier login do not
				// linger; null cookie entries are skipped.
				owner.cookies.clear();
				for (Iterator iterator = cookieList.iterator(); iterator
						.hasNext();) {
					b cookie = (b) iterator.next();
					if (cookie != null) {
						owner.cookies.put(cookie.a(), cookie.b());
					}
				}

				if (callback != null) {
					// 请求用户信息。如果失败，不会引起从头请求
					final Map params = new HashMap();
					params.put("userid", "" + userId);
					params.put("gameno", "-9999");
					owner.getJsonWithoutCookies("http://ask.mirovik.com/handler/getuser",
							params, new UserInfoCallback(owner, callback));
				} 
			} else {
				callback.onResult(returnCode, returnMessage);
			}
		}
	}
}
