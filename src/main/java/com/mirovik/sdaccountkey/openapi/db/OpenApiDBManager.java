/*
 * Gives one shared entry point to the open-API database. Each operation builds a fresh
 * OpenApiDBHelper for a fixed database name and version 2, makes one call on it, and closes it
 * before returning, so no helper outlives the call. The app-info entry reads the running app's own
 * package name and version from the package manager and stores them.
 */
package com.mirovik.sdaccountkey.openapi.db;

import android.content.Context;
import android.content.pm.PackageInfo;

/**
 * 单例数据库帮助类
 * 
 * 
 */
public class OpenApiDBManager {
    
    private static final String DB_NAME = "db_daoyu_openapi";
    
    /**
     * Passed to every helper; raising it makes the base class call onUpgrade on an existing
     * database with the older number.
     */
    private static final int DB_VERSION = 2;
    
    /**
     * volatile so that the double-checked creation in getInstance publishes a fully built object
     * to other threads.
     */
    private volatile static OpenApiDBManager instance;

    /**
     * Double-checked locking: the unlocked check skips the lock once the instance exists, and the
     * second check inside the lock stops two threads that both saw null from each creating an
     * instance.
     */
    public static OpenApiDBManager getInstance() {
        if (instance == null) {
            synchronized (OpenApiDBManager.class) {
                if (instance == null) {
                    instance = new OpenApiDBManager();
                }
            }
        }
        return instance;
    }
    
    private OpenApiDBManager() {}
    
    /**
     * Records this app's own package with its current version. If the package lookup fails, the
     * row is stored with version code -1 and a null version name.
     */
    public void addOrUpdateAppInfo(Context appContext) {
        OpenApiDBHelper dbHelper = createOpenApiHelper(appContext);
        dbHelper.addOrUpdateAppInfo(appContext.getPackageName(),
                getApkVersionCode(appContext), getApkVersionName(appContext));
        dbHelper.close();
    }
    
    public ReqInfo queryReqInfo(Context context,String reqId) {
        OpenApiDBHelper dbHelper = createOpenApiHelper(context);
        ReqInfo reqInfo = dbHelper.queryReqInfo(reqId);
        dbHelper.close();
        return reqInfo;
    }
    
    public boolean insertReqInfo(Context context, ReqInfo info) {
        OpenApiDBHelper dbHelper = createOpenApiHelper(context);
        boolean flag = dbHelper.addReqInfo(info);
        dbHelper.close();
        return flag;
    }
    
    /**
     * Marks a request handled by setting its flag to 1; returns false when no record has this ID.
     */
    public boolean handleReqInfo(Context context, String reqid) {
        OpenApiDBHelper dbHelper = createOpenApiHelper(context);
        boolean flag = dbHelper.updateHandled(reqid, 1);
        dbHelper.close();
        return flag;
    }
   
    /**
     * Each call returns a new, unopened helper, and the caller must close it.
     */
    public OpenApiDBHelper createOpenApiHelper(Context context) {
        return new OpenApiDBHelper(context, DB_NAME, null, DB_VERSION);
    }
    
    private String getApkVersionName(Context context) {
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0);
            return pi.versionName;
        } catch (Exception e) {
            return null;
        }
    }

    private int getApkVersionCode(Context context) {
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0);
            return pi.versionCode;
        } catch (Exception e) {
            return -1;
        }
    }
}
