/*
 * Handles the full message list response. On success, it replaces the stored conversations with
 * the parsed msglist_v2 entries, reloads the activity's talkList from TalkListDao, and then asks
 * the activity to fetch the users of those talks. A Count of zero switches the activity to its
 * loading view and stops. Failures show a long toast carrying the result code, -2001 for a parse
 * or storage exception, or -2002 when no JSON came back.
 */
package com.mirovik.sdaccountkey.activity.msgCenter;

import android.widget.Toast;

import com.mirovik.sdaccountkey.http.JsonObjectCallback;
import com.mirovik.sdaccountkey.constants.ErrorCodes;
import com.mirovik.sdaccountkey.database.TalkListDao;
import com.mirovik.sdaccountkey.data.contact.ConversationItem;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

final class MsgListRefreshCallback implements JsonObjectCallback {
	
	final TXZMsgCenterActivity activity;

	MsgListRefreshCallback(TXZMsgCenterActivity msgCenterActivity) {
		activity = msgCenterActivity;
	}

	@Override
	public final void onJsonObjectResult(int result, String desc, JSONObject jsonobject) {
		if (jsonobject != null) {
			if (result == 0) {
				try {
					// optInt yields 0 when Count is absent, so that case also takes this early
					// return.
					if (jsonobject.optInt("Count") == 0){
						TXZMsgCenterActivity.showLoading(activity);
						return;
					}
					activity.hideLoading();
					// A missing msglist_v2 key, or an element that is not an object, throws here
					// or in the loop and ends in the -2001 toast.
					JSONArray array = jsonobject.getJSONArray("msglist_v2");
					ArrayList datas = new ArrayList();
					for (int i = 0; i < array.length(); i++) {
						JSONObject item = (JSONObject) array.opt(i);
						Object msg = ConversationItem.fromJson(item);
						datas.add(msg);
					}
					TalkListDao.saveAll(datas);
					// talkList is refilled from the database, not from datas, so the adapter sees
					// whatever saveAll stored.
					activity.talkList.clear();
					activity.talkList.addAll(TalkListDao.loadAll());
					activity.talkAdapter.notifyDataSetChanged();
					activity.fetchTalkUsers();
				} catch (Exception e) {
					Toast.makeText(activity, "获取消息失败,请稍后再试,错误码:-2001", Toast.LENGTH_LONG).show();
					return;
				}
			} else {
				try {
					// these result codes are not reported to the user
					if (result != ErrorCodes.CODE_NEG19027229
							&& result != ErrorCodes.CODE_NEG16027506) {
						Toast.makeText(activity, "获取消息失败,请稍后再试,错误码:"+result, Toast.LENGTH_LONG).show();
					}
				} catch (Exception e) {
					Toast.makeText(activity, "获取消息失败,请稍后再试,错误码:-2001", Toast.LENGTH_LONG).show();
				}
			}
		} else {
			Toast.makeText(activity, "获取消息失败,请稍后再试,错误码:-2002", Toast.LENGTH_LONG).show();
		}
	}
}
