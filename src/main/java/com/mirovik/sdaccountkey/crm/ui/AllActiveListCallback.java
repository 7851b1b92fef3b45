/*
 * Turns one reply for the active-events list into a Message for the handler given at construction.
 * For a status-200 reply, the data.data array is parsed into AccountDetail items, and each item
 * gets the activity's gameId. In the message, what carries the item count, obj the list, arg1 the
 * request type and arg2 whether another page may follow. A non-200 status, a parsing exception or
 * a null reply each send what -2 with an empty list and an etip text naming the status or error
 * code.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import com.a.b.c;
import com.a.b.d;
import com.mirovik.sdaccountkey.crm.model.AccountDetail;

final class AllActiveListCallback extends c {
	final CRM_AllActiveList activity;
	final Handler handler;
	final int requestType;

	AllActiveListCallback(CRM_AllActiveList ac, Handler handler, int requestType) {
		this.activity = ac;
		this.handler = handler;
		this.requestType = requestType;
	}

	@Override
	public final void a(String method, Object data, d ext) {
		JSONObject result = (JSONObject) data;

		Message m = handler.obtainMessage();
		m.arg1 = requestType; // 下拉刷新  / 启动载入，点击刷新
		m.arg2 = 1; // 正在载入...（有可能继续向下加载）

		if (result != null) {
			try {
				int status = result.getInt("status");
				
				if (status == 200) { // 数据传输成功，解析数据
					JSONObject obj = result.getJSONObject("data");
					
					if (obj != null) {
						JSONArray array = obj.getJSONArray("data");
						// pageNo is set to the number of items already held, so 0 means this reply
						// is the first page. An empty first page shows the empty state and returns
						// without sending a message.
						activity.pageNo = activity.items.size();
						
						if (activity.pageNo == 0 && array.length() == 0) {
							activity.showEmptyState("近期无活动");
							return;
						}
						
						if (activity.headerText != null) {
							activity.headerText.setVisibility(View.VISIBLE);
							activity.headerText.setText(activity.gameName);
						}
						
						activity.emptyLayout.setVisibility(View.GONE);
						List<AccountDetail> list = new ArrayList<AccountDetail>();
						int len = array.length();
						for (int i = 0; i < len; i++) {
							JSONObject jo = array.getJSONObject(i);
							AccountDetail item = new AccountDetail();
							// getString throws when id, title or banner is missing, which turns
							// the whole page into the -2001 branch. type, isNew and link fall back
							// to 0, false and an empty string.
							item.setId(jo.getString("id"));
							item.setTitle(jo.getString("title"));
							item.setType(jo.optInt("type", 0));
							item.setNew(jo.optBoolean("isNew", false));
							item.setLink(jo.optString("link", ""));
							item.setBanner(jo.getString("banner"));
							item.setGameId(activity.gameId);
							list.add(item);
						}
						int canLoadMore = 0;
						// Only a full page of 8 items means another page may exist. For example, 8
						// items gives arg2 1, while 5 items gives 0, and AllActiveListHandler then
						// marks the list as having no more.
						if (list.size() == 8)
							canLoadMore = 1; // 可以继续下拉加载（即：数据记录还有可能超过一页）
						m.what = list.size();
						m.obj = list;
						m.arg2 = canLoadMore;
					} else {
						activity.showEmptyState("近期无活动");
					}
				} else { // 数据传输失败
					m.what = -2;
					m.obj = new ArrayList<AccountDetail>(0);
					Bundle data0 = new Bundle();
					data0.putString("etip", "获取消息失败,请稍后再试,错误码:" + status);
					m.setData(data0);
				}

				// An exception skips this line, so the catch below sends its own message.
				handler.sendMessage(m);

			} catch (Exception e) { // 数据解析异常
				m.what = -2;
				m.obj = new ArrayList<AccountDetail>(0);
				Bundle data0 = new Bundle();
				data0.putString("etip", "获取消息失败,请稍后再试,错误码:-2001");
				m.setData(data0);
				handler.sendMessage(m);
			}
		} else { // 无返回数据，参数存在异常
			m.what = -2;
			m.obj = new ArrayList<AccountDetail>(0);
			Bundle data0 = new Bundle();
			data0.putString("etip", "获取消息失败,请稍后再试,错误码:-2002");
			m.setData(data0);
			handler.sendMessage(m);
		}

	}
}
