// Stand-in for the RePlugin host library class of this name (not the real library).
package com.qihoo360.replugin;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;

import com.qihoo360.loader2.PMF;
import com.qihoo360.replugin.model.PluginInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Plugin host entry points. This stand-in keeps a registry of installed plugins: the built-in ones that the host's
 * assets declare in "plugins-builtin.json" (each entry's "pkg", "name" alias and "ver"), registered at init, and the
 * plugin APKs installed later (under the package name and the alias in the APK's meta-data
 * "com.qihoo360.plugin.name"). It cannot load plugin code: a registered plugin's context is the host's (its classes
 * that ship in this app run there), and only plugin screens whose classes ship in this app start (the box plugin's
 * "com.mirovik.box.X" is this app's "com.mirovik.sdaccountkey.X"); starting any other reports failure.
 */
public class RePlugin {
    private static final Map<String, PluginInfo> PLUGINS = new ConcurrentHashMap<>();
    private static final Map<String, ComponentName> HOOKS = new ConcurrentHashMap<>();
    static RePluginConfig sConfig;

    public static class App {
        public static void attachBaseContext(Application app, RePluginConfig config) {
            PMF.init(app);
            sConfig = config;
            installBuiltins(app);
        }

        public static void onCreate() {
        }
    }

    /** Registers the plugins the host ships, as its assets' plugins-builtin.json lists them; none without it. */
    static void installBuiltins(Context context) {
        try (InputStream in = context.getAssets().open("plugins-builtin.json")) {
            JSONArray list = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            for (int i = 0; i < list.length(); i++) {
                JSONObject p = list.getJSONObject(i);
                PluginInfo info = new PluginInfo(p.getString("pkg"), p.optInt("ver"), null);
                PLUGINS.put(info.getName(), info);
                PLUGINS.put(p.optString("name", info.getName()), info);
            }
        } catch (IOException | JSONException e) {
            // no built-in plugins
        }
    }

    public static ComponentName createComponentName(String pluginName, String className) {
        return new ComponentName(pluginName, className);
    }

    public static Intent createIntent(String pluginName, String className) {
        Intent intent = new Intent();
        ComponentName local = local(PMF.getApplicationContext(), className);
        intent.setComponent(local != null ? local : createComponentName(pluginName, className));
        return intent;
    }

    /** This app's class for a plugin class that ships in it, or null. */
    public static ComponentName local(Context context, String className) {
        String name = className.startsWith(BOX) ? HOST + className.substring(BOX.length()) : className;
        if (context == null || !name.startsWith(HOST)) {
            return null;
        }
        try {
            Class.forName(name);
            return new ComponentName(context.getPackageName(), name);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    static final String BOX = "com.mirovik.box.";
    static final String HOST = "com.mirovik.sdaccountkey.";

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
                : context.getPackageManager().getPackageArchiveInfo(path, android.content.pm.PackageManager.GET_META_DATA);
        if (pi == null) {
            if (sConfig != null && sConfig.getEventCallbacks() != null) {
                sConfig.getEventCallbacks().onInstallPluginFailed(path,
                        RePluginEventCallbacks.InstallResult.READ_PKG_INFO_FAIL);
            }
            return null;
        }
        PluginInfo info = new PluginInfo(pi.packageName, pi.versionCode, path);
        PLUGINS.put(info.getName(), info);
        if (pi.applicationInfo != null && pi.applicationInfo.metaData != null
                && pi.applicationInfo.metaData.getString("com.qihoo360.plugin.name") != null) {
            PLUGINS.put(pi.applicationInfo.metaData.getString("com.qihoo360.plugin.name"), info);
        }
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
     * The context of a registered plugin: the host application's, as plugin code is not loaded apart; null for a
     * plugin that is not registered.
     */
    public static Context fetchContext(String pluginName) {
        return isPluginInstalled(pluginName) ? PMF.getApplicationContext() : null;
    }

    /**
     * Starts a plugin screen that ships in this app; others cannot be started by this stand-in. The event
     * callbacks hear the outcome.
     */
    public static boolean startActivity(Context context, Intent intent) {
        ComponentName component = intent.getComponent();
        ComponentName local = component == null ? null : local(context, component.getClassName());
        if (local != null) {
            Intent start = new Intent(intent).setComponent(local);
            if (!(context instanceof android.app.Activity)) {
                start.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(start);
        }
        if (component != null && sConfig != null && sConfig.getEventCallbacks() != null) {
            sConfig.getEventCallbacks().onStartActivityCompleted(component.getPackageName(),
                    component.getClassName(), local != null);
        }
        return local != null;
    }
}
