/*
 * Handles the reply to a game character lookup for the gift account form and sets up how the role
 * is chosen. A return_code of "0" with data.type "1" fills the activity's serverNames and
 * serverIds arrays from data.data and shows a spinner over them. Any other type switches the form
 * to a free-text role field. The spinner's selection listener later rewrites the same roleName and
 * roleId fields that this callback seeds from the first entry.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.graphics.Color;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 查询游戏角色名称-回调
 */
final class CharacterQueryCallback extends com.a.b.c {
    final CRM_Gift_AddAcount activity;

    CharacterQueryCallback(CRM_Gift_AddAcount addAcount) {
        super();
        activity = addAcount;
    }

    @Override
    public final void a(String s, Object obj, com.a.b.d responseinfo) {
        JSONObject jsonobject = (JSONObject) obj;
        // The dialog is dismissed before parsing, so it closes on every branch that follows,
        // including the exception path.
        activity.hideProgressDialog();
        try {
            if (jsonobject.getString("return_code").equals("0")) {
                String type = jsonobject.getJSONObject("data").getString("type");
                if (type.equals("1")) {
                    JSONObject character = null;
                    JSONArray jsonarray = jsonobject.getJSONObject("data").getJSONArray("data");
                    // getJSONArray throws rather than returning null when data.data is missing,
                    // which ends in the catch below. An empty array shows the no-character message
                    // here.
                    if (jsonarray == null || jsonarray.length() == 0) {
                        Toast.makeText(activity, "你在该服务器不存在游戏角色", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(activity, "选择角色名称", Toast.LENGTH_SHORT).show();
                        activity.roleSpinner.setVisibility(View.VISIBLE);
                        // Both arrays are indexed alike: entry j holds the character_name and
                        // character_id of the j-th element, so one spinner position maps to both.
                        activity.serverNames = new String[jsonarray.length()];
                        activity.serverIds = new String[jsonarray.length()];
                        for (int j = 0; j < jsonarray.length(); j++) {
                            character = jsonarray.getJSONObject(j);
                            activity.serverNames[j] = character.getString("character_name");
                            activity.serverIds[j] = character.getString("character_id");
                        }
                        // Seeds a default before the user touches the spinner: roleName gets the
                        // first character_id and roleId the first character_name, the same pairing
                        // the selection listener uses.
                        activity.roleName = activity.serverIds[0];
                        activity.roleId = activity.serverNames[0];
                        ArrayAdapter arrayadapter = new ArrayAdapter(activity,
                                android.R.layout.simple_spinner_item, activity.serverNames);
                        arrayadapter
                                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        activity.roleSpinner.setAdapter(arrayadapter);
                        activity.roleSpinner.setOnItemSelectedListener(new CharacterSelectListener(this)); // a Spinner takes no item clicks
                    }
                } else {
                    Toast.makeText(activity, "自己输入角色名称", Toast.LENGTH_SHORT).show();
                    activity.roleNameView.setVisibility(View.GONE);
                    activity.roleEdit.setTextColor(Color.parseColor("#454545"));
                    activity.roleEdit.setVisibility(View.VISIBLE);
                }
            } else {
                Toast.makeText(activity, "获取角色失败,可能是因为网络不稳定。请稍后再试",
                        Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // Any missing key or wrong value type in the reply lands here and is reported as
            // having no character on that server.
            Toast.makeText(activity, "你在该服务器不存在游戏角色", Toast.LENGTH_SHORT).show();
            return;
        }
    }
}
