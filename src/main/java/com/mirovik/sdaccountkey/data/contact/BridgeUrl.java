/*
 * Turns a bridge request string of the form "action?key=value&..." into an action path and a map
 * of URL-decoded parameters, then checks that path against two fixed action sets. The sets are
 * filled once in the static block and only read afterwards, and each of the 12 internal actions
 * also appears in the allowed set. Parsing happens in the String constructor, while the checks
 * read whatever path holds at call time, so a later setPath changes their answers.
 */
package com.mirovik.sdaccountkey.data.contact;

import android.util.Log;

import com.quararex.whq.android.util.StringUtils;

import java.io.Serializable;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class BridgeUrl extends com.mirovik.sdaccountkey.business.navigation.NavigationModel implements Serializable {
	private static final String TAG = BridgeUrl.class.getSimpleName();
	/**
	 * Actions matched by isInternalAction; names are compared as exact, case-sensitive strings.
	 */
	private static final Set INTERNAL_ACTIONS = new HashSet(0);
	/**
	 * Actions accepted by isAllowed, which returns false for any path not listed here.
	 */
	private static final Set ALLOWED_ACTIONS = new HashSet(0);

	static {
		INTERNAL_ACTIONS.add("ghome_openDetailUrl");
		INTERNAL_ACTIONS.add("ghome_openPage_dianquanbao");
		INTERNAL_ACTIONS.add("ghome_openPage_rechargeDianquan");
		INTERNAL_ACTIONS.add("ghome_openPage_transferDianquan");
		INTERNAL_ACTIONS.add("ghome_openPage_oneSndaAccountDetail");
		INTERNAL_ACTIONS.add("ghome_openPage_gAskHome");
		INTERNAL_ACTIONS.add("ghome_openPage_enterOneGamePlugin");
		INTERNAL_ACTIONS.add("ghome_openPage_enterOneNormalPlugin");
		INTERNAL_ACTIONS.add("ghome_openUrlByOsBrowser");
		INTERNAL_ACTIONS.add("ghome_openPage_sendSms");
		INTERNAL_ACTIONS.add("ghome_share_initInfo");
		INTERNAL_ACTIONS.add("ghome_share_openMenu");

		ALLOWED_ACTIONS.add("ghome_openDetailUrl");
		ALLOWED_ACTIONS.add("ghome_closePage");
		ALLOWED_ACTIONS.add("ghome_refreshPage");
		ALLOWED_ACTIONS.add("ghome_getPhoneTicket");
		ALLOWED_ACTIONS.add("ghome_getSndaAccountTicket");
		ALLOWED_ACTIONS.add("ghome_selectOneSndaAccount");
		ALLOWED_ACTIONS.add("ghome_getAppVersion");
		ALLOWED_ACTIONS.add("ghome_popAppHint");
		ALLOWED_ACTIONS.add("ghome_openPage_dianquanbao");
		ALLOWED_ACTIONS.add("ghome_openPage_rechargeDianquan");
		ALLOWED_ACTIONS.add("ghome_openPage_transferDianquan");
		ALLOWED_ACTIONS.add("ghome_openPage_oneSndaAccountDetail");
		ALLOWED_ACTIONS.add("ghome_openPage_gAskHome");
		ALLOWED_ACTIONS.add("ghome_openPage_enterOneGamePlugin");
		ALLOWED_ACTIONS.add("ghome_openPage_enterOneNormalPlugin");
		ALLOWED_ACTIONS.add("ghome_selectPhoneNumberFromContacts");
		ALLOWED_ACTIONS.add("ghome_chgPageTitle");
		ALLOWED_ACTIONS.add("ghome_getMobileDeviceInfo");
		ALLOWED_ACTIONS.add("ghome_openUrlByOsBrowser");
		ALLOWED_ACTIONS.add("ghome_getPhoneUserInfo");
		ALLOWED_ACTIONS.add("ghome_openPage_sendSms");
		ALLOWED_ACTIONS.add("ghome_share_initInfo");
		ALLOWED_ACTIONS.add("ghome_share_openMenu");
		ALLOWED_ACTIONS.add("ghome_share_hideShareBtn");
		ALLOWED_ACTIONS.add("ghome_openPage_callPhone");
		ALLOWED_ACTIONS.add("ghome_share_openMenuWithCallback");
		ALLOWED_ACTIONS.add("ghome_kick_kickGamePlayer");
		ALLOWED_ACTIONS.add("ghome_alipay_pay");

		ALLOWED_ACTIONS.add("ghome_confirm_showButton");
		ALLOWED_ACTIONS.add("ghome_confirm_hideButton");

		ALLOWED_ACTIONS.add("ghome_confirm_showGesturePwd");

		ALLOWED_ACTIONS.add("ghome_app_chkInstalled");
		ALLOWED_ACTIONS.add("ghome_app_openApp");
	};

	/**
	 * Stays "" when the constructor gets an empty string or one with more than one '?'.
	 */
	private String path = "";
	private final Map params = new HashMap(0);

	public BridgeUrl() {
	}
	
	// Parses "path?key=value&..." into the path and URL-decoded parameters.
	public BridgeUrl(String url) {
		// Null or empty input leaves the empty path and no parameters.
		if (StringUtils.isEmpty(url))
			return;

		String paramStr;
		String[] array = url.split("\\?");
		// Two '?' give three parts, so "a?b?c" is dropped whole and path stays "".
		if ((array == null) || (array.length > 2))
			return;

		this.path = array[0];
		// With no query part the path is set and the map stays empty.
		if (array.length == 1)
			return;
		
		paramStr = array[1];

		if (paramStr == null)
			return;
		
		String[] paramArray = paramStr.split("\\&");
		if (paramArray == null)
			return;
		
		for (String p : paramArray) {
			if (StringUtils.isEmpty(p))
				continue;

			// A pair needs exactly one '='. "a=b=c" splits in three, and "x=" splits to just "x"
			// because split drops trailing empty strings, so both are skipped.
			String[]pair = p.split("\\=");
			if ((pair == null) || (pair.length != 2) || (StringUtils.isEmpty(pair[0])))
				continue;

			String v = pair[1];
			try {
				// Decoding turns "a%20b" and "a+b" into "a b".
				v = URLDecoder.decode(v, "UTF-8");
			} catch (Exception e) {
				// On a malformed escape such as "%zz" the raw text is kept as the value.
				Log.e(TAG, "URLDecoder.decode(" + v + ") exception: ", e);
			}
			// A repeated key keeps its last value, e.g. "t=1&t=2" gives t=2.
			this.params.put(pair[0], v);
		}
	}
	
	public final String getPath() {
		return this.path;
	}

	public final void setPath(String path) {
		this.path = path;
	}

	/**
	 * Returns the map itself, so changes a caller makes show up in this object.
	 */
	public final Map getParams() {
		return this.params;
	}

	public final boolean isInternalAction() {
		return INTERNAL_ACTIONS.contains(this.path);
	}

	public final boolean isAllowed() {
		return ALLOWED_ACTIONS.contains(this.path);
	}
}
