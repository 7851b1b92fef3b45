// Stand-in for the woa sign-in SDK (not the real library): the SIM card's state and country.
package com.quararex.woa;

import android.content.Context;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;

import com.quararex.youni.dualsim.DualSimAgent;

public final class SimInfo {
    private SimInfo() {
    }

    private static TelephonyManager tm(Context ctx) {
        return (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
    }

    /** The dialling code of the SIM's country (e.g. "86"), "" when unknown. */
    public static String getCountryCode(Context ctx) {
        TelephonyManager tm = tm(ctx);
        String iso = tm == null ? null : tm.getSimCountryIso();
        if (iso != null) {
            for (String[] c : CountryData.countries) {
                if (c[3].equalsIgnoreCase(iso)) return c[1];
            }
        }
        return "";
    }

    public static boolean hasSimCard(Context ctx) {
        TelephonyManager tm = tm(ctx);
        int state = tm == null ? TelephonyManager.SIM_STATE_ABSENT : tm.getSimState();
        return state != TelephonyManager.SIM_STATE_ABSENT && state != TelephonyManager.SIM_STATE_UNKNOWN;
    }

    public static boolean isSimReady(Context ctx) {
        TelephonyManager tm = tm(ctx);
        return tm != null && tm.getSimState() == TelephonyManager.SIM_STATE_READY;
    }

    /** The device can send SMS. */
    public static boolean isSmsChannelAvailable(Context ctx) {
        return ctx.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY);
    }

    /** A second SIM can send the SMS. */
    public static boolean isAltSmsChannelAvailable(Context ctx) {
        return new DualSimAgent(ctx.getApplicationContext()).isSupportedDualSim();
    }
}
