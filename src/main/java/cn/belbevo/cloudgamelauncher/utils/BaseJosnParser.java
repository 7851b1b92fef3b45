/*
 * Reads optional fields from Gson objects and returns a fallback (empty string, 0 or null) when
 * the key is missing or holds JSON null, so callers need not check for absence.
 */
package cn.belbevo.cloudgamelauncher.utils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class BaseJosnParser {
	
	public static String parseString(JsonElement element, String pTargetName) {
		// A null element yields the same empty string as a missing key.
		if (element == null) return "";
		JsonObject rootJsonObj = element.getAsJsonObject();
		if(rootJsonObj == null) return "";
		return parseString(rootJsonObj, pTargetName);
	}

	public static String parseString(JsonObject pJsonObject, String pTargetName) {
		if(pJsonObject.get(pTargetName) != null &&
				!pJsonObject.get(pTargetName).isJsonNull())
			return pJsonObject.get(pTargetName).getAsString();
		else
			return "";
	}

	public static double parseDouble(JsonObject pJsonObject, String pTargetName){
		// Unlike parseInt, conversion errors here are not caught and reach the caller.
		if(pJsonObject.get(pTargetName) != null &&
				!pJsonObject.get(pTargetName).isJsonNull())
			return pJsonObject.get(pTargetName).getAsDouble();
		else
			return 0;
	}
	
	public static int parseInt(JsonObject pJsonObject, String pTargetName) {
		// Conversion errors, such as a non-numeric string, are caught and reported as 0, so a
		// stored 0 cannot be told apart from a failure.
		try {
			if(pJsonObject.get(pTargetName) != null &&
					!pJsonObject.get(pTargetName).isJsonNull())
				return pJsonObject.get(pTargetName).getAsInt();
			else
				return 0;
		} catch (Exception e) {
			e.printStackTrace();
			return 0;
		}
	}

	public static JsonObject parseJsonObject(JsonObject pJsonObject, String pTargetName) {
		if(pJsonObject.get(pTargetName) != null &&
				!pJsonObject.get(pTargetName).isJsonNull())
			return pJsonObject.get(pTargetName).getAsJsonObject();
		else
			return null;
	}

}
