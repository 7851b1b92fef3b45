/*
 * Reads fields from Gson JsonObjects and returns a fixed fallback when a key is missing or JSON
 * null: 0 for status, null for data, the empty string for strings, -1 for longs and false for
 * booleans.
 */
package cn.belbevo.cloudgamelauncher.utils;

import com.google.gson.JsonObject;

public class TCloudJsonParser {


    public static int parseStauts(JsonObject obj){
        if (obj == null)return 0;
        // The status is read with getAsInt, so a non-numeric status throws instead of falling back
        // to 0.
        return obj.get("status") != null && !obj.get("status").isJsonNull() ? obj.get("status").getAsInt() : 0;
    }

    /**
     * 解析data字段
     */
    public static  JsonObject parseData(JsonObject obj){
        return obj != null && obj.get("data") != null
                && !obj.get("data").isJsonNull()  ? obj.getAsJsonObject("data") : null;
    }

    public static String getAsString(JsonObject object,String key){
        if (object == null)return "";
        return object.get(key) != null && !object.get(key).isJsonNull()
                ? object.get(key).getAsString():"";
    }
    public static long getAsLong(JsonObject object,String key){
        // Expects a non-null object; a missing or JSON-null key gives -1.
        return object.get(key) != null && !object.get(key).isJsonNull()
                ? object.get(key).getAsLong():-1l;
    }
    public static boolean getAsBoolean(JsonObject object,String key){
        if (object == null)return false;
        return object.get(key) != null && !object.get(key).isJsonNull()
                ? object.get(key).getAsBoolean():false;
    }

}
