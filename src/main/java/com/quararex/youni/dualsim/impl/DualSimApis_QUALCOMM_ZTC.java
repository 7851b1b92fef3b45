/*
 * Reads per-SIM telephony data and sends SMS on a chosen SIM by calling
 * android.telephony.MSimTelephonyManager and android.telephony.MSimSmsManager through reflection,
 * so this class loads even on devices where those classes do not exist. Every getter takes the
 * same path: it loads the class by name, resolves the static getDefault and a getter that takes
 * the SIM id as an int, invokes getDefault to get the manager, then invokes the getter with simId.
 * Reflection failures are swallowed, and the getter falls back to null, or to -1 for the int
 * results. The test methods only check that the classes and methods can be resolved.
 * testDualSimApis chains those checks and calls prepareDualSimApis only if all of them pass.
 */
package com.quararex.youni.dualsim.impl;

import android.app.PendingIntent;
import android.content.Context;

import com.quararex.youni.dualsim.DualSimApis;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Dual sim support through MSimTelephonyManager and MSimSmsManager.
 *
 */
public class DualSimApis_QUALCOMM_ZTC implements DualSimApis {

    /**
     * Set once by the constructor and never reassigned.
     */
    private Context context;

    public DualSimApis_QUALCOMM_ZTC(Context cxt) {
        this.context = cxt;
    }

