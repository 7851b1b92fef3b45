package com.tellanix.glog;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.tellanix.glog.model.AppInfo;
import com.tellanix.glog.util.MD5;
import com.tellanix.glog.util.TimeHelper;
import com.tellanix.glog.util.ToString;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Turns each call into one record {"sys":{app info and event fields},"cus":{caller data}} and
 * reports it. With GLogConfig.IS_CACHE the records wait in a SQLite table until
 * GLogConfig.MAX_REPORT_SIZE of them are queued or MAX_REPORT_INTERVAL has passed since the last
 * report, and are deleted once the server accepts them; errors go out at once to the error URL.
 * All database and network work runs on one background thread.
 */
class RecordSaver {
    private static RecordSaver instance;

    private final Context ctx;
    private final SQLiteOpenHelper dbHelper;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private AppInfo appInfo;
    private long lastReportTime = System.currentTimeMillis();

    private RecordSaver(Context ctx) {
        this.ctx = ctx;
        dbHelper = new SQLiteOpenHelper(ctx, "glog.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE record (_id INTEGER PRIMARY KEY AUTOINCREMENT, kind INTEGER, content TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    static synchronized RecordSaver getInstance(Context ctx) {
        if (instance == null) {
            instance = new RecordSaver(ctx.getApplicationContext());
        }
        return instance;
    }

    void setAppInfo(Map<String, ?> data) {
        appInfo = new AppInfo(ctx, data);
    }

    void save(int eventType, String name, long time, String tag) {
        save(eventType, name, time, tag, 0L, null);
    }

    void save(int eventType, String name, long time, String tag, Map<String, ?> data) {
        save(eventType, name, time, tag, 0L, data);
    }

    void save(int eventType, String name, long time, String tag, long duration) {
        save(eventType, name, time, tag, duration, null);
    }

    void save(int eventType, String name, long time, String tag, long duration, Map<String, ?> data) {
        store(Key.UPLOAD_RECORD_GLOG, build(eventType, name, time, tag, duration, data));
    }

    void saveError(String info, long time) {
        List<Kv> cus = new ArrayList<>();
        cus.add(new Kv(Key.field.crashinfo, info));
        cus.add(new Kv(Key.field.crashmd5, MD5.digest(info)));
        store(Key.UPLOAD_ERROR_RECORD, ToString.of(sysList(Key.eventType.error, Key.table.error, time, null, 0L), cus));
    }

    void saveError(Throwable throwable, long time) {
        saveError(ToString.of(throwable), time);
    }

    void saveAppInfo(long time, String info, String content, String appId) {
        List<Kv> cus = new ArrayList<>();
        cus.add(new Kv("info", info));
        cus.add(new Kv("content", content));
        cus.add(new Kv("appId", appId));
        store(Key.UPLOAD_RECORD_GLOG, ToString.of(sysList(Key.eventType.miscInfo, Key.table.misc_info, time, null, 0L), cus));
    }

    void saveDeviceIdServer(String deviceId) {
        appInfo.setDeviceIdServer(deviceId);
    }

    void saveOaid(String oaid) {
        appInfo.setOaidKey(oaid);
    }

    void saveUserId(String userId) {
        appInfo.setUserId(userId);
    }

    private String build(int eventType, String name, long time, String tag, long duration, Map<String, ?> data) {
        List<Kv> cus = new ArrayList<>();
        if (data != null) {
            for (Map.Entry<String, ?> entry : data.entrySet()) {
                Object value = entry.getValue();
                if (isSafeLogKey(entry.getKey())) {
                    value = "******";
                }
                cus.add(new Kv(entry.getKey(), value));
            }
        }
        return ToString.of(sysList(eventType, name, time, tag, duration), cus);
    }

    /** Values under keys that contain a GLog.SAFE_LOG_KEYS entry are never written. */
    private boolean isSafeLogKey(String key) {
        if (key == null) return false;
        String lower = key.toLowerCase();
        for (String safeKey : new ArrayList<>(GLog.SAFE_LOG_KEYS)) {
            if (safeKey != null && lower.contains(safeKey.toLowerCase())) {
                return true;
            }
        }
        return false;
    }

    private List<Kv> sysList(int eventType, String name, long time, String tag, long duration) {
        List<Kv> sys = appInfo.toKvList();
        sys.add(new Kv(Key.field.sdk_version, GLogConfig.rsdk_version));
        sys.add(new Kv("event_type", eventType));
        sys.add(new Kv(Key.field.event_name, name));
        sys.add(new Kv("tag", tag));
        if (time > 0) {
            sys.add(new Kv(Key.field.timestamp, TimeHelper.getISO8601Timestamp(time)));
        }
        if (duration > 0) {
            sys.add(new Kv(Key.field.duration, duration));
        }
        return sys;
    }

    private void store(final int kind, final String content) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    if (!GLogConfig.IS_CACHE) {
                        post(urlFor(kind), "[" + content + "]");
                        return;
                    }
                    ContentValues values = new ContentValues();
                    values.put("kind", kind);
                    values.put("content", content);
                    dbHelper.getWritableDatabase().insert("record", null, values);
                    if (kind != Key.UPLOAD_RECORD_GLOG
                            || count(kind) >= GLogConfig.getMaxReportSize()
                            || System.currentTimeMillis() - lastReportTime >= GLogConfig.MAX_REPORT_INTERVAL) {
                        report(kind);
                    }
                } catch (Exception e) {
                    Log.e(GLogConfig.TAG, "record not saved", e);
                }
            }
        });
    }

    private int count(int kind) {
        Cursor c = dbHelper.getReadableDatabase().rawQuery("SELECT COUNT(*) FROM record WHERE kind = ?",
                new String[]{String.valueOf(kind)});
        try {
            return c.moveToFirst() ? c.getInt(0) : 0;
        } finally {
            c.close();
        }
    }

    /** Sends the queued records of one kind in one request and deletes them when it succeeds. */
    private void report(int kind) {
        lastReportTime = System.currentTimeMillis();
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        Cursor c = db.rawQuery("SELECT _id, content FROM record WHERE kind = ? ORDER BY _id",
                new String[]{String.valueOf(kind)});
        long lastId = -1;
        StringBuilder body = new StringBuilder("[");
        try {
            while (c.moveToNext()) {
                if (lastId >= 0) body.append(',');
                lastId = c.getLong(0);
                body.append(c.getString(1));
            }
        } finally {
            c.close();
        }
        if (lastId < 0) return;
        if (post(urlFor(kind), body.append(']').toString())) {
            db.delete("record", "kind = ? AND _id <= ?", new String[]{String.valueOf(kind), String.valueOf(lastId)});
        }
    }

    private static String urlFor(int kind) {
        return kind == Key.UPLOAD_ERROR_RECORD ? GLogConfig.UPLOAD_ERROR_URL_PREFIX : GLogConfig.UPLOAD_URL;
    }

    private static boolean post(String url, String body) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(15000);
            conn.setDoOutput(true);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            OutputStream out = conn.getOutputStream();
            out.write(body.getBytes("UTF-8"));
            out.close();
            int code = conn.getResponseCode();
            return code >= 200 && code < 300;
        } catch (Exception e) {
            com.tellanix.glog.util.GLog.e(GLogConfig.TAG, "report failed", e);
            return false;
        } finally {
            if (conn != null) conn.disconnect();
        }
    }
}
