package com.mirovik.sdaccountkey.common;

import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.core.account.ConsumeSwitchManager;
import com.mirovik.sdaccountkey.service.AkConnectService;

/**
 * Keeps the app's own push link (service/AkConnectService) running once the user is in, and holds the key's
 * managers by their setting names ("ak_consume_switch_open_pref").
 */
public final class PushManager {
    private static PushManager instance;

    private final Context context;

    private final Map managers = new HashMap();

    private PushManager(Context context) {
        this.context = context;
    }

    public static synchronized PushManager getInstance(Context context) {
        if (instance == null) {
            instance = new PushManager(AkApplication.getInstance());
        }
        return instance;
    }

    /** Starts the link's service, or wakes the running service's link (it may wait to retry). */
    public void start() {
        AkConnectService service = AkConnectService.getInstance();
        if (service != null) {
            service.ensureConnected();
        } else {
            context.startService(new Intent(context, AkConnectService.class));
        }
    }

    /** The manager of the setting name, made on first use; null for a name without one. */
    public synchronized Object getManager(String name) {
        Object manager = managers.get(name);
        if (manager == null) {
            if ("ak_consume_switch_open_pref".equals(name)) {
                manager = new ConsumeSwitchManager(context);
            }
            if (manager != null) {
                managers.put(name, manager);
            }
        }
        return manager;
    }
}
