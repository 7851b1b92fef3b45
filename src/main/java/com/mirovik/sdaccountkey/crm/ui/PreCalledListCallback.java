/*
 * Turns a booking list reply into one Message for the list's handler. arg1 carries the request
 * type unchanged and arg2 says whether another page may exist. what is the record count on
 * success, or -2 on any failure with an etip error text in the data bundle.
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
import com.mirovik.sdaccountkey.crm.model.UserDetail;

final class PreCalledListCallback extends c {
	final CRM_PreCalledBigClientList list;
	final Handler handler;
	final int requestType;

	PreCalledListCallback(final CRM_PreCalledBigClientList list, 
								  Handler handler, int requestType) {  
		this.list = list;
		this.handler = handler;
		this.requestType = requestType;
	}

	@Override
	public void a(String s, Object obj, d responseinfo) { 
		JSONObject jb = (JSONObject) obj; 

		Message message = handler.obtainMessage();
		message.arg1 = requestType; 
		message.arg2 = 0;
		
		if (jb != null) {
			try {
				int status = jb.getInt("status");
				// Status 0 means success, and any other status is reported with its number in the
				// error text.
				if(status == 0) {
					JSONArray array = jb.getJSONArray("data"); 

					if (array.length() == 0) {
						list.showEmpty("还没有预约记录");//暂时没有任何的预约信息
					}else{
						list.emptyLayout.setVisibility(View.GONE);
					}
					List ret = new ArrayList();
					int len = array.length(); 
					for (int i = 0; i < len; i++) {
						// Every key but AccountName is read with getString, so a record missing
						// one throws and the whole page is reported with code -2001.
						JSONObject item = array.getJSONObject(i);
						UserDetail user = new UserDetail();
						user.setName(item.getString("id"));
						user.setLevel(item.getString("UserName"));
						user.setServer(item.getString("MobilePhone"));
						user.setJob(item.getString("RequestTime"));
						user.setGuild(item.getString("Question"));
						user.setGender(item.getString("UserAccout"));
						if(item.has("AccountName"))
							user.setRegion(item.getString("AccountName"));
						user.setLastLogin(item.getString("Role"));
						user.setRemark(item.getString("StateText"));
						ret.add(user);
					}
					// A full page of 8 means more may follow, while 5 records gives arg2 0, which
					// tells the handler to stop paging.
					boolean hasMore = ret.size() == 8;
					// what holds the count, so an empty page sends 0, which PreCalledListHandler
					// still treats as success.
					message.what = ret.size();
					message.obj = ret;
					message.arg2 = hasMore ? 1 : 0;
				}else{
					message.what = -2;
					message.obj = new ArrayList<Object>(0);
					Bundle data = new Bundle();
					data.putString("etip", "获取预约失败,请稍后再试,错误码:"+status);
					message.setData(data);
				}
				
				handler.sendMessage(message);
			}catch (Exception ex) {
				message.what = -2;
				message.obj = new ArrayList<Object>(0);
				Bundle data = new Bundle();
				data.putString("etip", "获取预约失败,请稍后再试,错误码:-2001");
				message.setData(data);
				
				handler.sendMessage(message);
			}
		} else {
			message.what = -2;
			message.obj = new ArrayList<Object>(0);
			Bundle data = new Bundle();
			data.putString("etip", "获取预约失败,请稍后再试,错误码:-2002");
			message.setData(data);
			
			handler.sendMessage(message);
		}
	}
}
