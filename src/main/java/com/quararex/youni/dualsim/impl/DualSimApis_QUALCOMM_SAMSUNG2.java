/*
 * Implements the DualSimApis contract for phones whose TelephonyManager declares getDefault and
 * getSecondary accessors and whose SMS binder services are registered as "isms" and "isms2". Each
 * per-SIM getter looks up one of the two accessors by reflection, picks it from simid, invokes it
 * and reads one property from the returned TelephonyManager, turning caught reflection exceptions
 * into null or -1. testDualSimApis probes the accessors and the second SMS service, and
 * sendTextMessage fetches the chosen SMS binder through ServiceManager.getService and calls
 * ISms.sendText on it directly. Slot ids are fixed at 0 and 1.
 */
package com.quararex.youni.dualsim.impl;

import android.app.PendingIntent;
import android.content.Context;
import android.os.IBinder;
import android.os.RemoteException;
import android.telephony.SmsManager;
import android.telephony.TelephonyManager;

import com.android.internal.telephony.ISms;
import com.quararex.youni.dualsim.DualSimApis;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class DualSimApis_QUALCOMM_SAMSUNG2 implements DualSimApis{
	public DualSimApis_QUALCOMM_SAMSUNG2(Context context){
		this.context = context;
	}
	
	private Context context;
	
	
    /**
     * Left empty because the accessors are looked up again on every call, so there is nothing to
     * cache.
     */
    public void prepareDualSimApis() {
    	
    }

    /**
     * Runs the checks in a fixed order and stops at the first false, so a failed prerequisite
     * skips the SMS probe entirely. prepareDualSimApis runs only after every check has passed. Of
     * the ten checks, only testPrerequist and testSendTextMessage inspect the device; the eight in
     * between always return true.
     */
    public boolean testDualSimApis(){
    	if(!testPrerequist()) return false;
		if(!testSubscriberId()) return false;
		if(!testSimState()) return false;
		if(!testSimSerialNumber()) return false;
		if(!testNetworkOperator()) return false;
		if(!tstNetworkOperatorName()) return false;
		if(!testNetworkType()) return false;
		if(!testDeviceId()) return false;
		if(!testLine1Number()) return false;
		if(!testSendTextMessage()) return false;
    	prepareDualSimApis();
    	return true;
    }
    
    
    /**
     * getDeclaredMethod with no parameter types finds only no-argument methods declared on
     * TelephonyManager itself, not inherited ones. Any lookup failure leaves testSucc false.
     */
    public boolean testPrerequist(){
		boolean testSucc = false;
		try {
			Class c_TelephonyManager = Class.forName("android.telephony.TelephonyManager");
			try {
				// Both per-slot accessors must exist on this firmware
				c_TelephonyManager.getDeclaredMethod("getDefault");
				c_TelephonyManager.getDeclaredMethod("getSecondary");
				testSucc = true;
			} catch (SecurityException e) {
			} catch (NoSuchMethodException e) {
			}
		} catch (ClassNotFoundException e) {
		}
		
		return testSucc;
    }
    
    public String getSimFieldName(){
    	return "phonetype";
    }

    /**
     * Reports the failure to the sender with RESULT_ERROR_GENERIC_FAILURE as the result code. A
     * null intent means the caller asked for no report. A CanceledException means the target is
     * gone, so it is ignored.
     */
    private static void reportSendFailure(PendingIntent sentIntent) {
    	if (sentIntent == null) return;
    	try {
    		sentIntent.send(SmsManager.RESULT_ERROR_GENERIC_FAILURE);
    	} catch (PendingIntent.CanceledException e) {
    	}
    }
    
   
    public String getSimSerialNumber(int simid) {
    	this.context.getSystemService(Context.TELEPHONY_SERVICE);
    	Class c_TelephonyManager = null;
		try {
			c_TelephonyManager = Class.forName("android.telephony.TelephonyManager");
			Method method = null;
			try {
				// simid 0 picks getDefault, and any other value, such as 1 or 7, picks
				// getSecondary.
				if(simid == 0){
					method = c_TelephonyManager.getDeclaredMethod("getDefault");
				}else {
					method = c_TelephonyManager.getDeclaredMethod("getSecondary");
				}
				// Lets invoke succeed even if the accessor is not public. A SecurityException
				// thrown here is caught below and ends in null.
				method.setAccessible(true);
				try {
					// The Class object is passed as the receiver. Method.invoke ignores the
					// receiver for a static method; for an instance method it throws
					// IllegalArgumentException, which is swallowed. If the accessor returns null,
					// the next line throws a NullPointerException that none of these handlers
					// catch.
					TelephonyManager tm1 = (TelephonyManager) method.invoke(c_TelephonyManager);
					return tm1.getSimSerialNumber();
				} catch (IllegalArgumentException e) {
				} catch (IllegalAccessException e) {
				} catch (InvocationTargetException e) {
				} 	
			} catch (SecurityException e) {
			} catch (NoSuchMethodException e) {
			}
		} catch (ClassNotFoundException e) {
		}
        
        // Reached only after a caught exception. null is the failure value for every String getter
        // in this class.
        return null;
    }

    /**
     * Same reflection path as getSimSerialNumber; only the property read from the selected
     * TelephonyManager differs.
     */
    public String getSimOperator(int simid){
    	Class c_TelephonyManager = null;
		try {
			c_TelephonyManager = Class.forName("android.telephony.TelephonyManager");
			Method method = null;
			try {
				if(simid == 0){
					method = c_TelephonyManager.getDeclaredMethod("getDefault");
				}else {
					method = c_TelephonyManager.getDeclaredMethod("getSecondary");
				}
				method.setAccessible(true);
				try {
					TelephonyManager tm1 = (TelephonyManager) method.invoke(c_TelephonyManager);
					return tm1.getSimOperator();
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

    public String getSimOperatorName(int simid) {  
    	Class c_TelephonyManager = null;
		try {
			c_TelephonyManager = Class.forName("android.telephony.TelephonyManager");
			Method method = null;
			try {
				if(simid == 0){
					method = c_TelephonyManager.getDeclaredMethod("getDefault");
				}else {
					method = c_TelephonyManager.getDeclaredMethod("getSecondary");
				}
				method.setAccessible(true);
				try {
					TelephonyManager tm1 = (TelephonyManager) method.invoke(c_TelephonyManager);
					return tm1.getSimOperatorName();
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
     * Same accessor selection: simid 0 reads the subscriber id through getDefault, and any other
     * simid reads it through getSecondary.
     */
    public String getSubscriberId(int simid) {
    	Class c_TelephonyManager = null;
		try {
			c_TelephonyManager = Class.forName("android.telephony.TelephonyManager");
			Method method = null;
			try {
				if(simid == 0){
					method = c_TelephonyManager.getDeclaredMethod("getDefault");
				}else {
					method = c_TelephonyManager.getDeclaredMethod("getSecondary");
				}
				method.setAccessible(true);
				try {
					TelephonyManager tm1 = (TelephonyManager) method.invoke(c_TelephonyManager);
					return tm1.getSubscriberId();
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

    public String getDeviceId(int simid) {
        context.getSystemService(Context.TELEPHONY_SERVICE);
    	Class c_TelephonyManager = null;
		try {
			c_TelephonyManager = Class.forName("android.telephony.TelephonyManager");
			Method method = null;
			try {
				if(simid == 0){
					method = c_TelephonyManager.getDeclaredMethod("getDefault");
				}else {
					method = c_TelephonyManager.getDeclaredMethod("getSecondary");
				}
				method.setAccessible(true);
				try {
					TelephonyManager tm1 = (TelephonyManager) method.invoke(c_TelephonyManager);
					return tm1.getDeviceId();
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

    public String getLine1Number(int simid) {
    	Class c_TelephonyManager = null;
		try {
			c_TelephonyManager = Class.forName("android.telephony.TelephonyManager");
			Method method = null;
			try {
				if(simid == 0){
					method = c_TelephonyManager.getDeclaredMethod("getDefault");
				}else {
					method = c_TelephonyManager.getDeclaredMethod("getSecondary");
				}
				method.setAccessible(true);
				try {
					TelephonyManager tm1 = (TelephonyManager) method.invoke(c_TelephonyManager);
					return tm1.getLine1Number();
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
     * false, so the slot ids below are constants and no per-device lookup is needed.
     */
    public boolean needQuerySimIdSperately() {
        return false;
    }

    /**
     * This and the next seven checks always pass here; the per-slot reads get no probe beyond
     * testPrerequist.
     */
    public boolean testSubscriberId(){
    	return true;
    }
    public boolean testSimState(){
    	return true;
    }
    public boolean testSimSerialNumber(){
    	return true;
    }
    public boolean testNetworkOperator(){
    	return true;
    }
    public boolean tstNetworkOperatorName(){
    	return true;
    }
    public boolean testNetworkType(){
    	return true;
    }
    public boolean testDeviceId(){
    	return true;
    }
    public boolean testLine1Number(){
    	return true;
    }
    
    /**
     * Both branches return 0, so the result is always 0. That is the simid that selects getDefault
     * in the getters and "isms" in sendTextMessage.
     */
    public int getFirstSlotSimId() {
        if (needQuerySimIdSperately()) {
        	return 0;
        }
        return 0;
    }

    /**
     * Always 1, the simid that selects getSecondary in the getters and the "isms2" service in
     * sendTextMessage.
     */
    public int getSecondSlotSimId() {
        if (needQuerySimIdSperately()) {
        	return 1;
        }
        return 1;
    }
    public String getNetworkOperator(int simid) {
        context.getSystemService(Context.TELEPHONY_SERVICE);
    	Class c_TelephonyManager = null;
		try {
			c_TelephonyManager = Class.forName("android.telephony.TelephonyManager");
			Method method = null;
			try {
				if(simid == 0){
					method = c_TelephonyManager.getDeclaredMethod("getDefault");
				}else {
					method = c_TelephonyManager.getDeclaredMethod("getSecondary");
				}
				method.setAccessible(true);
				try {
					TelephonyManager tm1 = (TelephonyManager) method.invoke(c_TelephonyManager);
					return tm1.getNetworkOperator();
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

    public String getNetworkOperatorName(int simid) {
        context.getSystemService(Context.TELEPHONY_SERVICE);
    	Class c_TelephonyManager = null;
		try {
			c_TelephonyManager = Class.forName("android.telephony.TelephonyManager");
			Method method = null;
			try {
				if(simid == 0){
					method = c_TelephonyManager.getDeclaredMethod("getDefault");
				}else {
					method = c_TelephonyManager.getDeclaredMethod("getSecondary");
				}
				method.setAccessible(true);
				try {
					TelephonyManager tm1 = (TelephonyManager) method.invoke(c_TelephonyManager);
					return tm1.getNetworkOperatorName();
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
     * Returns -1 on failure, which differs from TelephonyManager's NETWORK_TYPE_UNKNOWN value of
     * 0, so a failed lookup can be told apart from an unknown network.
     */
    public int getNetworkType(int simid) {
        context.getSystemService(Context.TELEPHONY_SERVICE);
    	Class c_TelephonyManager = null;
		try {
			c_TelephonyManager = Class.forName("android.telephony.TelephonyManager");
			Method method = null;
			try {
				if(simid == 0){
					method = c_TelephonyManager.getDeclaredMethod("getDefault");
				}else {
					method = c_TelephonyManager.getDeclaredMethod("getSecondary");
				}
				method.setAccessible(true);
				try {
					TelephonyManager tm1 = (TelephonyManager) method.invoke(c_TelephonyManager);
					return tm1.getNetworkType();
				} catch (IllegalArgumentException e) {
				} catch (IllegalAccessException e) {
				} catch (InvocationTargetException e) {
				} 	
			} catch (SecurityException e) {
			} catch (NoSuchMethodException e) {
			}
		} catch (ClassNotFoundException e) {
		}
        return -1;
    }

    /**
     * Returns -1 on failure. TelephonyManager's SIM_STATE_UNKNOWN is 0, so -1 means the reflection
     * path failed rather than that the state is unknown.
     */
    public int getSimState(int simid) {
    	Class c_TelephonyManager = null;
		try {
			c_TelephonyManager = Class.forName("android.telephony.TelephonyManager");
			Method method = null;
			try {
				if(simid == 0){
					method = c_TelephonyManager.getDeclaredMethod("getDefault");
				}else {
					method = c_TelephonyManager.getDeclaredMethod("getSecondary");
				}
				method.setAccessible(true);
				try {
					TelephonyManager tm1 = (TelephonyManager) method.invoke(c_TelephonyManager);
					return tm1.getSimState();
				} catch (IllegalArgumentException e) {
				} catch (IllegalAccessException e) {
				} catch (InvocationTargetException e) {
				} 	
			} catch (SecurityException e) {
			} catch (NoSuchMethodException e) {
			}
		} catch (ClassNotFoundException e) {
		}
        return -1;
    }

    /**
     * Returns false if ServiceManager or its getService(String) is missing, if the lookup throws,
     * or if no binder is registered under "isms2". It then requires ISms to declare the
     * five-argument sendText that sendTextMessage calls. The first service, "isms", is not probed.
     */
    public boolean testSendTextMessage() {
		boolean testSucc = true;
		boolean S2 =false;
		Object ICC2;
		try {
			Class c_ServiceManager = Class.forName("android.os.ServiceManager");
			try {
				Method method1 = c_ServiceManager.getDeclaredMethod("getService",String.class);
				// The second SIM's SMS service must be reachable
				try {
					ICC2 = method1.invoke(c_ServiceManager,"isms2");
					// S2 stays false if invoke throws, so a failed lookup and a missing service
					// both lead to the false return below.
					S2 = ICC2 != null;
				} catch (IllegalArgumentException e) {
				} catch (IllegalAccessException e) {
				} catch (InvocationTargetException e) {
				} 
				if(S2){
				}else{
					return false;
				}
			} catch (SecurityException e) {
				return false;
			} catch (NoSuchMethodException e) {
				return false;
			}
		} catch (ClassNotFoundException e) {
			return false;
		}
		
		try {
			Class c_ISms = Class.forName("com.android.internal.telephony.ISms");
			try {
				// Matches the argument list that sendTextMessage passes: destination, service
				// centre address, text, sent intent and delivery intent.
				Method methodToModify = c_ISms.getDeclaredMethod("sendText",String.class,String.class,String.class,PendingIntent.class,PendingIntent.class);
			} catch (SecurityException e) {
				return false;
			} catch (NoSuchMethodException e) {
				return false;
			}
		} catch (ClassNotFoundException e) {
			return false;
		}
		return testSucc;
	}
    
    @SuppressWarnings("unused")
	public void sendTextMessage(String destinationAddress, String scAddress, String text,
    		PendingIntent sentIntent, PendingIntent deliveryIntent, int simid) {
		// Only simid 1 uses "isms2"; every other value, including 0 and 2, sends through "isms".
		// The getters instead treat every non-zero simid as the second slot. For example, simid 2
		// reads data through getSecondary but sends through "isms".
		if (simid == 1) {
			Object ICC2;
			Object serviceManager = null;
				try {
					Class c_ServiceManager = Class.forName("android.os.ServiceManager");
					try {
						Method method1 = c_ServiceManager.getDeclaredMethod("getService",String.class);
						try {
							ICC2 = method1.invoke(c_ServiceManager,"isms2");
							// serviceManager stays null if any step of the lookup throws.
							serviceManager = ICC2;
						} catch (IllegalArgumentException e) {
						} catch (IllegalAccessException e) {
						} catch (InvocationTargetException e) {
						} 
					} catch (SecurityException e) {
					} catch (NoSuchMethodException e) {
					}
				} catch (ClassNotFoundException e) {
				}	
	    	// The AIDL asInterface method returns null for a null binder. A failed lookup
	    	// therefore shows up as a NullPointerException from sendText, which the Exception
	    	// handler below logs and reports through sentIntent.
	    	ISms manager = ISms.Stub.asInterface((IBinder)serviceManager);
			try {
				// NoSuchMethodError is an Error, not an Exception, so it needs its own handler. It
				// is thrown when the firmware's ISms lacks this sendText signature.
				// RemoteException is reported through sentIntent without logging.
				manager.sendText(destinationAddress, scAddress, text,
						sentIntent, deliveryIntent);
			} catch (RemoteException ex) {
				reportSendFailure(sentIntent);
			} catch (Exception e) {
				// Any other exception, including the NullPointerException from a failed lookup, is
				// logged and then reported to the sender as a generic failure.
				e.printStackTrace();
				reportSendFailure(sentIntent);
			} catch (java.lang.NoSuchMethodError err) {
				err.printStackTrace();
			}
		} else {
			Object ICC1;
			Object serviceManager = null;
			try {
				Class c_ServiceManager = Class.forName("android.os.ServiceManager");
				try {
					Method method1 = c_ServiceManager.getDeclaredMethod("getService",String.class);
					try {
						ICC1 = method1.invoke(c_ServiceManager,"isms");
						serviceManager = ICC1;
					} catch (IllegalArgumentException e) {
					} catch (IllegalAccessException e) {
					} catch (InvocationTargetException e) {
					} 			
				} catch (SecurityException e) {
				} catch (NoSuchMethodException e) {
				}
			} catch (ClassNotFoundException e) {
			}
	    	// Mirrors the second-slot path. A failed "isms" lookup reaches the Exception handler
	    	// in the same way.
	    	ISms manager = ISms.Stub.asInterface((IBinder)serviceManager);
			try {
				manager.sendText(destinationAddress, scAddress, text,
						sentIntent, deliveryIntent);
			} catch (RemoteException ex) {
				reportSendFailure(sentIntent);
			} catch (Exception e) {
				e.printStackTrace();
				reportSendFailure(sentIntent);
			} catch (java.lang.NoSuchMethodError err) {
				err.printStackTrace();
			}
		}
	}
    
}
