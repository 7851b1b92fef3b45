package com.mirovik.sdaccountkey.util.report;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.util.Log;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.a.g.database.LogDatabaseHelper;

/** Keeps one log (its type as the tag and its text) in log.db's tbl_log; SendLogService uploads the rows kept. */
public class ReportTask extends AsyncTask<String, Void, Void> {
    private static final String TAG = ReportTask.class.getSimpleName();
    private final String type;
    private final String content;

    public ReportTask(String type, String content) {
        this.type = type;
        this.content = content;
    }

    @Override
    protected Void doInBackground(String... args) {
        LogDatabaseHelper helper = new LogDatabaseHelper(AkApplication.getInstance());
        try {
            SQLiteDatabase db = helper.getWritableDatabase();
            ContentValues cv = new ContentValues();
            cv.put("log_tag", type);
            cv.put("log_time", String.valueOf(System.currentTimeMillis()));
            cv.put("log_content", content);
            cv.put("try_upload_times", 0);
            db.insert("tbl_log", null, cv);
        } catch (Exception e) {
            Log.e(TAG, "save log exception: ", e);
        } finally {
            helper.close();
        }
        return null;
    }
}
