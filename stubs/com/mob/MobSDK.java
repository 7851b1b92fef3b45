// Stand-in for the MobSDK core (com.mob), not the real library.
package com.mob;

import android.content.Context;

/**
 * Plain stand-in: the share stand-in needs no setup, so this only keeps what the app tells it.
 */
public class MobSDK {
    private static Context context;
    private static boolean policyGranted;

    public static void init(Context context) {
        MobSDK.context = context.getApplicationContext();
    }

    /** The user's answer to the privacy policy; the callback (if any) is not used. */
    public static void submitPolicyGrantResult(boolean granted, Object callback) {
        policyGranted = granted;
    }
}
