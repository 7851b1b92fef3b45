// Stand-in for the RePlugin host library class of this name (not the real library).
package com.qihoo360.replugin.component.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;


/**
 * Starts and stops plugin services. Plugin code is not loaded by this stand-in, so no plugin
 * service runs: start gives null and stop gives false.
 */
public class PluginServiceClient {
    public static ComponentName startService(Context context, Intent intent) {
        return null;
    }

    public static boolean stopService(Context context, Intent intent) {
        return false;
    }
}
