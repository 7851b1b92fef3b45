package com.mirovik.sdaccountkey.crm.ui;

import android.widget.Toast;

/**
 * Toasts the delete success text and finishes the activity on every call, whatever the result
 * holds.
 */
final class DeleteSuccessCallback extends com.a.b.c {

    private final CRM_Gift_AddAcount activity;

    DeleteSuccessCallback(CRM_Gift_AddAcount act) {
        this.activity = act;
    }

    @Override
    public void a(String url, Object result, com.a.b.d status) {
        Toast.makeText(activity, "删除成功", Toast.LENGTH_SHORT).show();
        activity.finish();
    }

}
