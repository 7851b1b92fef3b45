/*
 * Reads the stored account list from GlobalSettings under "ak_query_info", falling back to
 * "ak_query_info_stub" when the first value is null, and parses it as comma-separated id:second
 * entries. Each method re-reads and re-parses the setting on every call and skips empty entries.
 * Each method also swallows any exception, returning whatever it had built up to that point.
 */
package com.mirovik.sdaccountkey.crm.model;

import android.util.Log;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.util.GlobalSettings;
import com.mirovik.sdaccountkey.data.contact.SessionInfo;

/**
 * @Type SndaIdUtils
 * @Desc 读取盛大id相关的接口
 */
public final class SndaIdUtils {

	/**
	 * @Desc 获取当前用户的所有盛大id
	 * @return "id1,id2,id3...";
	 */
	public static String getSndaIds() {
		String sndaids = "";
		Log.i("-------getSndaids----", "aaaa");
		AkApplication.getInstance();
		String ak_query_info = GlobalSettings.getString2(
				"ak_query_info", null);
		// Only a null value triggers the fallback; an empty stored string is parsed as it is.
		if (ak_query_info == null) {
			AkApplication.getInstance();
			ak_query_info = GlobalSettings.getString2(
					"ak_query_info_stub", null);
		}
		Log.i("-------getSndaids----", "bbbb" + ak_query_info);
		try {
			// For example, "a:x,b:y," builds "a," and then "a,b,", and the substring below trims
			// the final comma to give "a,b".
			String[] accInfo = ak_query_info.split(",");
			SessionInfo session = new SessionInfo();
			for (int i = 0; i < accInfo.length; i++) {
				if (accInfo[i].length() > 0) {
					String[] item = accInfo[i].split(":");
					session.setToken(item[0]);
					sndaids += item[0] + ",";
					session.setAccountId(item[1]);
				}
			}
			// If there is no non-empty entry, sndaids is "" and substring(0, -1) throws; the catch
			// then leaves "" as the result.
			sndaids = sndaids.substring(0, sndaids.length() - 1);
		} catch (Exception e) {
			e.getStackTrace();
		}

		Log.i("-------getSndaids----", sndaids);
		return sndaids;
	}

	/**
	 * @param sndaId
	 *            盛大ID
	 * @Desc 用户盛大id对应的名称
	 * @return 对应的名称，未找到时返回空字符串
	 */
	public static String getDisplayNameBySndaId(String sndaId) {
		String nickname = "";
		AkApplication.getInstance();
		String ak_query_info = GlobalSettings.getString2(
				"ak_query_info", null);
		if (ak_query_info == null) {
			AkApplication.getInstance();
			ak_query_info = GlobalSettings.getString2(
					"ak_query_info_stub", null);
		}
		Log.i("-------getDisplayNameBySndaId----", "bbbb：" + ak_query_info);

		try {
			String[] pairs = ak_query_info.split(",");
			for (int i = 0; i < pairs.length; i++) {
				if (pairs[i].length() > 0) {
					String[] item = pairs[i].split(":");
					// A later entry with the same id overrides an earlier one, so the last match
					// wins; a null sndaId throws on the first non-empty entry and leaves "".
					if (sndaId.equals(item[0])) {
						nickname = item[1];
					}
				}
			}
		} catch (Exception e) {
			e.getStackTrace();
		}
		Log.i("-------getDisplayNameBySndaId----", nickname);
		return nickname;
	}

	/**
	 * @return "sndaid1:pt1,sndaid2:pt2,..."
	 */
	public static String getSndaIdPtAccountList() {
		String accountList = "";
		AkApplication.getInstance();
		String ak_query_info = GlobalSettings.getString2(
				"ak_query_info", null);
		if (ak_query_info == null) {
			AkApplication.getInstance();
			ak_query_info = GlobalSettings.getString2(
					"ak_query_info_stub", null);
		}

		Log.i("-------getSndaIdPtAccountList----", "bbbb = " + ak_query_info);
		try {
			String[] accInfo = ak_query_info.split(",");
			for (int i = 0; i < accInfo.length; i++) {
				if (accInfo[i].length() > 0) {
					String[] item = accInfo[i].split(":");
					// 格式为sndaid:name,sndaid:name,sndaid:name,
					accountList += item[0] + ":" + item[1] + ",";
				}
			}
			// Any part after a second colon is dropped, and empty entries are skipped, so
			// "a:x:z,,b:y" becomes "a:x,b:y".
			accountList = accountList.substring(0, accountList.length() - 1);
		} catch (Exception e) {
			e.getStackTrace();
		}
		Log.i("-------getSndaIdPtAccountList----", accountList);
		return accountList;
	}
}
