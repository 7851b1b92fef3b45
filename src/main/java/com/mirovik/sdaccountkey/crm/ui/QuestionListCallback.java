/*
 * Loads the question options for the manager screen. On status "0" it rebuilds manager.optionList
 * from the trimmed Question fields and opens the option dialog. Otherwise it stores and shows the
 * server message or a fixed error text.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.widget.Toast;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.a.b.c;
import com.a.b.d;
import com.mirovik.sdaccountkey.crm.help.HelpConstants;

final class QuestionListCallback extends c {
	final CRM_PrecalledBigClientManager manager;
	QuestionListCallback(CRM_PrecalledBigClientManager manager){
		this.manager=manager;
	}
	@Override
	public void a(String url, Object object, d ri) {
		 JSONObject jb = (JSONObject) object;
		 if(jb==null){
			 Toast.makeText(manager, "获取问题列表失败，可能是因为网络不稳定。请稍后再试！", Toast.LENGTH_SHORT).show();
			 return;
		 }
		 JSONArray array;
			
			try {
				if(jb.getString("status").equals("0"))
				{
					manager.pendingText=""; //清除错误信息
					array = jb.getJSONArray("data");
				    if(manager.optionList==null){
				    	manager.optionList=new ArrayList<String>();
				    }else{
				    	manager.optionList.clear();
				    }
					for(int i=0;i<array.length();i++){
						JSONObject item = array.getJSONObject(i);
						String reason = item.getString("Question").trim();
						// The first question is kept in HelpConstants.value even when it is blank,
						// though blank ones are left out of the list.
						if(0 == i)
							HelpConstants.value = reason;
						if(!reason.equals("")){
							manager.optionList.add(reason);
						}
					}
					CRM_PrecalledBigClientManager.showTypeOptionDialog(manager, "问题");
				}else{
					manager.pendingText=jb.getString("message");
					// An empty server message falls back to the fixed network error text.
					if(manager.pendingText.equals(""))
						manager.pendingText="获取问题列表失败，可能是因为网络不稳定。请稍后再试！";

					Toast.makeText(manager, manager.pendingText, Toast.LENGTH_SHORT).show();
				}
			} catch (JSONException e) {
				Toast.makeText(manager, "获取问题列表失败，可能是因为网络不稳定。请稍后再试！", Toast.LENGTH_SHORT).show();
			}
	}

}
