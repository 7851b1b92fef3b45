/*
 * Fills a booking detail screen from the JSON reply. Each entry of data.Log becomes a SimpleRecord
 * keyed by the booking id and is appended to detail.items, and four text fields go into a
 * UserDetail. The list adapter and height adjustment then run, and message 14 carries the
 * UserDetail to detail.handler even when parsing failed part way. In that case the user holds only
 * the fields set before the error.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.os.Message;

import org.json.JSONArray;
import org.json.JSONObject;

import com.a.b.c;
import com.a.b.d;
import com.mirovik.sdaccountkey.crm.adapter.ContactListAdapter;
import com.mirovik.sdaccountkey.crm.model.SimpleRecord;
import com.mirovik.sdaccountkey.crm.model.UserDetail;

final class PreCalledDetailCallback extends c{ 
	final CRM_PreCalledBigClientDetail detail;
	PreCalledDetailCallback(CRM_PreCalledBigClientDetail detail){
		this.detail=detail;
	}
	@Override
	public void a(String url, Object object, d ri) {
		JSONObject jb=(JSONObject)object;
		UserDetail user=new UserDetail();
		try{
			JSONObject data=jb.getJSONObject("data");
			JSONArray log=data.getJSONArray("Log");
			int length=log.length();
			// Records are appended, so any items already in detail.items stay ahead of them.
			for (int i=0;i<length;++i){
				JSONObject item=log.getJSONObject(i);
				SimpleRecord record=new SimpleRecord();
				record.setKey(detail.bookingId);
				record.setValue(item.getString("Date"));
				record.setExtra(item.getString("Result"));
				detail.items.add(record);
			}
			user.setVip(data.getString("GameName"));
			user.setQuestion(data.getString("RegionName"));
			user.setCreateTime(data.getString("ServerName"));
			user.setGuild(data.getString("Question"));
			user.setItems(detail.items);
		}catch(Exception e){
			e.printStackTrace();
		}
		detail.companionList.setAdapter(new ContactListAdapter(detail,detail.items));
		detail.adjustListHeight(detail.companionList);
		Message message=new Message();
		message.what=14;
		message.obj=user;
		detail.handler.sendMessage(message);
	}
	
}
