/*
 * Sets up role entry on the manager screen from a role lookup reply. With return_code "0" and type
 * "1", it fills roleList with character names, extraList with character ids and optionList with
 * the non-blank names, then shows a pick-from-list row. With any other type it switches to a
 * free-text role field. The progress dialog is hidden before any check, so it closes on every
 * reply.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.graphics.Color;
import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.a.b.c;
import com.a.b.d;
import com.mirovik.sdaccountkey.R;

final class RoleListCallback extends c {
	final CRM_PrecalledBigClientManager manager;
	RoleListCallback(CRM_PrecalledBigClientManager manager){
		this.manager=manager;
	}
	@Override
	public void a(String url, Object object, d ri) {
		JSONObject jb = (JSONObject) object;
		manager.hideProgressDialog();
		if(jb == null){
			Toast.makeText(manager, "获取角色失败,可能是因为网络不稳定。请稍后再试", Toast.LENGTH_SHORT).show();
			return;
		}
		try {
			if(jb.getString("return_code").equals("0")){
				if(jb.getJSONObject("data").getString("type").equals("1")){
					JSONArray data = jb.getJSONObject("data").getJSONArray("data");
					JSONObject item = new JSONObject();

					if(data == null){
						manager.roleText.setText(manager.getString(R.string.default_sr_role_tip));
						manager.roleText.setVisibility(View.VISIBLE);
						Toast.makeText(manager, "你在该服务器不存在游戏角色", Toast.LENGTH_SHORT).show();
					}else if (data.length() > 0) {
						Toast.makeText(manager, "选择角色名称", Toast.LENGTH_SHORT).show();
						if(manager.roleList == null){
							manager.roleList = new ArrayList<String>();
						}else{
							manager.roleList.clear();
						}

						// extraList is rebuilt each time and matches roleList by index, so
						// position i gives the id for name i.
						manager.extraList=new ArrayList<String>();
						for(int i = 0; i < data.length(); i++){
							item = data.getJSONObject(i);
							manager.roleList.add(item.getString("character_name"));
							manager.extraList.add(item.getString("character_id"));
						}

						/*赋值*/
						if(manager.optionList == null){
							manager.optionList = new ArrayList<String>();
						}else{
							manager.optionList.clear();
						}

						// Blank names are left out here, so optionList positions can differ from
						// roleList and extraList when any name is blank.
						for(String role : (ArrayList<String>) manager.roleList){
							if(!role.trim().equals(""))
								manager.optionList.add(role);
						}

						manager.roleEdit.setVisibility(View.GONE);
						manager.roleText.setTextColor(Color.parseColor("#cccccc"));
						manager.roleText.setText(manager.getString(R.string.default_sr_role_tip));
						manager.roleText.setVisibility(View.VISIBLE);
						manager.arrowImage.setVisibility(View.VISIBLE);
						// Clicks on the role row go to the manager's own click handler.
						manager.roleRow.setOnClickListener(manager);
					} else{
						manager.roleText.setText(manager.getString(R.string.default_sr_role_tip));
						manager.roleText.setVisibility(View.VISIBLE);
						Toast.makeText(manager, "你在该服务器不存在游戏角色", Toast.LENGTH_SHORT).show();
					}
				} else {
					Toast.makeText(manager, "自己输入角色名称", Toast.LENGTH_SHORT).show();
					
					manager.roleRow.setOnClickListener(manager);
					manager.roleEdit.setHint(manager.getString(R.string.role_input_tip));
					manager.roleEdit.setText("");
					manager.roleEdit.setVisibility(View.VISIBLE);
					manager.roleText.setVisibility(View.GONE);
					manager.arrowImage.setVisibility(View.GONE);
				}
			}else{
				Toast.makeText(manager, "获取角色失败,可能是因为网络不稳定。请稍后再试", Toast.LENGTH_SHORT).show();
			}
		} catch (JSONException e) {
			e.printStackTrace();
			// A missing field, including character_name or character_id part way through the loop,
			// lands here with roleList partly filled; the tip text is set but roleText is hidden.
			manager.roleText.setText(manager.getString(R.string.default_sr_role_tip));
			manager.roleText.setVisibility(View.GONE);
			Toast.makeText(manager, "你在该服务器不存在游戏角色", Toast.LENGTH_SHORT).show();
		}
	}

}
