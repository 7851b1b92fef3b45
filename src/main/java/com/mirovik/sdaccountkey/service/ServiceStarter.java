package com.mirovik.sdaccountkey.service;

import android.content.Intent;

import com.mirovik.sdaccountkey.AkApplication;

/** Starts the key connection service (AkConnectService); a running service only gets another start. */
public final class ServiceStarter {
    public static void start() {
        AkApplication app = AkApplication.getInstance();
        app.startService(new Intent(app, AkConnectService.class));
    }
}
