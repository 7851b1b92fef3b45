// Stand-in for the RePlugin host library class of this name (not the real library).
package com.qihoo360.replugin.component.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.qihoo360.replugin.RePlugin;


/**
 * Starts and stops plugin services. Plugin code is not loaded by this stand-in: only services whose classes ship
 * in this app run (see RePlugin.local); for others start gives null and stop gives false.
 */
public class PluginServiceClient {
    public static ComponentName startService(Context context, Intent intent) {
        ComponentName local = local(context, intent);
        return local == null ? null : context.startService(new Intent(intent).setComponent(local));
    }

    public static boolean stopService(Context context, Intent intent) {
        ComponentName local = local(context, intent);
        return local != null && context.stopService(new Intent(intent).setComponent(local));
    }

    private static ComponentName local(Context context, Intent intent) {
        return intent.getComponent() == null ? null : RePlugin.local(context, intent.getComponent().getClassName());
    }
}
