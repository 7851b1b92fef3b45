/*
 * Last step of the start-up chain begun by OnlineStartTask and ServiceUrlCallback, reaching the
 * activity through parent.parent.service. It logs the String reply and starts CRM_OnLine_Service
 * with the service address and user token as the url and Token extras. It then adds the OS_MSG
 * action to the activity's filter and registers its receiver with that filter.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.content.Intent;
import android.util.Log;

import com.a.b.c;
import com.a.b.d;
import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.crm.service.CRM_OnLine_Service;

final class ServiceStartCallback extends c {
    final ServiceUrlCallback parent;

    ServiceStartCallback(ServiceUrlCallback serviceUrlCallback) {
        this.parent = serviceUrlCallback;
    }

    @Override
    public final void a(String str, Object obj, d responseInfo) {
        Log.i("sendMsg", new StringBuilder("用户上线成功").append((String) obj).toString());
        Intent intent = new Intent();
        intent.setClass(AkApplication.l(), CRM_OnLine_Service.class);
        intent.putExtra("url", this.parent.parent.service.serviceUrl);
        intent.putExtra("Token", this.parent.parent.service.userToken);
        this.parent.parent.service.startService(intent);
        this.parent.parent.service.filter.addAction("com.mirovik.sdaccountkey.crm.broadcast.action.OS_MSG");
        this.parent.parent.service.registerReceiver(this.parent.parent.service.receiver, this.parent.parent.service.filter);
    }
}
