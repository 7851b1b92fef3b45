/*
 * Keeps an SQLite schema of two tables. One table is keyed by package name and holds that
 * package's version code and name. The other is keyed by request ID and holds a request's
 * timestamp, client and app IDs and a handled flag. Each public row method opens the database
 * through the base class, runs one statement with the key bound as a "?" argument, and returns a
 * boolean or a filled AppInfo or ReqInfo. The add-or-update methods query by key first, then
 * choose update or insert. Every public row method is synchronized on the helper instance, so
 * calls on one instance do not interleave.
 */
package com.mirovik.sdaccountkey.openapi.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;
import android.util.Log;

/**
 * SQLiteOpenHelper基类使用规范：
 * 1、onCreate方法，创建数据库之后回调。 2、onOpen方法，打开数据库之后回调。
 * 3、onUpgrade方法，升级数据库时回调。 4、close，关闭数据库。 5、getReadableDatabase，获得读的数据库权限，多次调用只会返回一个数据库操作对象。
 * 如果磁盘空间满，则打开失败。 6、getWritableDatabase，获得写的数据库权限，多次调用只会返回一个数据库操作对象。
 * 如果磁盘空间满，则打开失败。 7、基类构造方法：SQLiteOpenHelper
 * 8、getDatabaseName，获取数据库名称，默认为null，表示此数据读库在内存中创建。
 * 9、onDowngrade，默认抛出异常，不允许数据库降级
 * 
 */
public class OpenApiDBHelper extends SQLiteOpenHelper {
    private static final String TAG = "OpenApiDBHelper";
    
    /**
     * App-info table, one row per package name; the package name column is its primary key, so a
     * second insert for the same package fails.
     */
    public static final String TAB_NAME = "sdo_daoyu_app_info"; 
    
    /**
     * 应用包名
     */
    public static final String COLUMN_PACKAGE_NAME = "daoyu_package_name";
    
    /**
     * 版本号
     */
    public static final String COLUMN_VERSION_CODE = "daoyu_version_code";
    
    /**
     * 版本名称
     */
    public static final String COLUMN_VERSION_NAME = "daoyu_version_name";


    /**
     * Request table, one row per request ID (its primary key); the handled column defaults to 0
     * when an insert leaves it out.
     */
    public static final String REQ_TAB_NAME = "open_api_req_info";
    /**
     * 请求ID
     */
    public static final String COLUMN_REQ_ID = "open_api_req_id";
    /**
     * 请求时间戳
     */
    public static final String COLUMN_REQ_TIMESTAMP = "open_api_req_timestamp";
    /**
     * 被启动应用的调用调用时传入的client_id
     */
    public static final String COLUMN_REQ_CLIENT_ID = "open_api_req_client_id";
    /**
     * 被启动应用的调用调用时传入的app_id
     */
    public static final String COLUMN_REQ_APP_ID = "open_api_req_app_id";
    /**
     * 是否已经处理过
     */
    public static final String COLUMN_REQ_HANDLED = "open_api_req_handled";
    
