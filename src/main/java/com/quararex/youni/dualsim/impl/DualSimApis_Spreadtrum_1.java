/*
 * Provides per-SIM telephony queries and SMS sending for devices whose TelephonyManager has a
 * static getDefault(int) that returns a manager bound to one SIM slot; that method is reached
 * through reflection. Each getter obtains the per-slot TelephonyManager this way, then calls the
 * ordinary public getter on it. If the reflective steps fail, it returns null, or -1 for the int
 * results. Sending uses the default SmsManager and a declared sendTextMessage overload that ends
 * in an int slot id, and, unlike the getters, passes failures back to the caller as runtime
 * exceptions. Only testPrerequist and testSendTextMessage actually probe anything; the other test
 * methods return true unconditionally.
 */
package com.quararex.youni.dualsim.impl;

import android.app.PendingIntent;
import android.content.Context;
import android.telephony.SmsManager;
import android.telephony.TelephonyManager;

import com.quararex.youni.dualsim.DualSimApis;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class DualSimApis_Spreadtrum_1 implements DualSimApis {

    /**
     * Set once by the constructor and never reassigned.
     */
    private Context context;

    public DualSimApis_Spreadtrum_1(Context cxt) {
        this.context = cxt;
    }

    /**
     * Invokes TelephonyManager's static getDefault(int) with simId to get that slot's manager,
     * then reads the subscriber id with the standard getter. Null is returned when the lookup or
     * the reflective call fails.
     */
    @Override
    public String getSubscriberId(int simId) {
        TelephonyManager tm2 = null;
        String subscriberId = null;
        Class<?> clazz;
        try {
            clazz = Class.forName("android.telephony.TelephonyManager");

            Method methodGetDefault;

            Object tm;
            try {
                methodGetDefault = clazz.getDeclaredMethod("getDefault", new Class[] {int.class});
                // setAccessible allows the call even if getDefault(int) is not public.
                methodGetDefault.setAccessible(true);
                try {
                    // The receiver passed to invoke is ignored because getDefault is static; simId
                    // is boxed for its int parameter.
                    tm = methodGetDefault.invoke(clazz, simId);
                    // The reflective result is cast so that the following call can use
                    // TelephonyManager's normal API directly.
                    tm2 = (TelephonyManager) tm;
                    subscriberId = tm2.getSubscriberId();
                } catch (IllegalArgumentException e) {
                } catch (IllegalAccessException e) {
                } catch (InvocationTargetException e) {
                }
            } catch (SecurityException e) {
            } catch (NoSuchMethodException e) {
            }
        } catch (ClassNotFoundException e) {
        }

        return subscriberId;
    }

    /**
     * Sends through the default SmsManager, using a sendTextMessage overload declared on
     * SmsManager whose last parameter is the slot id. Errors reach the caller:
     * IllegalArgumentException is rethrown unchanged, and IllegalAccessException is wrapped in a
     * RuntimeException.
     */
    @Override
    public void sendTextMessage(String destinationAddress, String scAddress,
            String text, PendingIntent sentIntent, PendingIntent deliveryIntent, int simId) {
        SmsManager smsManager = SmsManager.getDefault();
        Class<?> clazz = SmsManager.class;
        Method methodSendTextMessage;
        try {
            // getDeclaredMethod searches only SmsManager's own declarations, so the six-parameter
            // overload must be declared there with exactly these types.
            methodSendTextMessage = clazz.getDeclaredMethod("sendTextMessage", new Class[] {
                            String.class, String.class,
                            String.class,
                            PendingIntent.class,
                            PendingIntent.class, int.class
                    });
            methodSendTextMessage.setAccessible(true);
        } catch (SecurityException e) {
            methodSendTextMessage = null;
        } catch (NoSuchMethodException e) {
            methodSendTextMessage = null;
        }
        try {
            methodSendTextMessage.invoke(smsManager, destinationAddress, scAddress, text,
                    sentIntent, deliveryIntent, simId);
        } catch (IllegalArgumentException e) {
            throw e;
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (InvocationTargetException e) {
            // An exception thrown by the send itself comes wrapped in InvocationTargetException.
            // Unwrapping it keeps a runtime exception's own type visible to callers; a checked
            // cause is wrapped in a RuntimeException instead.
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw new RuntimeException(e.getCause());
        }
    }

    /**
     * Slots are zero-based in this implementation: the first is 0 and the second is 1.
     */
    @Override
    public int getFirstSlotSimId() {
        return 0;
    }

    @Override
    public int getSecondSlotSimId() {
        return 1;
    }

    /**
     * Passes when TelephonyManager declares getDefault(int), including the setAccessible step. The
     * method is not invoked, so a pass shows that the lookup works, not that per-slot managers are
     * returned.
     */
    @Override
    public boolean testPrerequist() {
        boolean diffModel = true;

        Class<?> clazz;
        try {
            clazz = Class.forName("android.telephony.TelephonyManager");

            Method methodGetByName;
            try {
                methodGetByName = clazz.getDeclaredMethod("getDefault", new Class[] {int.class});
                methodGetByName.setAccessible(true);
            } catch (SecurityException e) {
                diffModel = false;
            } catch (NoSuchMethodException e) {
                diffModel = false;
            }
        } catch (ClassNotFoundException e) {
            diffModel = false;
        }

        return diffModel;
    }

    /**
     * Eight of the ten probes below return true unconditionally, so the result depends only on
     * testPrerequist and then testSendTextMessage. prepareDualSimApis runs only if both of them
     * pass.
     */
    @Override
    public boolean testDualSimApis() {
        if (testPrerequist()
                && testSendTextMessage()
                && testSubscriberId()
                && testSimState()
                && testSimSerialNumber()
                && testNetworkOperator()
                && tstNetworkOperatorName()
                && testNetworkType()
                && testDeviceId()
                && testLine1Number()
                ) {
            prepareDualSimApis();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns true without checking anything. Every getter in this class depends on the
     * getDefault(int) lookup that testPrerequist verifies, plus public TelephonyManager getters.
     */
    @Override
    public boolean testSubscriberId() {
        return true;
    }

    /**
     * Resolves the same six-parameter overload that sendTextMessage invokes. It fails on
     * SecurityException or NoSuchMethodException, and an overload inherited from a superclass
     * would not be found.
     */
    @Override
    public boolean testSendTextMessage() {
        boolean diffModel = true;

        SmsManager.getDefault();
        Class<?> clazz = SmsManager.class;
        Method methodSendTextMessage;
        try {
            methodSendTextMessage = clazz.getDeclaredMethod("sendTextMessage", new Class[] {
                            String.class, String.class,
                            String.class,
                            PendingIntent.class,
                            PendingIntent.class, int.class
                    });
        } catch (SecurityException e) {
            diffModel = false;
            methodSendTextMessage = null;
        } catch (NoSuchMethodException e) {
            diffModel = false;
            methodSendTextMessage = null;
        }

        return diffModel;
    }

    @Override
    public boolean testSimState() {
        return true;
    }

    @Override
    public boolean testSimSerialNumber() {
        return true;
    }

    @Override
    public boolean testNetworkOperator() {
        return true;
    }

    @Override
    public boolean tstNetworkOperatorName() {
        return true;
    }

    @Override
    public boolean testNetworkType() {
        return true;
    }

    @Override
    public boolean testDeviceId() {
        return true;
    }

    @Override
    public boolean testLine1Number() {
        return true;
    }

    @Override
    public void prepareDualSimApis() {
    }

    /**
     * Fixed to false here, whereas the QUALCOMM implementation returns true.
     */
    @Override
    public boolean needQuerySimIdSperately() {
        return false;
    }

    /**
     * Same constant column name as the QUALCOMM implementation.
     */
    @Override
    public String getSimFieldName() {
        return "sub_id";
    }

    /**
     * Gets the slot's TelephonyManager through getDefault(int) and returns its device id, or null
     * if the lookup or the reflective call fails.
     */
    @Override
    public String getDeviceId(int simId) {
        context.getSystemService(Context.TELEPHONY_SERVICE);
        TelephonyManager tm2 = null;
        String deviceId = null;
        Class<?> clazz;
        try {
            clazz = Class.forName("android.telephony.TelephonyManager");

            Method methodGetDefault;

            Object tm;
            try {
                methodGetDefault = clazz.getDeclaredMethod("getDefault", new Class[] {int.class});
                methodGetDefault.setAccessible(true);
                try {
                    tm = methodGetDefault.invoke(clazz, simId);
                    tm2 = (TelephonyManager) tm;
                    deviceId = tm2.getDeviceId();
                } catch (IllegalArgumentException e) {
                } catch (IllegalAccessException e) {
                } catch (InvocationTargetException e) {
                }
            } catch (SecurityException e) {
            } catch (NoSuchMethodException e) {
            }
        } catch (ClassNotFoundException e) {
        }

        return deviceId;
    }

    @Override
    public String getLine1Number(int simId) {
        context.getSystemService(Context.TELEPHONY_SERVICE);
        TelephonyManager tm2 = null;
        String line1Number = null;
        Class<?> clazz;
        try {
            clazz = Class.forName("android.telephony.TelephonyManager");

            Method methodGetDefault;

            Object tm;
            try {
                methodGetDefault = clazz.getDeclaredMethod("getDefault", new Class[] {int.class});
                methodGetDefault.setAccessible(true);
                try {
                    tm = methodGetDefault.invoke(clazz, simId);
                    tm2 = (TelephonyManager) tm;
                    line1Number = tm2.getLine1Number();
                } catch (IllegalArgumentException e) {
                } catch (IllegalAccessException e) {
                } catch (InvocationTargetException e) {
                }
            } catch (SecurityException e) {
            } catch (NoSuchMethodException e) {
            }
        } catch (ClassNotFoundException e) {
        }

        return line1Number;
    }

    /**
     * Returns the SIM operator from the per-slot manager. ret stays null if any caught reflection
     * step fails.
     */
    @Override
    public String getSimOperator(int simId) {
        String ret = null;
        TelephonyManager tm2 = null;
        Class<?> clazz;
        try {
            clazz = Class.forName("android.telephony.TelephonyManager");

            Method methodGetDefault;

            Object tm;
            try {
                methodGetDefault = clazz.getDeclaredMethod("getDefault", new Class[] {int.class});
                methodGetDefault.setAccessible(true);
                try {
                    tm = methodGetDefault.invoke(clazz, simId);
                    tm2 = (TelephonyManager) tm;
                    ret = tm2.getSimOperator();
                } catch (IllegalArgumentException e) {
                } catch (IllegalAccessException e) {
                } catch (InvocationTargetException e) {
                }
            } catch (SecurityException e) {
            } catch (NoSuchMethodException e) {
            }
        } catch (ClassNotFoundException e) {
        }

        return ret;
    }

    /**
     * Returns the SIM operator name of the given slot, using the same getDefault(int) path.
     */
    @Override
    public String getSimOperatorName(int simId) {
        TelephonyManager tm2 = null;
        String simOperatorName = null;
        Class<?> clazz;
        try {
            clazz = Class.forName("android.telephony.TelephonyManager");

            Method methodGetDefault;

            Object tm;
            try {
                methodGetDefault = clazz.getDeclaredMethod("getDefault", new Class[] {int.class});
                methodGetDefault.setAccessible(true);
                try {
                    tm = methodGetDefault.invoke(clazz, simId);
                    tm2 = (TelephonyManager) tm;
                    simOperatorName = tm2.getSimOperatorName();
                } catch (IllegalArgumentException e) {
                } catch (IllegalAccessException e) {
                } catch (InvocationTargetException e) {
                }
            } catch (SecurityException e) {
            } catch (NoSuchMethodException e) {
            }
        } catch (ClassNotFoundException e) {
        }

        return simOperatorName;
    }

    /**
     * Returns the SIM serial number from the per-slot manager, or null when that manager cannot be
     * obtained.
     */
    @Override
    public String getSimSerialNumber(int simId) {
        context.getSystemService(Context.TELEPHONY_SERVICE);
        TelephonyManager tm2 = null;
        String simSerialNumber = null;
        Class<?> clazz;
        try {
            clazz = Class.forName("android.telephony.TelephonyManager");

            Method methodGetDefault;

            Object tm;
            try {
                methodGetDefault = clazz.getDeclaredMethod("getDefault", new Class[] {int.class});
                methodGetDefault.setAccessible(true);
                try {
                    tm = methodGetDefault.invoke(clazz, simId);
                    tm2 = (TelephonyManager) tm;
                    simSerialNumber = tm2.getSimSerialNumber();
                } catch (IllegalArgumentException e) {
                } catch (IllegalAccessException e) {
                } catch (InvocationTargetException e) {
                }
            } catch (SecurityException e) {
            } catch (NoSuchMethodException e) {
            }
        } catch (ClassNotFoundException e) {
        }

        return simSerialNumber;
    }

    /**
     * The state comes directly from TelephonyManager.getSimState on the per-slot manager. The -1
     * default survives only if obtaining that manager fails, because otherwise getSimState's own
     * value overwrites it.
     */
    @Override
    public int getSimState(int simId) {
        TelephonyManager tm2 = null;
        int simState = -1;
        Class<?> clazz;
        try {
            clazz = Class.forName("android.telephony.TelephonyManager");
            Method methodGetDefault;

            Object tm;
            try {
                methodGetDefault = clazz.getDeclaredMethod("getDefault", new Class[] {int.class});
                methodGetDefault.setAccessible(true);
                try {
                    tm = methodGetDefault.invoke(clazz, simId);
                    tm2 = (TelephonyManager) tm;
                    simState = tm2.getSimState();
                } catch (IllegalArgumentException e) {
                } catch (IllegalAccessException e) {
                } catch (InvocationTargetException e) {
                }
            } catch (SecurityException e) {
            } catch (NoSuchMethodException e) {
            }
        } catch (ClassNotFoundException e) {
        }

        return simState;
    }

    /**
     * Returns the network operator of the given slot through the per-slot manager, with the usual
     * null fallback.
     */
    @Override
    public String getNetworkOperator(int simId) {
        context.getSystemService(Context.TELEPHONY_SERVICE);
        TelephonyManager tm2 = null;
        String networkOperator = null;
        Class<?> clazz;
        try {
            clazz = Class.forName("android.telephony.TelephonyManager");

            Method methodGetDefault;

            Object tm;
            try {
                methodGetDefault = clazz.getDeclaredMethod("getDefault", new Class[] {int.class});
                methodGetDefault.setAccessible(true);
                try {
                    tm = methodGetDefault.invoke(clazz, simId);
                    tm2 = (TelephonyManager) tm;
                    networkOperator = tm2.getNetworkOperator();
                } catch (IllegalArgumentException e) {
                } catch (IllegalAccessException e) {
                } catch (InvocationTargetException e) {
                }
            } catch (SecurityException e) {
            } catch (NoSuchMethodException e) {
            }
        } catch (ClassNotFoundException e) {
        }

        return networkOperator;
    }

    /**
     * Returns the network operator name of the given slot, or null if the reflective lookup fails.
     */
    @Override
    public String getNetworkOperatorName(int simId) {
        context.getSystemService(Context.TELEPHONY_SERVICE);
        TelephonyManager tm2 = null;
        String networkOperatorName = null;
        Class<?> clazz;
        try {
            clazz = Class.forName("android.telephony.TelephonyManager");

            Method methodGetDefault;

            Object tm;
            try {
                methodGetDefault = clazz.getDeclaredMethod("getDefault", new Class[] {int.class});
                methodGetDefault.setAccessible(true);
                try {
                    tm = methodGetDefault.invoke(clazz, simId);
                    tm2 = (TelephonyManager) tm;
                    networkOperatorName = tm2.getNetworkOperatorName();
                } catch (IllegalArgumentException e) {
                } catch (IllegalAccessException e) {
                } catch (InvocationTargetException e) {
                }
            } catch (SecurityException e) {
            } catch (NoSuchMethodException e) {
            }
        } catch (ClassNotFoundException e) {
        }

        return networkOperatorName;
    }

    /**
     * Returns the network type from the per-slot manager. As with getSimState, -1 remains only
     * when the manager cannot be obtained reflectively.
     */
    @Override
    public int getNetworkType(int simId) {
        context.getSystemService(Context.TELEPHONY_SERVICE);
        TelephonyManager tm2 = null;
        int networkType = -1;
        Class<?> clazz;
        try {
            clazz = Class.forName("android.telephony.TelephonyManager");

            Method methodGetDefault;

            Object tm;
            try {
                methodGetDefault = clazz.getDeclaredMethod("getDefault", new Class[] {int.class});
                methodGetDefault.setAccessible(true);
                try {
                    tm = methodGetDefault.invoke(clazz, simId);
                    tm2 = (TelephonyManager) tm;
                    networkType = tm2.getNetworkType();
                } catch (IllegalArgumentException e) {
                } catch (IllegalAccessException e) {
                } catch (InvocationTargetException e) {
                }
            } catch (SecurityException e) {
            } catch (NoSuchMethodException e) {
            }
        } catch (ClassNotFoundException e) {
        }

        return networkType;
    }

}
