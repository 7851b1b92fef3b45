// Stand-in for the old sign-in SDK's plug-in entry (not the real library): readies the sign-in service
// (the project's com.quararex.woa.android.OpenAPI) that WoaUiHelper's sign-ins go through.
package com.quararex.sdk.plugin;

import android.content.Context;

import com.quararex.woa.android.OpenAPI;

public final class PluginRegistry {
    private PluginRegistry() {
    }

    public static void init(Context context) {
        OpenAPI.init(context.getApplicationContext());
    }
}
