/*
 * Handles a further page of messages. When the response has a positive Count, each msglist_v2
 * entry is parsed with ConversationItem.fromSessionJson and merged through
 * TalkListDao.updateEntries. The activity's talkList is then reloaded from the database before its
 * adapter is notified. Unlike the refresh callback, this one leaves the loading view alone and
 * fetches no talk users, and a Count that is zero or absent does nothing. Errors show the same
 * long toasts: the result code, -2001 on an exception, or -2002 when no JSON arrived.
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

final class MsgListLoadMoreCallback implements JsonObjectCallback {
	final TXZMsgCenterActivity activity;

	MsgListLoadMoreCallback(TXZMsgCenterActivity msgCenterActivity) {
		activity = msgCenterActivity;
	}

	@Override
	public final void onJsonObjectResult(int result, String desc, JSONObject jsonobject) {
		if (jsonobject != null) {
			if (result == 0) {
				try {
					if (jsonobject.optInt("Count") > 0) {
						JSONArray arry = jsonobject.getJSONArray("msglist_v2");
						ArrayList datas = new ArrayList();
						for (int i = 0; i < arry.length(); i++) {
							JSONObject item = (JSONObject) arry.opt(i);
							Object msg = ConversationItem.fromSessionJson(item);
							datas.add(msg);
						}
						TalkListDao.updateEntries(datas);
						// The list is cleared and refilled from loadAll, so it holds every stored
						// conversation rather than only the new page.
						activity.talkList.clear();
						activity.talkList.addAll(TalkListDao.loadAll());
						activity.talkAdapter.notifyDataSetChanged();
					}
				} catch (Exception e) {
					Toast.makeText(activity, "获取消息失败,请稍后再试,错误码:-2001", Toast.LENGTH_LONG).show();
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
