package com.mirovik.sdaccountkey.crm.ui;

import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 添加礼包账号的数据-请求回调
 */
final class AddAcountSaveCallback extends com.a.b.c {

    final CRM_Gift_AddAcount activity;

    AddAcountSaveCallback(CRM_Gift_AddAcount addAcount) {
        super();
        activity = addAcount;
    }

    @Override
    public final void a(String s, Object obj, com.a.b.d responseinfo) {
        // Handles the reply to saving a gift account.
        JSONObject jsonobject = (JSONObject) obj;
        if (jsonobject == null) {
            Toast.makeText(activity, "保存失败,请务必稍后再试", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            // The screen closes on success and on a server error alike. Only a missing or unparsable
            // reply keeps it open with a retry message.
            if (jsonobject.getString("return_code").equals("0")) {

                Toast.makeText(activity, "保存成功", Toast.LENGTH_SHORT).show();
                activity.finish();
            } else {
                Toast.makeText(activity, jsonobject.getString("return_msg"), Toast.LENGTH_SHORT)
                        .show();
                activity.finish();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(activity, "保存失败,请务必稍后再试", Toast.LENGTH_SHORT).show();
            return;
        }
    }
}
