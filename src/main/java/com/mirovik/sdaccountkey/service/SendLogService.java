package com.mirovik.sdaccountkey.service;

import android.app.Service;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.IBinder;

import com.mirovik.sdaccountkey.a.g.database.LogDatabaseHelper;
import com.mirovik.sdaccountkey.http.JsonObjectCallback;
import com.mirovik.sdaccountkey.http.TicketHttpClient;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Uploads the logs kept in log.db (tbl_log) to the key service, then deletes those sent; a failed upload counts
 * against each row's try_upload_times and the rows wait for the next start.
 */
public class SendLogService extends Service {
    static final String URL = "http://service.example/fk/key/log_upload";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        final LogDatabaseHelper helper = new LogDatabaseHelper(this);
        final SQLiteDatabase db = helper.getWritableDatabase();
        final JSONArray logs = new JSONArray();
        long lastId = -1;
        Cursor c = db.rawQuery("SELECT id, log_tag, log_time, log_content FROM tbl_log ORDER BY id", null);
        try {
            while (c.moveToNext()) {
                lastId = c.getLong(0);
                logs.put(new JSONObject().put("tag", c.getString(1)).put("time", c.getString(2)).put("content", c.getString(3)));
            }
        } catch (org.json.JSONException e) {
            lastId = -1;
        } finally {
            c.close();
        }
        if (lastId < 0) {
            helper.close();
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        final String last = String.valueOf(lastId);
        final int id = startId;
        final Map<String, String> params = new HashMap<String, String>();
        params.put("logs", logs.toString());
        new TicketHttpClient(this) {
            void send() {
                getJsonObject(URL, 937, params, new JsonObjectCallback() {
                    @Override
                    public void onJsonObjectResult(int returnCode, String returnMessage, JSONObject json) {
                        if (returnCode == 0)
                            db.execSQL("DELETE FROM tbl_log WHERE id <= ?", new Object[]{last});
                        else
                            db.execSQL("UPDATE tbl_log SET try_upload_times = try_upload_times + 1 WHERE id <= ?", new Object[]{last});
                        helper.close();
                        stopSelf(id);
                    }
                });
            }
        }.send();
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
