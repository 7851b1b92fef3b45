/*
 * Fills the event detail screen's processing section from one reply, showing the elapsed
 * processing time and the list of process steps. A null reply or a status other than 200 only
 * shows a toast and returns. On success, the non-zero day, hour and minute parts are appended and
 * processTimeLabel is shown. processList is then refilled with TokenInfo steps from logs and bound
 * to a new CrmStepAdapter, and the list is resized and revealed.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.a.b.c;
import com.a.b.d;
import com.mirovik.sdaccountkey.crm.adapter.CrmStepAdapter;
import com.mirovik.sdaccountkey.crm.model.TokenInfo;

final class EventLogCallback extends c {
	final CRM_EventDetailactivity activity;

	EventLogCallback(CRM_EventDetailactivity ac) {
		this.activity = ac;
	}

	@Override
	public final void a(String method, Object data, d ext) {
		JSONObject result = (JSONObject) data;

		Log.i(activity.logTag, "getEventLog = " + result);
		if (result == null) {
			Toast.makeText(activity, "加载事件详情失败！", Toast.LENGTH_SHORT).show();
			return;
		}

		try {
			// optInt yields 0 when status is absent, which also counts as a failure.
			int status = result.optInt("status");
			if (status != 200) {
				String msg = result.getString("message");
				// An empty server message falls back to the default failure text. A missing
				// message field throws and skips to the catch, after which the adapter is still
				// built.
				msg = msg.isEmpty() ? "加载事件详情失败！" : msg;
				Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
				return;
			}

			JSONObject json = result.getJSONObject("data");
			JSONObject times = json.getJSONObject("times");
			// Zero parts are skipped. For example, day 1, hour 0 and minutes 30 appends 1天 and
			// then 30分钟.
			if (!times.getString("day").equals("0")) {
				CRM_EventDetailactivity.appendProcessTime(activity, times.getString("day") + "天");
			}
			if (!times.getString("hour").equals("0")) {
				CRM_EventDetailactivity.appendProcessTime(activity, times.getString("hour") + "小时");
			}
			if (!times.getString("minutes").equals("0")) {
				CRM_EventDetailactivity.appendProcessTime(activity, times.getString("minutes") + "分钟");
			}

			activity.detailText.setText(activity.processTimeLabel);
			JSONArray array = json.getJSONArray("logs");
			// The list is cleared before refilling, so a repeated reply does not duplicate steps.
			activity.processList.clear();
			for (int i = 0; i < array.length(); i++) {
				JSONObject jo = array.getJSONObject(i);
				TokenInfo token = new TokenInfo();
				token.setCreated(jo.getString("created"));
				token.setOpenStatusName(jo.getString("openStatusName"));
				token.setEventStatus(jo.getString("eventStatus"));
				activity.processList.add(token);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// This also runs after the catch, so a parse failure binds whatever processList holds at
		// that point.
		CrmStepAdapter adapter = new CrmStepAdapter(activity, activity.processList);
		activity.processListView.setAdapter(adapter);
		activity.adjustListHeight(activity.processListView);

		if (((CrmStepAdapter) activity.processListView.getAdapter()) != null) {
			activity.processLayout.scrollTo(0, 0);
			activity.processLayout.setVisibility(View.VISIBLE);
		}
	}
	
}
