/*
 * Reads telephony details for a chosen SIM slot, and sends SMS through a chosen slot, using hidden
 * platform methods reached by reflection. Each getter picks the static TelephonyManager method
 * getFirst or getSecondary by slot, calls it with no arguments to get a per-slot TelephonyManager,
 * and hands off to that instance's standard getter. Any caught reflection failure yields null, or
 * -1 for the int getters. Sending looks up an SMS binder from ServiceManager, wraps it as ISms,
 * and calls sendText reflectively with the app's package name first. testDualSimApis probes for
 * these hidden members and calls prepareDualSimApis only when the probes pass.
 */
package com.quararex.youni.dualsim.impl;

import android.app.PendingIntent;
import android.content.Context;
import android.os.IBinder;
import android.telephony.TelephonyManager;

import com.android.internal.telephony.ISms;
import com.quararex.youni.dualsim.DualSimApis;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class DualSimApis_QUALCOMM_SAMSUNG3 implements DualSimApis {
	/**
	 * Held from construction; sendTextMessage reads the application package name from it on every
	 * send.
	 */
	private Context context;
	public DualSimApis_QUALCOMM_SAMSUNG3(Context ctx) {
		context = ctx;
	}

	@Override
	public String getNetworkOperator(int slot) {
		context.getSystemService(Context.TELEPHONY_SERVICE);
		try {
			// This TelephonyManager has static getFirst()/getSecondary() returning the per-slot instance
			Class<?> c = Class.forName("android.telephony.TelephonyManager");
			Method method;
			// Slot 0 picks getFirst and every other value, such as 1, 2 or -1, picks getSecondary,
			// so only 0 selects the first instance.
			if (slot == 0) {
				// getDeclaredMethod finds only methods declared on TelephonyManager itself, not
				// inherited ones, and throws NoSuchMethodException when the platform lacks them.
				method = c.getDeclaredMethod("getFirst");
			} else {
				method = c.getDeclaredMethod("getSecondary");
			}
			// Lets the call go through even if the hidden method is not public.
			method.setAccessible(true);
			// The method is static, so the receiver passed to invoke is ignored; an exception
			// thrown inside getFirst or getSecondary arrives wrapped as InvocationTargetException.
			TelephonyManager mTelephonyManager = (TelephonyManager) method.invoke(c);
			return mTelephonyManager.getNetworkOperator();
		} catch (ClassNotFoundException e) {
		} catch (SecurityException e) {
		} catch (NoSuchMethodException e) {
		} catch (IllegalArgumentException e) {
		} catch (IllegalAccessException e) {
		} catch (InvocationTargetException e) {
		}
		// Reached after any caught exception, so null here means the slot's instance could not be
		// obtained, not that the value was empty.
		return null;
	}

	@Override
	public String getNetworkOperatorName(int slot) {
		context.getSystemService(Context.TELEPHONY_SERVICE);
		try {
			Class<?> c = Class.forName("android.telephony.TelephonyManager");
			Method method;
			if (slot == 0) {
				method = c.getDeclaredMethod("getFirst");
			} else {
				method = c.getDeclaredMethod("getSecondary");
			}
			method.setAccessible(true);
			TelephonyManager mTelephonyManager = (TelephonyManager) method.invoke(c);
			return mTelephonyManager.getNetworkOperatorName();
		} catch (ClassNotFoundException e) {
		} catch (SecurityException e) {
		} catch (NoSuchMethodException e) {
		} catch (IllegalArgumentException e) {
		} catch (IllegalAccessException e) {
		} catch (InvocationTargetException e) {
		}
		return null;
	}

	@Override
	public int getNetworkType(int slot) {
		context.getSystemService(Context.TELEPHONY_SERVICE);
		try {
			Class<?> c = Class.forName("android.telephony.TelephonyManager");
			Method method;
			if (slot == 0) {
				method = c.getDeclaredMethod("getFirst");
			} else {
				method = c.getDeclaredMethod("getSecondary");
			}
			method.setAccessible(true);
			TelephonyManager mTelephonyManager = (TelephonyManager) method.invoke(c);
			// The int result comes straight from the per-slot instance.
			return mTelephonyManager.getNetworkType();
		} catch (ClassNotFoundException e) {
		} catch (SecurityException e) {
		} catch (NoSuchMethodException e) {
		} catch (IllegalArgumentException e) {
		} catch (IllegalAccessException e) {
		} catch (InvocationTargetException e) {
		}
		// Returned for any caught reflection failure, in place of a network type constant.
		return -1;
	}

	@Override
	public String getDeviceId(int slot) {
		context.getSystemService(Context.TELEPHONY_SERVICE);
		try {
			Class<?> c = Class.forName("android.telephony.TelephonyManager");
			Method method;
			if (slot == 0) {
				method = c.getDeclaredMethod("getFirst");
			} else {
				method = c.getDeclaredMethod("getSecondary");
			}
			method.setAccessible(true);
			TelephonyManager mTelephonyManager = (TelephonyManager) method.invoke(c);
			return mTelephonyManager.getDeviceId();
		} catch (ClassNotFoundException e) {
		} catch (SecurityException e) {
		} catch (NoSuchMethodException e) {
		} catch (IllegalArgumentException e) {
		} catch (IllegalAccessException e) {
		} catch (InvocationTargetException e) {
		}
		return null;
	}

	@Override
	public String getLine1Number(int slot) {
		try {
			Class<?> c = Class.forName("android.telephony.TelephonyManager");
			Method method;
			if (slot == 0) {
				method = c.getDeclaredMethod("getFirst");
			} else {
				method = c.getDeclaredMethod("getSecondary");
			}
			method.setAccessible(true);
			TelephonyManager mTelephonyManager = (TelephonyManager) method.invoke(c);
			return mTelephonyManager.getLine1Number();
		} catch (ClassNotFoundException e) {
		} catch (SecurityException e) {
		} catch (NoSuchMethodException e) {
		} catch (IllegalArgumentException e) {
		} catch (IllegalAccessException e) {
		} catch (InvocationTargetException e) {
		}
		return null;
	}

	@Override
	public String getSubscriberId(int slot) {
		try {
			Class<?> c = Class.forName("android.telephony.TelephonyManager");
			Method method;
			if (slot == 0) {
				method = c.getDeclaredMethod("getFirst");
			} else {
				method = c.getDeclaredMethod("getSecondary");
			}
			method.setAccessible(true);
			TelephonyManager mTelephonyManager = (TelephonyManager) method.invoke(c);
			return mTelephonyManager.getSubscriberId();
		} catch (ClassNotFoundException e) {
		} catch (SecurityException e) {
		} catch (NoSuchMethodException e) {
		} catch (IllegalArgumentException e) {
		} catch (IllegalAccessException e) {
		} catch (InvocationTargetException e) {
		}
		return null;
	}

	@Override
	public String getSimSerialNumber(int slot) {
		context.getSystemService(Context.TELEPHONY_SERVICE);
		try {
			Class<?> c = Class.forName("android.telephony.TelephonyManager");
			Method method;
			if (slot == 0) {
				method = c.getDeclaredMethod("getFirst");
			} else {
				method = c.getDeclaredMethod("getSecondary");
			}
			method.setAccessible(true);
			TelephonyManager mTelephonyManager = (TelephonyManager) method.invoke(c);
			return mTelephonyManager.getSimSerialNumber();
		} catch (ClassNotFoundException e) {
		} catch (SecurityException e) {
		} catch (NoSuchMethodException e) {
		} catch (IllegalArgumentException e) {
		} catch (IllegalAccessException e) {
		} catch (InvocationTargetException e) {
		}
		return null;
	}

	@Override
	public int getSimState(int slot) {
		try {
			Class<?> c = Class.forName("android.telephony.TelephonyManager");
			Method method;
			if (slot == 0) {
				method = c.getDeclaredMethod("getFirst");
			} else {
				method = c.getDeclaredMethod("getSecondary");
			}
			method.setAccessible(true);
			TelephonyManager mTelephonyManager = (TelephonyManager) method.invoke(c);
			// Same slot lookup as above; the per-slot instance supplies the state.
			return mTelephonyManager.getSimState();
		} catch (ClassNotFoundException e) {
		} catch (SecurityException e) {
		} catch (NoSuchMethodException e) {
		} catch (IllegalArgumentException e) {
		} catch (IllegalAccessException e) {
		} catch (InvocationTargetException e) {
		}
		// Signals a failed lookup, as in getNetworkType.
		return -1;
	}

	@Override
	public String getSimOperator(int slot) {
		try {
			Class<?> c = Class.forName("android.telephony.TelephonyManager");
			Method method;
			if (slot == 0) {
				method = c.getDeclaredMethod("getFirst");
			} else {
				method = c.getDeclaredMethod("getSecondary");
			}
			method.setAccessible(true);
			TelephonyManager mTelephonyManager = (TelephonyManager) method.invoke(c);
			return mTelephonyManager.getSimOperator();
		} catch (ClassNotFoundException e) {
		} catch (SecurityException e) {
		} catch (NoSuchMethodException e) {
		} catch (IllegalArgumentException e) {
		} catch (IllegalAccessException e) {
		} catch (InvocationTargetException e) {
		}
		return null;
	}

	@Override
	public String getSimOperatorName(int slot) {
		try {
			Class<?> c = Class.forName("android.telephony.TelephonyManager");
			Method method;
			if (slot == 0) {
				method = c.getDeclaredMethod("getFirst");
			} else {
				method = c.getDeclaredMethod("getSecondary");
			}
			method.setAccessible(true);
			TelephonyManager mTelephonyManager = (TelephonyManager) method.invoke(c);
			return mTelephonyManager.getSimOperatorName();
		} catch (ClassNotFoundException e) {
		} catch (SecurityException e) {
		} catch (NoSuchMethodException e) {
		} catch (IllegalArgumentException e) {
		} catch (IllegalAccessException e) {
		} catch (InvocationTargetException e) {
		}
		return null;
	}

	@Override
	public int getFirstSlotSimId() {
		// These two ids are the slot values the getters accept: 0 reaches getFirst and 1 reaches
		// getSecondary.
		return 0;
	}

	@Override
	public int getSecondSlotSimId() {
		return 1;
	}

	@Override
	public void sendTextMessage(String destinationAddress, String scAddress, 
			String text, PendingIntent sentIntent, PendingIntent deliveryIntent, int slot) {
		// obj stays null if any step of the service lookup fails, which the null check below turns
		// into an early return.
		Class<?> c = null;
		Object obj = null;
		
		try {
			c = Class.forName("android.os.ServiceManager");
			Method get_service;
			try {
				// ServiceManager.getService takes a service name and returns its binder, or null
				// when no such service is registered.
				get_service = c.getDeclaredMethod("getService", String.class);
				try {
					// Only slot 1 uses the second SMS service
					if (1 == slot) {
						obj = get_service.invoke(c, "isms2");
					} else {
						// Every slot value other than 1, including 0 and -1, uses this service.
						obj = get_service.invoke(c, "isms");
					}
				} catch (IllegalArgumentException e) {
				} catch (IllegalAccessException e) {
				} catch (InvocationTargetException e) {
				}
			} catch (SecurityException e) {
			} catch (NoSuchMethodException e) {
			}
		} catch (ClassNotFoundException e) {
		}
		
		// Passed as the first sendText argument, ahead of the message fields.
		String pkname = context.getApplicationContext().getPackageName();
		// The generated asInterface returns null for a null binder, so a failed lookup ends the
		// send here without an error.
		ISms iSms = ISms.Stub.asInterface((IBinder) obj);
		if (iSms == null) {
			return;
		}
		
		try {
			c = Class.forName("com.android.internal.telephony.ISms");
			Method sendText;
			try {
				// The six-parameter signature must match exactly: package name, destination,
				// service centre, text, then the sent and delivery intents.
				sendText = c.getDeclaredMethod("sendText", String.class, String.class, 
						String.class, String.class, PendingIntent.class, PendingIntent.class);
			
				try {
					// Invoking the interface method on the proxy routes the call over the binder
					// to whichever service the slot selected.
					sendText.invoke(iSms, pkname, destinationAddress, 
							scAddress, text, sentIntent, deliveryIntent);
				} catch (IllegalArgumentException e) {
				    // Failures of the send call itself are printed, while failures to find the
				    // class or method are dropped silently.
				    e.printStackTrace();
				} catch (IllegalAccessException e) {
				    e.printStackTrace();
				} catch (InvocationTargetException e) {
				    e.printStackTrace();
				}
			} catch (SecurityException e) {
			} catch (NoSuchMethodException e) {
			}
		} catch (ClassNotFoundException e) {
		}
	}

	@Override
	public String getSimFieldName() {
		// A fixed name that callers read from this implementation.
		return "phonetype";
	}

	@Override
	public boolean needQuerySimIdSperately() {
		// False tells callers that no separate per-slot id query is needed here.
		return false;
	}

	@Override
	public void prepareDualSimApis() {
	}

	@Override
	public boolean testDualSimApis() {
		// && stops at the first false, so when testPrerequist fails, the SMS probe never runs. The
		// checks in between all return true, so the result rests on testPrerequist and
		// testSendTextMessage.
		if (
				testPrerequist() &&
				testSubscriberId() &&
				testSimState() &&
				testSimSerialNumber() &&
				testNetworkOperator() &&
				tstNetworkOperatorName() &&
				testNetworkType() && 
				testDeviceId() && 
				testLine1Number() &&
				testSendTextMessage() 
				
		) {
			// Runs only after every check passes; here it does nothing.
			prepareDualSimApis();
			return true;
		} else {
			return false;
		}
	}
	
	@Override
	public boolean testPrerequist() {
		boolean hasFirst = false;
		boolean hasSecondary = false;
		Class<?> c = null;
		try {
			c = Class.forName("android.telephony.TelephonyManager");
			try {
				// hasFirst is set before getSecondary is looked up, but a missing getFirst skips
				// both flags, and a missing getSecondary leaves hasFirst true and hasSecondary
				// false.
				c.getDeclaredMethod("getFirst");
				hasFirst = true;
				c.getDeclaredMethod("getSecondary");
				hasSecondary = true;
			} catch (SecurityException e) {
			} catch (NoSuchMethodException e) {
			}
		} catch (ClassNotFoundException e) {
		}
		
		// True only when both static per-slot getters exist, which is what every getter in this
		// class relies on.
		return hasFirst && hasSecondary;
	}

	@Override
	public boolean testSubscriberId() {
		// Returns true without probing anything, as do the other per-field checks below.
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
		Class<?> c = null;
		
		// Three separate flags let each probe fail on its own; all three must be true for success.
		boolean hasServiceManager = false;
		boolean hasSmsService = false;
		try {
			c = Class.forName("android.os.ServiceManager");
			try {
				Method get_service = c.getDeclaredMethod("getService", String.class);
				// Set once the method is found, even if the invoke below then throws.
				hasServiceManager = true;
				try {
					// Only the second service is probed. Success means the call didn't throw and
					// returned a non-null object.
					hasSmsService = get_service.invoke(c, "isms2") != null;
				} catch (IllegalArgumentException e) {
				} catch (IllegalAccessException e) {
				} catch (InvocationTargetException e) {
				}
			} catch (SecurityException e) {
			} catch (NoSuchMethodException e) {
			}
		} catch (ClassNotFoundException e) {
		}
		// Checked even when the service probe failed, since the ISms class lookup does not depend
		// on it.
		boolean hasSendTextMethod = false;
		try {
			c = Class.forName("com.android.internal.telephony.ISms");
			try {
				// Uses the same signature sendTextMessage later invokes, so a pass here means that
				// lookup will find the method.
				c.getDeclaredMethod("sendText", String.class, String.class, 
						String.class, String.class, PendingIntent.class, PendingIntent.class);
				hasSendTextMethod = true;
			} catch (SecurityException e) {
			} catch (NoSuchMethodException e) {
			}
		} catch (ClassNotFoundException e) {
		}
		
		// For example, a device with ServiceManager.getService and ISms.sendText but no isms2
		// service gets true, true, false and so returns false.
		return hasServiceManager && hasSmsService && hasSendTextMethod;
	}
	
}
