package com.mirovik.sdaccountkey.activity.accountManage;

import android.content.Context;
import android.content.SharedPreferences;

/** Small records the app keeps for itself (for example "do not remind me again"), by key. */
final class InnerRecordDbAdapter {

    private static InnerRecordDbAdapter instance;
    private final SharedPreferences store;

    private InnerRecordDbAdapter(Context context) {
        store = context.getApplicationContext().getSharedPreferences("inner_record", Context.MODE_PRIVATE);
    }

    static synchronized InnerRecordDbAdapter getInstance(Context context) {
        if (instance == null) {
            instance = new InnerRecordDbAdapter(context);
        }
        return instance;
    }

    boolean checkRecord(String key) {
        return store.contains(key);
    }

    void createRecord(String key, String value) {
        store.edit().putString(key, value).apply();
    }
}
