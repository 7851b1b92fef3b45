/*
 * Treats obj as a String. A non-null reply is only logged, and null shows a long toast asking to
 * try again later. A reply of another type would throw ClassCastException at the cast.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.util.Log;
import android.widget.Toast;

import com.a.b.c;
import com.a.b.d;

final class ReplyCallback extends c {
    final CRM_OnLineService service;

    ReplyCallback(CRM_OnLineService cRM_OnLineService) {
        this.service = cRM_OnLineService;
    }

    @Override
    public final void a(String str, Object obj, d responseInfo) {
        String reply = (String) obj;
        if (reply != null) {
            Log.i("sendMgs", "收到的内容是：" + reply);
        } else {
            Toast.makeText(this.service, "当前网络不给力，请稍后再试。", Toast.LENGTH_LONG).show();
        }
    }
}
