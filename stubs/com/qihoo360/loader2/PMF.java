// Stand-in for the RePlugin loader class of this name (not the real library).
package com.qihoo360.loader2;

import android.content.Context;

/** Holds the host Application given to RePlugin.App.attachBaseContext. */
public class PMF {
    private static Context sContext;

    public static void init(Context application) {
        sContext = application;
    }

    public static Context getApplicationContext() {
        return sContext;
    }
}
