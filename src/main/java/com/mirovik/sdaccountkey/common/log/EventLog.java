/*
 * Reports a dynamic password refresh as a GLog event carrying one flag attribute.
 */
package com.mirovik.sdaccountkey.common.log;

import android.content.Context;

import com.tellanix.glog.GLog;

import java.util.HashMap;
import java.util.Map;

public class EventLog {
	
	public static void refreshDynamicalPassword(Context context, boolean isUpdate) {
		Map<String, String> attributes = new HashMap<String, String>();
		// The map holds strings, so true becomes "1" and false "0".
		attributes.put("isUpdate", isUpdate?"1":"0");
		GLog.onEvent(context, "Refresh_Dynamical_Password", attributes);
	}

}
