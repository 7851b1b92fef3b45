// Stand-in for the old sign-in SDK's helper (not the real library): readies the sign-in service as the plug-in entry
// does (PluginRegistry.init, over the project's OpenAPI).
package com.quararex.sdk;

import android.content.Context;

import com.quararex.sdk.plugin.PluginRegistry;

public final class SdkHelper {
    private SdkHelper() {
    }

    public static void prepare(Context context) {
        PluginRegistry.init(context);
    }
}
