/*
 * Plain holder for one row of the app-info table, carrying the package name, integer version code
 * and version name that OpenApiDBHelper reads and writes.
 */
package com.mirovik.sdaccountkey.openapi.db;

/**
 * 道友信息表，用于存储道友信息
 * 
 */
public class AppInfo {

    /**
     * 应用包名
     */
    public String packageName;

    /**
     * 版本号，如："1"
     */
    public int versionCode;

    /**
     * 版本名称，如："V1.0.0"
     */
    public String versionName;
    
    @Override
    public String toString() {
        return "AppInfo{" + "packageName='" + packageName + '\''
                + ", versionCode=" + versionCode + ", versionName='"
                + versionName + '\'' + '}';
    }

}
