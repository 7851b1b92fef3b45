/*
 * Implements the dual-SIM interface through reflection on hidden platform methods. Each query
 * method looks up getFirst or getSecondary on TelephonyManager and invokes it to get a manager for
 * one slot. It then reads a single property from that manager. SMS goes through the binder that
 * ServiceManager.getService returns for "isms" or "isms2", cast to ISms. Every reflection lookup
 * or invocation failure is caught, and the method falls back to null, -1 or silently doing
 * nothing. testDualSimApis is the gate: it checks that the hidden pieces exist before
 * prepareDualSimApis, which is empty here, is called.
 */
package com.quararex.youni.dualsim.impl;

import android.app.PendingIntent;
import android.content.Context;
import android.os.IBinder;
import android.os.RemoteException;
import android.telephony.TelephonyManager;

import com.android.internal.telephony.ISms;
import com.quararex.youni.dualsim.DualSimApis;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class DualSimApis_QUALCOMM_SAMSUNG implements DualSimApis {

	/**
	 * Must be non-null for the methods that call getSystemService on it; otherwise they throw
	 * NullPointerException before any of their catch clauses apply.
	 */
	private Context context = null;

	public DualSimApis_QUALCOMM_SAMSUNG(Context context) {
		this.context = context;
	}

	@Override
	public String getDeviceId(int simId) {
		context.getSystemService(Context.TELEPHONY_SERVICE);
		try {
			Class<?> tmClazz = Class.forName("android.telephony.TelephonyManager");
			Method methodQCOM;
			try {
				// Slot selection: simId 0 uses getFirst, and every other value, including 2 or a
				// negative number, uses getSecondary.
				if (simId == 0) {
					methodQCOM = tmClazz.getDeclaredMethod("getFirst");
				} else {
					methodQCOM = tmClazz.getDeclaredMethod("getSecondary");
				}
				// getDeclaredMethod also finds non-public methods, so access is opened before
				// invoke to avoid IllegalAccessException on a hidden accessor.
				methodQCOM.setAccessible(true);
				try {
					// The Class object is passed as the receiver, which reflection ignores only
					// when the method is static; an instance method would raise
					// IllegalArgumentException here, and the method would return null.
					TelephonyManager sim2 = (TelephonyManager) methodQCOM
							.invoke(tmClazz);
					// If the accessor returns null, this call throws NullPointerException, which
					// none of the catch clauses below handle.
					return sim2.getDeviceId();
				} catch (IllegalArgumentException e) {
				} catch (IllegalAccessException e) {
				} catch (InvocationTargetException e) {
				}
			} catch (SecurityException e) {
			} catch (NoSuchMethodException e) {
			}
		} catch (ClassNotFoundException e) {
		}
		// null is the single result for any failure: a missing class, a missing accessor, or a
		// failed invocation.
		return null;
	}

	/**
	 * Unlike getDeviceId, this method never touches context, so a null context does not affect it.
	 */
	@Override
	public String getLine1Number(int simId) {
		try {
			Class<?> tmClazz = Class.forName("android.telephony.TelephonyManager");
			Method methodQCOM;
			try {
				if (simId == 0) {
					methodQCOM = tmClazz.getDeclaredMethod("getFirst");
				} else {
					methodQCOM = tmClazz.getDeclaredMethod("getSecondary");
				}
				methodQCOM.setAccessible(true);
				try {
					TelephonyManager tm = (TelephonyManager) methodQCOM
							.invoke(tmClazz);
					return tm.getLine1Number();
				} catch (IllegalArgumentException e) {
				} catch (IllegalAccessException e) {
				} catch (InvocationTargetException e) {
				}
			} catch (SecurityException e) {
			} catch (NoSuchMethodException e) {
			}
		} catch (ClassNotFoundException e) {
		}
		return null;
	}

	@Override
	public String getNetworkOperator(int simId) {
		context.getSystemService(Context.TELEPHONY_SERVICE);
		try {
			Class<?> tmClazz = Class.forName("android.telephony.TelephonyManager");
			Method methodQCOM;
			try {
				if (simId == 0) {
					methodQCOM = tmClazz.getDeclaredMethod("getFirst");
				} else {
					methodQCOM = tmClazz.getDeclaredMethod("getSecondary");
				}
				methodQCOM.setAccessible(true);
				try {
					TelephonyManager sim2 = (TelephonyManager) methodQCOM
							.invoke(tmClazz);
					return sim2.getNetworkOperator();
				} catch (IllegalArgumentException e) {
				} catch (IllegalAccessException e) {
				} catch (InvocationTargetException e) {
				}
			} catch (SecurityException e) {
			} catch (NoSuchMethodException e) {
			}
		} catch (ClassNotFoundException e) {
		}
		return null;
	}

	@Override
	public String getNetworkOperatorName(int simId) {
		context.getSystemService(Context.TELEPHONY_SERVICE);
		try {
			Class<?> tmClazz = Class.forName("android.telephony.TelephonyManager");
			Method methodQCOM;
			try {
				if (simId == 0) {
					methodQCOM = tmClazz.getDeclaredMethod("getFirst");
				} else {
					methodQCOM = tmClazz.getDeclaredMethod("getSecondary");
				}
				methodQCOM.setAccessible(true);
				try {
					TelephonyManager sim2 = (TelephonyManager) methodQCOM
							.invoke(tmClazz);
					return sim2.getNetworkOperatorName();
				} catch (IllegalArgumentException e) {
				} catch (IllegalAccessException e) {
				} catch (InvocationTargetException e) {
				}
			} catch (SecurityException e) {
			} catch (NoSuchMethodException e) {
			}
		} catch (ClassNotFoundException e) {
		}
		return null;
	}

	/**
	 * Same slot lookup as the other queries, but the result is an int network type code.
	 */
	@Override
	public int getNetworkType(int simId) {
		context.getSystemService(Context.TELEPHONY_SERVICE);
		try {
			Class<?> tmClazz = Class.forName("android.telephony.TelephonyManager");
			Method methodQCOM;
			try {
				if (simId == 0) {
					methodQCOM = tmClazz.getDeclaredMethod("getFirst");
				} else {
					methodQCOM = tmClazz.getDeclaredMethod("getSecondary");
				}
				methodQCOM.setAccessible(true);
				try {
					TelephonyManager sim2 = (TelephonyManager) methodQCOM
							.invoke(tmClazz);
					return sim2.getNetworkType();
				} catch (IllegalArgumentException e) {
				} catch (IllegalAccessException e) {
				} catch (InvocationTargetException e) {
				}
			} catch (SecurityException e) {
			} catch (NoSuchMethodException e) {
			}
		} catch (ClassNotFoundException e) {
		}
		// -1 marks failure and cannot be confused with a TelephonyManager network type constant,
		// since those are all non-negative.
		return -1;
	}

	@Override
	public String getSimSerialNumber(int simId) {
		context.getSystemService(Context.TELEPHONY_SERVICE);
		try {
			Class<?> tmClazz = Class.forName("android.telephony.TelephonyManager");
			Method methodQCOM;
			try {
				if (simId == 0) {
					methodQCOM = tmClazz.getDeclaredMethod("getFirst");
				} else {
					methodQCOM = tmClazz.getDeclaredMethod("getSecondary");
				}
				methodQCOM.setAccessible(true);
				try {
					TelephonyManager sim2 = (TelephonyManager) methodQCOM
							.invoke(tmClazz);
					return sim2.getSimSerialNumber();
				} catch (IllegalArgumentException e) {
				} catch (IllegalAccessException e) {
				} catch (InvocationTargetException e) {
				}
			} catch (SecurityException e) {
			} catch (NoSuchMethodException e) {
			}
		} catch (ClassNotFoundException e) {
		}
		return null;
	}

	@Override
	public String getSimOperator(int simId) {
		try {
			Class<?> tmClazz = Class.forName("android.telephony.TelephonyManager");
			Method methodQCOM;
			try {
				if (simId == 0) {
					methodQCOM = tmClazz.getDeclaredMethod("getFirst");
				} else {
					methodQCOM = tmClazz.getDeclaredMethod("getSecondary");
				}
				methodQCOM.setAccessible(true);
				try {
					TelephonyManager tm = (TelephonyManager) methodQCOM
							.invoke(tmClazz);
					return tm.getSimOperator();
				} catch (IllegalArgumentException e) {
				} catch (IllegalAccessException e) {
				} catch (InvocationTargetException e) {
				}
			} catch (SecurityException e) {
			} catch (NoSuchMethodException e) {
			}
		} catch (ClassNotFoundException e) {
		}
		return null;
	}

	@Override
	public String getSimOperatorName(int simId) {
		try {
			Class<?> tmClazz = Class.forName("android.telephony.TelephonyManager");
			Method methodQCOM;
			try {
				if (simId == 0) {
					methodQCOM = tmClazz.getDeclaredMethod("getFirst");
				} else {
					methodQCOM = tmClazz.getDeclaredMethod("getSecondary");
				}
				methodQCOM.setAccessible(true);
				try {
					TelephonyManager tm = (TelephonyManager) methodQCOM
							.invoke(tmClazz);
					return tm.getSimOperatorName();
				} catch (IllegalArgumentException e) {
				} catch (IllegalAccessException e) {
				} catch (InvocationTargetException e) {
				}
			} catch (SecurityException e) {
			} catch (NoSuchMethodException e) {
			}
		} catch (ClassNotFoundException e) {
		}
		return null;
	}

	/**
	 * Returns a TelephonyManager SIM state constant read from the selected slot's manager.
	 */
	@Override
	public int getSimState(int simId) {
		try {
			Class<?> tmClazz = Class.forName("android.telephony.TelephonyManager");
			Method methodQCOM;
			try {
				if (simId == 0) {
					methodQCOM = tmClazz.getDeclaredMethod("getFirst");
				} else {
					methodQCOM = tmClazz.getDeclaredMethod("getSecondary");
				}
				methodQCOM.setAccessible(true);
				try {
					TelephonyManager tm = (TelephonyManager) methodQCOM
							.invoke(tmClazz);
					return tm.getSimState();
				} catch (IllegalArgumentException e) {
				} catch (IllegalAccessException e) {
				} catch (InvocationTargetException e) {
				}
			} catch (SecurityException e) {
			} catch (NoSuchMethodException e) {
			}
		} catch (ClassNotFoundException e) {
		}
		// -1 marks failure, which keeps it distinct from SIM_STATE_UNKNOWN (0) and the other
		// non-negative state codes.
		return -1;
	}

	@Override
	public String getSubscriberId(int simId) {
		try {
			Class<?> tmClazz = Class.forName("android.telephony.TelephonyManager");
			Method methodQCOM;
			try {
				if (simId == 0) {
					methodQCOM = tmClazz.getDeclaredMethod("getFirst");
				} else {
					methodQCOM = tmClazz.getDeclaredMethod("getSecondary");
				}
				methodQCOM.setAccessible(true);
				try {
					TelephonyManager tm = (TelephonyManager) methodQCOM
							.invoke(tmClazz);
					return tm.getSubscriberId();
				} catch (IllegalArgumentException e) {
				} catch (IllegalAccessException e) {
				} catch (InvocationTargetException e) {
				}
			} catch (SecurityException e) {
			} catch (NoSuchMethodException e) {
			}
		} catch (ClassNotFoundException e) {
		}
		return null;
	}

	/**
	 * 0 is the value that makes the query methods choose getFirst.
	 */
	@Override
	public int getFirstSlotSimId() {
		return 0;
	}

	/**
	 * 1 makes the query methods choose getSecondary and makes sendTextMessage choose the isms2
	 * service.
	 */
	@Override
	public int getSecondSlotSimId() {
		return 1;
	}

	@Override
	public void sendTextMessage(String destinationAddress,
			String scAddress, String text, PendingIntent sentIntent,
			PendingIntent deliveryIntent, int simId) {
		// The service is chosen differently from the queries: only simId 1 maps to isms2. For
		// example, simId 2 reads data through getSecondary but would send SMS through isms.
		Object isms = null;
		String serviceName = "isms";
		if (simId == 1) {
			serviceName = "isms2";
		}
		try {
			Class<?> spmClazz = Class.forName("android.os.ServiceManager");
			Method methodQCOM;
			try {
				methodQCOM = spmClazz.getDeclaredMethod("getService", String.class);
				try {
					// getService is static, so the receiver argument is ignored. If any lookup
					// step fails, isms stays null.
					isms = methodQCOM.invoke(spmClazz, serviceName);
				} catch (IllegalArgumentException e) {
				} catch (IllegalAccessException e) {
				} catch (InvocationTargetException e) {
				}
			} catch (SecurityException e) {
			} catch (NoSuchMethodException e) {
			}
		} catch (ClassNotFoundException e) {
		}
		// The generated Stub.asInterface returns null for a null binder, so a failed lookup ends
		// in the early return below with no error reported.
		ISms ism = ISms.Stub.asInterface((IBinder) isms);
		if (ism == null) {
			return;
		}
		try {
			// This uses the five-argument sendText signature that testSendTextMessage checks for.
			// A RemoteException is dropped silently.
			ism.sendText(destinationAddress, scAddress,
					text, sentIntent, deliveryIntent);
		} catch (RemoteException e) {
		} catch (NoSuchMethodError e) {
			// NoSuchMethodError is thrown at run time when the device's ISms lacks this exact
			// signature; this is the only failure that leaves a trace.
			e.printStackTrace();
		}
	}

	@Override
	public boolean testPrerequist() {
		boolean result = false;
		try {
			Class<?> tmClz = Class
					.forName("android.telephony.TelephonyManager");
			try {
				tmClz.getDeclaredMethod("getFirst");
				tmClz.getDeclaredMethod("getSecondary");
				result = true;
			} catch (SecurityException e) {
			} catch (NoSuchMethodException e) {
			}
		} catch (ClassNotFoundException e) {
		}
		return result;
	}

	@Override
	public boolean testSubscriberId() {
		// This and the following field tests add no check of their own, so among the shown tests
		// only testPrerequist and testSendTextMessage can return false.
		return true;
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
	public boolean testSendTextMessage() {
		// The initial true is always overwritten by the combined check at the end of the method.
		boolean result = true;
		boolean hasSecondISMS = false;
		boolean hasISMSAPI = false;
		try {
			Class<?> spmClazz = Class.forName("android.os.ServiceManager");
			try {
				Method methodQCOM = spmClazz.getDeclaredMethod("getService", String.class);
				try {
					// The flag is set only when this call returns a non-null binder.
					Object secondIsms = methodQCOM.invoke(spmClazz, "isms2");
					hasSecondISMS = secondIsms != null;
				} catch (IllegalArgumentException e) {
				} catch (IllegalAccessException e) {
				} catch (InvocationTargetException e) {
				}
			} catch (SecurityException e) {
			} catch (NoSuchMethodException e) {
			}
		} catch (ClassNotFoundException e) {
		}
		// Confirms that ISms declares sendText with the exact parameter list used by
		// sendTextMessage. The first-slot isms service itself is never probed.
		try {
			Class<?> tmClazz = Class
					.forName("com.android.internal.telephony.ISms");
			try {
				tmClazz.getDeclaredMethod("sendText",
						String.class, String.class,
						String.class, PendingIntent.class, PendingIntent.class);
				hasISMSAPI = true;
			} catch (SecurityException e) {
			} catch (NoSuchMethodException e) {
			}
		} catch (ClassNotFoundException e) {
		}
		// Both conditions must hold. For example, if isms2 is registered but sendText has a
		// different signature, the result is false.
		result = hasSecondISMS && hasISMSAPI;
		return result;
	}

	@Override
	public boolean testDualSimApis() {
		// && stops at the first false, so prepareDualSimApis runs only after every check has
		// passed.
		if (testPrerequist() && testSubscriberId() && testSimState()
				&& testSimSerialNumber() && testNetworkOperator()
				&& tstNetworkOperatorName() && testNetworkType()
				&& testDeviceId() && testLine1Number() && testSendTextMessage()) {
			// Preparation runs only on a successful check, so any setup added to
			// prepareDualSimApis is never done on devices that fail the checks.
			prepareDualSimApis();
			return true;
		} else {
			return false;
		}
	}

	@Override
	public void prepareDualSimApis() {
	}

	@Override
	public boolean needQuerySimIdSperately() {
		// false: this implementation does not ask to query SIM ids separately.
		return false;
	}

	@Override
	public String getSimFieldName() {
		// A fixed name, the same for both slots and independent of simId.
		return "phonetype";
	}

}
