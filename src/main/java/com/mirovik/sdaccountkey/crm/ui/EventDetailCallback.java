/*
 * Fills the event detail screen's text views from the data object of one reply, masking the game
 * account with AccountMasker and labelling the event id. It then hides the remark layout and calls
 * loadEventProcess. A null reply or any missing field stops the filling early through the
 * JSONException catch, but the remark hiding and the process load still run.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.util.Log;
import android.view.View;

import org.json.JSONException;
import org.json.JSONObject;

import com.a.b.c;
import com.a.b.d;
import com.mirovik.sdaccountkey.util.text.AccountMasker;

final class EventDetailCallback extends c {
	final CRM_EventDetailactivity activity;

	EventDetailCallback(CRM_EventDetailactivity ac) {
		this.activity = ac;
	}

	@Override
	public final void a(String method, Object data, d ext) {
		JSONObject result = (JSONObject) data;

		Log.i(activity.logTag, "getEventDetail = " + result);

		try {
			if (result == null) {
				throw new JSONException("empty reply");
			}
			JSONObject obj = result.getJSONObject("data");

			activity.titleText.setText(AccountMasker.mask(obj
					.getString("gameAccount")));

			activity.timeText.setText(obj.getString("gameName"));
			activity.typeText.setText(obj.getString("areaName"));
			activity.resultText.setText(obj.getString("serverName"));
			activity.remarkText.setText(obj.getString("gameRoleName"));
			activity.operatorText.setText(obj.getString("cateName"));
			activity.replyTimeText.setText("事件编号：" + obj.getString("eventId"));
			activity.replyText.setText(obj.getString("submit2outContent"));
			
			// org.json's getString returns the text null for a JSON null. Both an empty reply text
			// and a null one therefore get the in-progress message.
			if(activity.replyText.getText().toString().equals("") || activity.replyText.getText().toString().equals("null")){
				activity.replyText.setText("您的问题还在处理中...");
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}


		activity.remarkLayout.setVisibility(View.GONE);

		CRM_EventDetailactivity.loadEventProcess(activity);
	}
	
}
