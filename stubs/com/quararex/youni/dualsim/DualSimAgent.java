// Stand-in for the youni dual-SIM library (not the real library): what the platform tells of the SIM slots.
package com.quararex.youni.dualsim;

import android.content.Context;
import android.telephony.TelephonyManager;

public class DualSimAgent {
    private final TelephonyManager tm;

    public DualSimAgent(Context ctx) {
        tm = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
    }

    /** The device has two SIM slots. */
    public boolean isSupportedDualSim() {
        return tm != null && tm.getPhoneCount() >= 2;
    }

    /** The serial of the SIM in the slot; null when the platform does not give it. */
    public String getSimSerialNumber(int slot) {
        return null;
    }
}
