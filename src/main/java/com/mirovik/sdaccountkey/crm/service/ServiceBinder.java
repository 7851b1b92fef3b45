/*
 * The Binder returned by CRM_OnLine_Service.onBind, giving package code a reference to the running
 * service.
 */
package com.mirovik.sdaccountkey.crm.service;

import android.os.Binder;

public final class ServiceBinder extends Binder {
    final CRM_OnLine_Service service;

    public ServiceBinder(CRM_OnLine_Service service) {
        this.service = service;
    }
}
