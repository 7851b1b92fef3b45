/*
 * Stores objects as JSON strings in shared preferences through SharedPreferencesUtil and reads
 * them back by key. save serializes with JsonUtil.toJson; get and getList deserialize the stored
 * string into one instance of a class or into an ArrayList of it. One shared instance is created
 * eagerly and handed out by getDefault.
 */
package com.mirovik.sdaccountkey.common.sharedpreference;

import com.google.gson.internal.$Gson$Types;
import com.mirovik.sdaccountkey.common.binding.ICache;
import com.mirovik.sdaccountkey.common.json.JsonUtil;
import com.mirovik.sdaccountkey.common.util.SharedPreferencesUtil;

import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;

/**
 * SharedPreferences实现的缓存,数据以JSON形式保存
 */

public class SharedPreferencesCache implements ICache {

    private static SharedPreferencesCache instance = new SharedPreferencesCache();

    public static SharedPreferencesCache getDefault() {
        return instance;
    }

    @Override
    public void save(String key, Object data) {
        // Null data and empty lists are skipped without writing, so any value already stored under
        // the key stays in place.
        if (data == null) {
            return;
        }
        if (data instanceof List) {
            if (((List) data).isEmpty()) {
                return;
            }
        }
        String json = JsonUtil.toJson(data);
        SharedPreferencesUtil.getDefault().setValue(key, json);
    }

    @Override
    public <T> T get(String key, Class<T> clazz) {
        String json = SharedPreferencesUtil.getDefault().getValue(key, "");
        if ("" == json) {
            return null;
        }
        return JsonUtil.fromJson(json, clazz);
    }

    @Override
    public <T> List<T> getList(String key, Class<T> clazz) {
        // Builds the runtime type ArrayList<clazz> so Gson knows the element type; for clazz =
        // User.class this is ArrayList<User>.
        ParameterizedType parameterizedType = $Gson$Types.newParameterizedTypeWithOwner(null, ArrayList.class, clazz);
        String json = SharedPreferencesUtil.getDefault().getValue(key, "");
        if ("" == json) {
            return null;
        }
        List<T> list = JsonUtil.fromJson(json, parameterizedType);
        return list;
    }

}