    /**
     * Returns the device id for one SIM by calling getDeviceId(int) on the MSimTelephonyManager
     * instance. A missing class or method, an access error, or an exception thrown inside the call
     * leaves ret at null, so null means either "no value" or "not supported".
     */
    @Override
    public String getDeviceId(int simId) {
        String ret = null;
        context.getSystemService(Context.TELEPHONY_SERVICE);
        Class<?> clazz;
        try {
            clazz = Class.forName("android.telephony.MSimTelephonyManager");
            Method methodGetDefault;
            Method methodGetDeviceId;

            Object MSimTelephonyManager;
            try {
                // getDeclaredMethod finds only methods declared by MSimTelephonyManager itself. A
                // getDefault or getter inherited from a superclass would raise
                // NoSuchMethodException here, and the method would return null.
                methodGetDefault = clazz.getDeclaredMethod("getDefault");
                methodGetDeviceId = clazz.getDeclaredMethod("getDeviceId", new Class[] {int.class});
                try {
                    // getDefault is static, so invoke ignores its receiver argument; the class
                    // object only fills that slot.
                    MSimTelephonyManager = methodGetDefault.invoke(clazz);
                    // simId is autoboxed to match the single int parameter, and the Object result
                    // is cast back to String.
                    ret = (String) methodGetDeviceId.invoke(MSimTelephonyManager, simId);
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

    @Override
    public String getLine1Number(int simId) {
        String line1number = null;
        context.getSystemService(Context.TELEPHONY_SERVICE);
        Class<?> clazz;
        try {
            clazz = Class.forName("android.telephony.MSimTelephonyManager");
            Method methodGetDefault;
            Method methodGetLine1Number;

            Object MSimTelephonyManager;
            try {
                methodGetDefault = clazz.getDeclaredMethod("getDefault");
                methodGetLine1Number = clazz.getDeclaredMethod("getLine1Number", new Class[] {int.class});
                try {
                    MSimTelephonyManager = methodGetDefault.invoke(clazz);
                    line1number = (String) methodGetLine1Number.invoke(MSimTelephonyManager, simId);
                } catch (IllegalArgumentException e) {
                } catch (IllegalAccessException e) {
                } catch (InvocationTargetException e) {
                }
            } catch (SecurityException e) {
            } catch (NoSuchMethodException e) {
            }
        } catch (ClassNotFoundException e) {
        }

        return line1number;
    }

    /**
     * Same reflective path, calling getSubscriberId(int). Null is returned when any of the caught
     * reflection exceptions occurs.
     */
    @Override
    public String getSubscriberId(int simId) {
        String subscriberId = null;
        context.getSystemService(Context.TELEPHONY_SERVICE);

        Class<?> clazz;
        try {
            clazz = Class.forName("android.telephony.MSimTelephonyManager");
            Method methodGetDefault;
            Method methodGetSubscriberId;

            Object MSimTelephonyManager;
            try {
                methodGetDefault = clazz.getDeclaredMethod("getDefault");
                methodGetSubscriberId = clazz.getDeclaredMethod("getSubscriberId", new Class[] {int.class});
                try {
                    MSimTelephonyManager = methodGetDefault.invoke(clazz);
                    subscriberId = (String) methodGetSubscriberId.invoke(MSimTelephonyManager, simId);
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
     * Sends through MSimSmsManager's sendTextMessage overload whose sixth parameter is the SIM
     * slot. The class and both methods are resolved again on every call. Nothing is reported back
     * to the caller: a missing class or method ends the call early, and errors raised during
     * invocation are caught and dropped.
     */
    @Override
    public void sendTextMessage(String destinationAddress, String scAddress,
            String text, PendingIntent sentIntent, PendingIntent deliveryIntent, int simSlotId) {
        Class<?> clazzSmsManager;
        try {
            clazzSmsManager = Class.forName("android.telephony.MSimSmsManager");

            Method methodGetDefault = null;
            Method methodSendTextMessage;
            Object smsManager;
            try {
                methodGetDefault = clazzSmsManager.getDeclaredMethod("getDefault");
                // setAccessible lets invoke reach getDefault even if it is not public. If access
                // is refused, a SecurityException goes to the catch below, which returns.
                methodGetDefault.setAccessible(true);
                // Parameter types must match exactly and in order: destination, service centre and
                // text as Strings, the sent and delivery PendingIntents, then the int slot id.
                methodSendTextMessage = clazzSmsManager.getDeclaredMethod("sendTextMessage",
                        new Class[] {
                                String.class, String.class,
                                        String.class,
                                        PendingIntent.class,
                                        PendingIntent.class, int.class
                        });
                methodSendTextMessage.setAccessible(true);
            } catch (SecurityException e) {
                methodSendTextMessage = null;
                // Returning here keeps the invoke block below from running when getDefault or
                // sendTextMessage could not be resolved.
                return;
            } catch (NoSuchMethodException e) {
                methodSendTextMessage = null;
                return;
            }
            try {
                // The static getDefault returns the manager instance that then receives the
                // sendTextMessage call.
                smsManager = methodGetDefault.invoke(clazzSmsManager);
                // Arguments are passed in the order of the declared parameter list above;
                // simSlotId is boxed for the int parameter.
                methodSendTextMessage.invoke(smsManager, destinationAddress, scAddress, text,
                        sentIntent, deliveryIntent, simSlotId);
            } catch (IllegalArgumentException e) {
            } catch (IllegalAccessException e) {
            } catch (InvocationTargetException e) {
            }
        } catch (ClassNotFoundException e) {
        }
    }

    /**
     * Reads the SIM operator for one slot through getSimOperator(int), with the same null fallback
     * as the other String getters.
     */
    @Override
    public String getSimOperator(int simId) {
        String ret = null;
        context.getSystemService(Context.TELEPHONY_SERVICE);
        Class<?> clazz;
        try {
            clazz = Class.forName("android.telephony.MSimTelephonyManager");
            Method methodGetDefault;
            Method methodGetSimOperator;

            Object MSimTelephonyManager;
            try {
                methodGetDefault = clazz.getDeclaredMethod("getDefault");
                methodGetSimOperator = clazz.getDeclaredMethod("getSimOperator", new Class[] {int.class});

                try {
                    MSimTelephonyManager = methodGetDefault.invoke(clazz);
                    ret = (String) methodGetSimOperator.invoke(MSimTelephonyManager, simId);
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
     * Reads the SIM operator name through getSimOperatorName(int). Any caught reflection failure
     * leaves the result null.
     */
    @Override
    public String getSimOperatorName(int simId) {
        String simOperatorName = null;
        context.getSystemService(Context.TELEPHONY_SERVICE);
        Class<?> clazz;
        try {
            clazz = Class.forName("android.telephony.MSimTelephonyManager");
            Method methodGetDefault;
            Method methodGetSimOperatorName;

            Object MSimTelephonyManager;
            try {
                methodGetDefault = clazz.getDeclaredMethod("getDefault");
                methodGetSimOperatorName = clazz.getDeclaredMethod("getSimOperatorName", new Class[] {int.class});
                try {
                    MSimTelephonyManager = methodGetDefault.invoke(clazz);
                    simOperatorName = (String) methodGetSimOperatorName.invoke(MSimTelephonyManager, simId);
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
     * Reads the SIM serial number through getSimSerialNumber(int), using the same
     * lookup-then-invoke path.
     */
    @Override
    public String getSimSerialNumber(int simId) {
        String simSerialNumber = null;
        context.getSystemService(Context.TELEPHONY_SERVICE);
        Class<?> clazz;
        try {
            clazz = Class.forName("android.telephony.MSimTelephonyManager");
            Method methodGetDefault;
            Method methodGetSimSerialNumber;

            Object MSimTelephonyManager;
            try {
                methodGetDefault = clazz.getDeclaredMethod("getDefault");
                methodGetSimSerialNumber = clazz.getDeclaredMethod("getSimSerialNumber", new Class[] {int.class});
                try {
                    MSimTelephonyManager = methodGetDefault.invoke(clazz);
                    simSerialNumber = (String) methodGetSimSerialNumber.invoke(MSimTelephonyManager, simId);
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
     * Returns the SIM state for one slot. The getter's boxed Integer result is unboxed into
     * simState, and -1 remains when the class, a method, or the invocation fails.
     */
    @Override
    public int getSimState(int simId) {
        int simState = -1;
        context.getSystemService(Context.TELEPHONY_SERVICE);

        Class<?> clazz;
        try {
            clazz = Class.forName("android.telephony.MSimTelephonyManager");

            Method methodGetDefault;
            Method methodGetSimState;

            Object MSimTelephonyManager;

            try {
                methodGetDefault = clazz.getDeclaredMethod("getDefault");
                methodGetSimState = clazz.getDeclaredMethod("getSimState", new Class[] {int.class});
                try {
                    MSimTelephonyManager = methodGetDefault.invoke(clazz);
                    simState = (Integer) methodGetSimState.invoke(MSimTelephonyManager, simId);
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
     * Reads the network operator through getNetworkOperator(int). Null is returned on any caught
     * reflection failure.
     */
    @Override
    public String getNetworkOperator(int simId) {
        String networkOperator = null;
        context.getSystemService(Context.TELEPHONY_SERVICE);
        Class<?> clazz;
        try {
            clazz = Class.forName("android.telephony.MSimTelephonyManager");
            Method methodGetDefault;
            Method methodGetNetworkOperator;

            Object MSimTelephonyManager;
            try {
                methodGetDefault = clazz.getDeclaredMethod("getDefault");
                methodGetNetworkOperator = clazz.getDeclaredMethod("getNetworkOperator", new Class[] {int.class});
                try {
                    MSimTelephonyManager = methodGetDefault.invoke(clazz);
                    networkOperator = (String) methodGetNetworkOperator.invoke(MSimTelephonyManager, simId);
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
     * Reads the network operator name through getNetworkOperatorName(int), with the same null
     * fallback.
     */
    @Override
    public String getNetworkOperatorName(int simId) {
        String networkOperatorName = null;
        context.getSystemService(Context.TELEPHONY_SERVICE);
        Class<?> clazz;
        try {
            clazz = Class.forName("android.telephony.MSimTelephonyManager");
            Method methodGetDefault;
            Method methodGetNetworkOperatorName;

            Object MSimTelephonyManager;
            try {
                methodGetDefault = clazz.getDeclaredMethod("getDefault");
                methodGetNetworkOperatorName = clazz.getDeclaredMethod("getNetworkOperatorName", new Class[] {int.class});
                try {
                    MSimTelephonyManager = methodGetDefault.invoke(clazz);
                    networkOperatorName = (String) methodGetNetworkOperatorName.invoke(MSimTelephonyManager, simId);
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
     * Returns the network type for one slot, unboxed from the reflective Integer result. -1
     * remains when any reflection step fails.
     */
    @Override
    public int getNetworkType(int simId) {
        int networkType = -1;
        context.getSystemService(Context.TELEPHONY_SERVICE);
        Class<?> clazz;
        try {
            clazz = Class.forName("android.telephony.MSimTelephonyManager");
            Method methodGetDefault;
            Method methodGetNetworkType;

            Object MSimTelephonyManager;
            try {
                methodGetDefault = clazz.getDeclaredMethod("getDefault");
                methodGetNetworkType = clazz.getDeclaredMethod("getNetworkType", new Class[] {int.class});
                try {
                    MSimTelephonyManager = methodGetDefault.invoke(clazz);
                    networkType = (Integer) methodGetNetworkType.invoke(MSimTelephonyManager, simId);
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

    /**
     * Runs ten probes in order with short-circuit &&, so the first probe that fails skips the
     * rest, and prepareDualSimApis runs only when all ten pass. Each probe checks only that a
     * class or method can be resolved, never that calling it works, so a true result does not
     * guarantee the getters return data.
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
     * Has no work to do in this class; testDualSimApis still calls it after a successful probe
     * run.
     */
    @Override
    public void prepareDualSimApis() {
    }

    /**
     * Fixed to true for this implementation; the Spreadtrum implementation returns false.
     */
    @Override
    public boolean needQuerySimIdSperately() {
        return true;
    }

    /**
     * A constant column name; both implementations return the same value.
     */
    @Override
    public String getSimFieldName() {
        return "sub_id";
    }

    /**
     * Slots are numbered 1 and 2 here, while the Spreadtrum implementation uses 0 and 1. Code that
     * works with either implementation should take slot ids from these methods rather than assume
     * a base.
     */
    @Override
    public int getFirstSlotSimId() {
        return 1;
    }

    @Override
    public int getSecondSlotSimId() {
        return 2;
    }

    /**
     * Passes when MSimTelephonyManager loads and declares a no-argument getDefault. getDefault is
     * never invoked, so a manager that fails at runtime still passes this check.
     */
    @Override
    public boolean testPrerequist() {
        boolean diffModel = true;

        Class<?> clazz;
        try {
            clazz = Class.forName("android.telephony.MSimTelephonyManager");
            Method methodGetDefault;
            try {
                methodGetDefault = clazz.getDeclaredMethod("getDefault");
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
     * Repeats the lookup from sendTextMessage, including both setAccessible calls. A
     * SecurityException from any of these steps fails the probe, just as it would abort a real
     * send.
     */
    @Override
    public boolean testSendTextMessage() {
        boolean diffModel = true;

        Class<?> clazzSmsManager;
        try {
            clazzSmsManager = Class.forName("android.telephony.MSimSmsManager");
            Method methodGetDefault;
            Method methodSendTextMessage;
            try {
                methodGetDefault = clazzSmsManager.getDeclaredMethod("getDefault");
                methodGetDefault.setAccessible(true);
                methodSendTextMessage = clazzSmsManager.getDeclaredMethod("sendTextMessage",
                        new Class[] {
                                String.class, String.class,
                                        String.class,
                                        PendingIntent.class,
                                        PendingIntent.class, int.class
                        });
                methodSendTextMessage.setAccessible(true);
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
     * Checks only that getSubscriberId(int) is declared on MSimTelephonyManager; no instance is
     * fetched. ret starts true and is cleared only in a catch, so an exception type not caught
     * here propagates instead of producing false.
     */
    @Override
    public boolean testSubscriberId() {
        boolean ret = true;

        Class<?> clazz;
        try {
            clazz = Class.forName("android.telephony.MSimTelephonyManager");
            Method methodGetSubscriberId;

            try {
                methodGetSubscriberId = clazz.getDeclaredMethod("getSubscriberId", new Class[] {int.class});
            } catch (SecurityException e) {
                ret = false;
            } catch (NoSuchMethodException e) {
                ret = false;
            }
        } catch (ClassNotFoundException e) {
           ret = false;
        }

        return ret;
    }

    /**
     * Same declaration-only check as the other probes, for getSimState(int). Because it uses
     * getDeclaredMethod, an inherited method does not count.
     */
    @Override
    public boolean testSimState() {
        boolean ret = true;

        Class<?> clazz;
        try {
            clazz = Class.forName("android.telephony.MSimTelephonyManager");
            Method methodGetSimState;

            try {
                methodGetSimState = clazz.getDeclaredMethod("getSimState", new Class[] {int.class});
            } catch (SecurityException e) {
                ret = false;
            } catch (NoSuchMethodException e) {
                ret = false;
            }
        } catch (ClassNotFoundException e) {
            ret = false;
        }

        return ret;
    }

    /**
     * Passes if getSimSerialNumber(int) is declared. The Method found is not stored or reused by
     * the getter, which looks it up again.
     */
    @Override
    public boolean testSimSerialNumber() {
        boolean ret = true;
        Class<?> clazz;
        try {
            clazz = Class.forName("android.telephony.MSimTelephonyManager");
            Method methodGetSimSerialNumber;

            try {
                methodGetSimSerialNumber = clazz.getDeclaredMethod("getSimSerialNumber", new Class[] {int.class});

            } catch (SecurityException e) {
               ret = false;
            } catch (NoSuchMethodException e) {
                ret = false;
            }
        } catch (ClassNotFoundException e) {
            ret = false;
        }

        return ret;
    }

    /**
     * Declaration check for getNetworkOperator(int). The class is loaded again on each probe.
     */
    @Override
    public boolean testNetworkOperator() {
        boolean ret = true;
        Class<?> clazz;
        try {
            clazz = Class.forName("android.telephony.MSimTelephonyManager");
            Method methodGetNetworkOperator;
            try {
                methodGetNetworkOperator = clazz.getDeclaredMethod("getNetworkOperator", new Class[] {int.class});
            } catch (SecurityException e) {
                ret = false;
            } catch (NoSuchMethodException e) {
                ret = false;
            }
        } catch (ClassNotFoundException e) {
            ret = false;
        }

        return ret;
    }

    /**
     * Declaration check for getNetworkOperatorName(int), called from testDualSimApis under this
     * exact name.
     */
    @Override
    public boolean tstNetworkOperatorName() {
        boolean ret = true;
        Class<?> clazz;
        try {
            clazz = Class.forName("android.telephony.MSimTelephonyManager");
            Method methodGetNetworkOperatorName;
            try {
                methodGetNetworkOperatorName = clazz.getDeclaredMethod("getNetworkOperatorName", new Class[] {int.class});
            } catch (SecurityException e) {
                ret = false;
            } catch (NoSuchMethodException e) {
                ret = false;
            }
        } catch (ClassNotFoundException e) {
            ret = false;
        }

        return ret;
    }

    /**
     * Declaration check for getNetworkType(int). It fails on a missing class, a missing method or
     * a SecurityException.
     */
    @Override
    public boolean testNetworkType() {
        boolean ret = true;
        Class<?> clazz;
        try {
            clazz = Class.forName("android.telephony.MSimTelephonyManager");
            Method methodGetNetworkType;
            try {
                methodGetNetworkType = clazz.getDeclaredMethod("getNetworkType", new Class[] {int.class});

            } catch (SecurityException e) {
                ret = false;
            } catch (NoSuchMethodException e) {
                ret = false;
            }
        } catch (ClassNotFoundException e) {
            ret = false;
        }

        return ret;
    }

    /**
     * Declaration check for getDeviceId(int), the ninth probe in testDualSimApis.
     */
    @Override
    public boolean testDeviceId() {
        boolean ret = true;

        Class<?> clazz;
        try {
            clazz = Class.forName("android.telephony.MSimTelephonyManager");
            Method methodGetDeviceId;
            try {
                methodGetDeviceId = clazz.getDeclaredMethod("getDeviceId", new Class[] {int.class});
            } catch (SecurityException e) {
                ret = false;
            } catch (NoSuchMethodException e) {
                ret = false;
            }
        } catch (ClassNotFoundException e) {
            ret = false;
        }

        return ret;
    }

    /**
     * Last probe in the chain: checks that getLine1Number(int) is declared. Only when this also
     * passes does testDualSimApis call prepareDualSimApis.
     */
    @Override
    public boolean testLine1Number() {
        boolean ret = true;

        Class<?> clazz;
        try {
            clazz = Class.forName("android.telephony.MSimTelephonyManager");
            Method methodgetLine1Number;
            try {
                methodgetLine1Number = clazz.getDeclaredMethod("getLine1Number", new Class[] {int.class});
            } catch (SecurityException e) {
                ret = false;
            } catch (NoSuchMethodException e) {
                ret = false;
            }
        } catch (ClassNotFoundException e) {
            ret = false;
        }

        return ret;
    }

}
