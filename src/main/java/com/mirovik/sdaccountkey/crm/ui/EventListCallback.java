/*
 * Turns one reply for the tracked-events list into a Message for the handler given at
 * construction, with arg1 set to the request type. For a status-200 reply with a non-empty data
 * array, it shows the list and sends the ServiceItem entries as obj, with their count as what. A
 * null or empty data array instead hides the progress dialog, shows the no-events error and sends
 * nothing. Other statuses, parsing exceptions and a null reply send what -2, an empty list and an
 * etip naming the status or error code.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import com.a.b.c;
import com.a.b.d;
import com.mirovik.sdaccountkey.crm.model.ServiceItem;

final class EventListCallback extends c {
	final CRM_EventListactivity activity;
	final Handler handler;
	final int requestType;

	EventListCallback(CRM_EventListactivity ac, Handler handler, int requestType) {
		this.activity = ac;
		this.handler = handler;
		this.requestType = requestType;
	}

	@Override
	public final void a(String method, Object data, d ext) {
		JSONObject result = (JSONObject) data;

		Log.i(activity.logTag, "listener 事件列表 = " + result);
		Message m = handler.obtainMessage();
		m.arg1 = requestType;

		if (result != null) {
			try {
				int status = result.getInt("status");
				if (status == 200) {
					// A JSON null in data reads back as the text null, which getJSONArray below
					// would reject. It is therefore treated as having no events.
					if (result.getString("data").toString().equals("null")) {
						activity.hideProgressDialog();
						CRM_EventListactivity.showError(activity, "还没有任何事件要跟踪噢");
						return;
					}
					JSONArray array = result.getJSONArray("data");
					if (array.length() == 0) {
						activity.hideProgressDialog();
						CRM_EventListactivity.showError(activity, "还没有任何事件要跟踪噢");
						return;
					}
					// The list is shown before parsing, so it stays visible if a later parse
					// failure leads to the -2001 message.
					CRM_EventListactivity.showList(activity);
					List<ServiceItem> list = new ArrayList<ServiceItem>();
					int len = array.length();
					for (int i = 0; i < len; i++) {
						JSONObject jo = array.getJSONObject(i);
						ServiceItem item = new ServiceItem();
						// Every field uses getString, so one entry missing any of them fails the
						// whole reply with code -2001.
						item.setEventId(jo.getString("eventId"));
						item.setGameName(jo.getString("gameName"));
						item.setReasonName(jo.getString("reasonName"));
						item.setGameAccount(jo.getString("gameAccount"));
						item.setSubmitTime(jo.getString("submitTime"));
						item.setEventStatus(jo.getString("eventStatus"));
						item.setCateId(jo.getString("cateId"));
						item.setCateName(jo.getString("cateName"));
						list.add(item);
					}
					m.what = list.size();
					m.obj = list;
				} else {
					m.what = -2;
					m.obj = new ArrayList<ServiceItem>(0);
					Bundle data0 = new Bundle();
					data0.putString("etip", "获取事件失败,请稍后再试,错误码:" + status);
					m.setData(data0);
				}

				handler.sendMessage(m);

			} catch (Exception e) {
				m.what = -2;
				m.obj = new ArrayList<ServiceItem>(0);
				Bundle data0 = new Bundle();
				data0.putString("etip", "获取事件失败,请稍后再试,错误码:-2001");
				m.setData(data0);
				handler.sendMessage(m);
			}
		} else {
			m.what = -2;
			m.obj = new ArrayList<ServiceItem>(0);
			Bundle data0 = new Bundle();
			data0.putString("etip", "获取事件失败,请稍后再试,错误码:-2002");
			m.setData(data0);
			handler.sendMessage(m);
		}

	}
	
}
