// Stand-in for the RePlugin host library class of this name (not the real library).
package com.qihoo360.replugin;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;

import com.qihoo360.loader2.PMF;
import com.qihoo360.replugin.model.PluginInfo;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Plugin host entry points. This stand-in keeps a registry of installed plugin APKs but cannot
 * load plugin code: starting a plugin activity reports failure and a plugin has no context.
 */
public class RePlugin {
    private static final Map<String, PluginInfo> PLUGINS = new ConcurrentHashMap<>();
    private static final Map<String, ComponentName> HOOKS = new ConcurrentHashMap<>();
    static RePluginConfig sConfig;

    public static class App {
        public static void attachBaseContext(Application app, RePluginConfig config) {
            PMF.init(app);
            sConfig = config;
        }

        public static void onCreate() {
        }
    }

    public static ComponentName createComponentName(String pluginName, String className) {
        return new ComponentName(pluginName, className);
    }

    public static Intent createIntent(String pluginName, String className) {
        Intent intent = new Intent();
        intent.setComponent(createComponentName(pluginName, className));
        return intent;
    }

    /**
     * Routes host activity names to plugin activities.
     */
    public static void registerHookingClass(String key, ComponentName target, Class<?> defaultClass) {
        HOOKS.put(key, target);
    }

    public static boolean isPluginInstalled(String pluginName) {
        return PLUGINS.containsKey(pluginName);
    }

    /**
     * Records the plugin APK at path under its package name; null when the file is no APK.
     */
    public static PluginInfo install(String path) {
        Context context = PMF.getApplicationContext();
        PackageInfo pi = context == null || !new File(path).exists() ? null
                : context.getPackageManager().getPackageArchiveInfo(path, 0);
        if (pi == null) {
            if (sConfig != null && sConfig.getEventCallbacks() != null) {
                sConfig.getEventCallbacks().onInstallPluginFailed(path,
                        RePluginEventCallbacks.InstallResult.READ_PKG_INFO_FAIL);
            }
            return null;
        }
        PluginInfo info = new PluginInfo(pi.packageName, pi.versionCode, path);
        PLUGINS.put(info.getName(), info);
        if (sConfig != null && sConfig.getEventCallbacks() != null) {
            sConfig.getEventCallbacks().onInstallPluginSucceed(info);
        }
        return info;
    }

    public static boolean preload(String pluginName) {
        return isPluginInstalled(pluginName);
    }

    public static boolean preload(PluginInfo info) {
        return info != null && preload(info.getName());
    }

    /**
     * Plugin code is not loaded by this stand-in, so there is no plugin context.
     */
    public static Context fetchContext(String pluginName) {
        return null;
    }

    /**
     * Plugin activities cannot be started by this stand-in; the event callbacks hear the failure.
     */
    public static boolean startActivity(Context context, Intent intent) {
        ComponentName component = intent.getComponent();
        if (component != null && sConfig != null && sConfig.getEventCallbacks() != null) {
            sConfig.getEventCallbacks().onStartActivityCompleted(component.getPackageName(),
                    component.getClassName(), false);
        }
        return false;
    }
}