    /**
     * Arguments go straight to the base class; the database file is not opened until a read or
     * write method asks for it.
     */
    public OpenApiDBHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    /**
     * The base class calls this only when the database file does not exist yet, so it must build
     * both tables; a database created fresh never passes through onUpgrade.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // 创建数据库表
        String tabSQL = String.format(
                "CREATE TABLE %s (%s VARCHAR(500) PRIMARY KEY, %s INTEGER , %s VARCHAR(500));", TAB_NAME,
                COLUMN_PACKAGE_NAME, COLUMN_VERSION_CODE, COLUMN_VERSION_NAME);
        Log.d(TAG, "create tab sql:" + tabSQL);
        db.execSQL(tabSQL);

        // 创建参数表
        String tabSQL2 = String
                .format("CREATE TABLE %s ( %s VARCHAR(100) PRIMARY KEY , %s VARCHAR(100) , %s VARCHAR(100) , %s VARCHAR(100) , %s INTEGER DEFAULT 0)",
                        REQ_TAB_NAME, COLUMN_REQ_ID, COLUMN_REQ_TIMESTAMP, COLUMN_REQ_CLIENT_ID,
                        COLUMN_REQ_APP_ID, COLUMN_REQ_HANDLED);
        Log.d(TAG, "create tab sqlreq:" + tabSQL2);
        db.execSQL(tabSQL2);
        
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // A database created below version 2 gets the request table here. For example, oldVersion
        // 1 to newVersion 2 runs this branch, while a later step starting at 2 skips it. The
        // statement must stay identical to the one in onCreate so that upgraded and fresh
        // databases share one schema.
        if (oldVersion < 2) {
            String tabSQL2 = String
                            .format("CREATE TABLE %s ( %s VARCHAR(100) PRIMARY KEY , %s VARCHAR(100) , %s VARCHAR(100) , %s VARCHAR(100) , %s INTEGER DEFAULT 0)",
                                    REQ_TAB_NAME, COLUMN_REQ_ID, COLUMN_REQ_TIMESTAMP, COLUMN_REQ_CLIENT_ID,
                                    COLUMN_REQ_APP_ID, COLUMN_REQ_HANDLED);
            Log.d(TAG, "onUpgrade tab sqlreq:" + tabSQL2);
            db.execSQL(tabSQL2);
        }
    }

        
    /**
     * Plain insert with no existence check: SQLiteDatabase.insert returns -1 on failure, including
     * a primary key clash when the package already has a row, so callers that may meet an existing
     * row should use addOrUpdateAppInfo.
     */
    public synchronized boolean addAppInfo(String packageName, int versionCode, String versionName) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_PACKAGE_NAME, packageName);
        values.put(COLUMN_VERSION_CODE, versionCode);
        values.put(COLUMN_VERSION_NAME, versionName);
        boolean success = getWritableDatabase().insert(TAB_NAME, null, values) != -1;
        Log.d(TAG, "insert is " + (success ? "success" : "fail"));
        return success;
    
    }
    
    /**
     * Unpacks the object into the field-wise overload; a null appInfo throws NullPointerException
     * here.
     */
    public synchronized boolean addAppInfo(AppInfo appInfo) {
       return addAppInfo(appInfo.packageName, appInfo.versionCode, appInfo.versionName);
    }
    
    /**
     * Looks up the row for one package and copies it into a new AppInfo, or returns null when no
     * row matches. The cursor is closed before returning, so the result holds copied values only.
     */
    public synchronized AppInfo queryAppInfo(String packageName) {
        Cursor cursor = getReadableDatabase().query(TAB_NAME, null,
                COLUMN_PACKAGE_NAME + "=?", new String[] { packageName }, null,
                null, null);
        
        AppInfo appInfo = null;
        // The getCount check means an empty result leaves appInfo null; the primary key allows at
        // most one matching row, so reading the first row is enough.
        if (cursor != null && cursor.getCount() > 0 && cursor.moveToNext()) {
            appInfo = new AppInfo();
            appInfo.packageName = getString(cursor, COLUMN_PACKAGE_NAME);
            appInfo.versionCode = getInt(cursor, COLUMN_VERSION_CODE);
            appInfo.versionName = getString(cursor, COLUMN_VERSION_NAME);
        }

        if (cursor != null) {
            cursor.close();
        }

        return appInfo;
    }
    
    /**
     * Returns false without touching the database for a null or empty package name. Otherwise it
     * queries first, then updates an existing row or inserts a new one, so the same package never
     * gets a second row. For example, a first call for a package inserts, and a later call with a
     * higher version code rewrites that row.
     */
    public synchronized boolean addOrUpdateAppInfo(String packageName, int versionCode, String versionName) {
        if (packageName == null || TextUtils.isEmpty(packageName)) {
            Log.w(TAG, "addOrUpdateAppInfo packageName is empty");
            return false;
        }
        AppInfo appInfo = queryAppInfo(packageName);
        if (appInfo != null) {
            return updateAppInfo(packageName, versionCode, versionName);
        }
        return addAppInfo(packageName, versionCode, versionName);
    }

    /**
     * Rewrites all three columns of the row whose package name matches. Success means at least one
     * row changed, so a package with no row yields false instead of being inserted.
     */
    public synchronized boolean updateAppInfo(String packageName, int versionCode, String versionName) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_PACKAGE_NAME, packageName);
        values.put(COLUMN_VERSION_CODE, versionCode);
        values.put(COLUMN_VERSION_NAME, versionName);
        boolean success = getWritableDatabase().update(TAB_NAME, values,
                COLUMN_PACKAGE_NAME + "=?", new String[] { packageName }) >= 1;
        Log.d(TAG, "update is " + (success ? "success" : "fail"));
        return success;
    }
    
    public synchronized boolean updateAppInfo(AppInfo appInfo) {
        return updateAppInfo(appInfo.packageName, appInfo.versionCode, appInfo.versionName);
    }
    
    
    /**
     * Same pattern as queryAppInfo on the request table: it fills a ReqInfo from the single
     * matching row, reading the handled column as an int, or returns null when the request ID is
     * absent.
     */
    public synchronized ReqInfo queryReqInfo(String reqId) {
        Cursor cursor = getReadableDatabase().query(REQ_TAB_NAME, null,
                COLUMN_REQ_ID + "=?", new String[] { reqId }, null,
                null, null);
        
        ReqInfo info = null;
        // The getCount check means an unknown reqId leaves info null instead of reading from an
        // empty cursor.
        if (cursor != null && cursor.getCount() > 0 && cursor.moveToNext()) {
            info = new ReqInfo();
            info.reqId = getString(cursor, COLUMN_REQ_ID);
            info.timestamp = getString(cursor, COLUMN_REQ_TIMESTAMP);
            info.clientId = getString(cursor, COLUMN_REQ_CLIENT_ID);
            info.appId = getString(cursor, COLUMN_REQ_APP_ID);
            info.isHandled = getInt(cursor, COLUMN_REQ_HANDLED);
        }

        if (cursor != null) {
            cursor.close();
        }

        return info;
    }
    
    /**
     * Removes the request record with this ID. A null or empty ID returns false early, and an ID
     * with no row also returns false because delete reports zero rows.
     */
    public synchronized boolean delReqInfo(String reqId) {
        if (reqId == null || TextUtils.isEmpty(reqId)) {
            Log.w(TAG, "delReqInfo reqId is empty");
            return false;
        }
        boolean success = getWritableDatabase().delete(REQ_TAB_NAME,
                COLUMN_REQ_ID + "=?", new String[] { reqId }) >= 1;
        Log.d(TAG, "delete is " + (success ? "success" : "fail"));
        return success;
    }
    
    
    /**
     * Mirrors addOrUpdateAppInfo for request records: it rejects a null or empty ID, then either
     * overwrites every column of an existing record or inserts a new one.
     */
    public synchronized boolean addOrUpdateReqInfo(String reqId, String timestamp, String clientId, String appId, int isHandled) {
        if (reqId == null || TextUtils.isEmpty(reqId)) {
            Log.w(TAG, "addOrUpdateReqInfo reqId is empty");
            return false;
        }
        ReqInfo info = queryReqInfo(reqId);
        if (info != null) {
            return updateReqInfo(reqId, timestamp, clientId, appId, isHandled);
        }
        // 请求记录不存在，插入数据库
        return addReqInfo(reqId, timestamp, clientId, appId, isHandled);
    }
    
    
    /**
     * Object form of the add-or-update; a null info throws NullPointerException here.
     */
    public synchronized boolean addOrUpdateReqInfo(ReqInfo info) {
        return addOrUpdateReqInfo(info.reqId, info.timestamp, info.clientId, info.appId, info.isHandled);
    }

    /**
     * Inserts one request record with all five columns; a reqId that already exists makes insert
     * return -1, so the result is false.
     */
    public synchronized boolean addReqInfo(String reqId, String timestamp, String clientId, String appId, int isHandled) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_REQ_ID, reqId);
        values.put(COLUMN_REQ_TIMESTAMP, timestamp);
        values.put(COLUMN_REQ_CLIENT_ID, clientId);
        values.put(COLUMN_REQ_APP_ID, appId);
        values.put(COLUMN_REQ_HANDLED, isHandled);
        boolean success = getWritableDatabase().insert(REQ_TAB_NAME, null, values) != -1;
        Log.d(TAG, "addReqInfo is " + (success ? "success" : "fail"));
        return success;
    }

    public synchronized boolean addReqInfo(ReqInfo info) {
        return addReqInfo(info.reqId, info.timestamp, info.clientId, info.appId, info.isHandled);
    }
    
    /**
     * Overwrites every column of the matching request record, including setting the handled flag
     * to the given value; returns false when no record has this ID.
     */
    public synchronized boolean updateReqInfo(String reqId, String timestamp, String clientId, String appId, int isHandled) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_REQ_ID, reqId);
        values.put(COLUMN_REQ_TIMESTAMP, timestamp);
        values.put(COLUMN_REQ_CLIENT_ID, clientId);
        values.put(COLUMN_REQ_APP_ID, appId);
        values.put(COLUMN_REQ_HANDLED, isHandled);
        boolean success = getWritableDatabase().update(REQ_TAB_NAME, values,
                COLUMN_REQ_ID + "=?", new String[] { reqId }) >= 1;
        Log.d(TAG, "updateReqInfo is " + (success ? "success" : "fail"));
        return success;
    }
    
    /**
     * Changes only the handled column and leaves the timestamp, client ID and app ID as stored;
     * false means no record matched reqId.
     */
    public synchronized boolean updateHandled(String reqId, int isHandled) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_REQ_HANDLED, isHandled);
        boolean success = getWritableDatabase().update(REQ_TAB_NAME, values,
                COLUMN_REQ_ID + "=?", new String[] { reqId }) >= 1;
        Log.d(TAG, "updateHandled is " + (success ? "success" : "fail"));
        return success;
    }
    
    public synchronized boolean updateReqInfo(ReqInfo info) {
        return updateReqInfo(info.reqId, info.timestamp, info.clientId, info.appId, info.isHandled);
    }
    
    /**
     * Reads a column of the cursor's current row by name; the cursor must already sit on a row, as
     * the query methods ensure with moveToNext.
     */
    private int getInt(Cursor cursor, String fieldName) {
        return cursor.getInt(cursor.getColumnIndex(fieldName));
    }

    private long getLong(Cursor cursor, String fieldName) {
        return cursor.getLong(cursor.getColumnIndex(fieldName));
    }

    private String getString(Cursor cursor, String fieldName) {
        return cursor.getString(cursor.getColumnIndex(fieldName));
    }

}
