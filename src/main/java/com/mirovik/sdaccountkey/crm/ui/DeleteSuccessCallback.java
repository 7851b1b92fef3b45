package com.mirovik.sdaccountkey.crm.ui;

import android.widget.Toast;

/**
 * Toasts the delete success text and finishes the activity when the server accepted the delete
 * (return_code "0"); otherwise shows the failure toast and leaves the screen open.
 */
final class DeleteSuccessCallback extends com.a.b.c {

    private final CRM_Gift_AddAcount activity;

    DeleteSuccessCallback(CRM_Gift_AddAcount act) {
        this.activity = act;
    }

    @Override
    public void a(String url, Object result, com.a.b.d status) {
        if (result == null || !"0".equals(((org.json.JSONObject) result).optString("return_code"))) {
            Toast.makeText(activity, "删除失败,请稍后再试", Toast.LENGTH_SHORT).show();
            return;
        }
        Toast.makeText(activity, "删除成功", Toast.LENGTH_SHORT).show();
        activity.finish();
    }

}
