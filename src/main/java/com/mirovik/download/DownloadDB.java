/*
 * Stores download records in one SQLite table keyed by download URL, each row holding a task id,
 * file name, file path and integer status. Reads copy a cursor row into a DownloadStatus through
 * the private column getters, and writes build ContentValues from a DownloadStatus.
 * updateOrAddDownloadInfo first looks the URL up, then either updates that row or inserts a new
 * one through addDownloadInfo. Every public data method is synchronized on the helper instance,
 * and the nested calls inside one method re-enter the same lock.
 */
package com.mirovik.download;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class DownloadDB extends SQLiteOpenHelper {

    private static final String TAG=DownloadDB.class.getSimpleName();

    /**
     * Table and column names are shared by the CREATE statement, the queries and the ContentValues
     * keys, so they must stay in step with each other.
     */
    private static final String TAB_NAME="sdo_download_tab";

    private static final String COLUMN_NAME_DOWNLOAD_URL="download_url";

    private static final String COLUMN_NAME_TASK_ID="download_task_id";

    private static final String COLUMN_NAME_FILE_NAME="download_file_name";

    private static final String COLUMN_NAME_FILE_PATH="download_file_path";

    private static final String COLUMN_NAME_STATUS="download_status";


    public DownloadDB(@Nullable Context context, @Nullable String name, @Nullable SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Builds CREATE TABLE sdo_download_tab (download_url VARCHAR(500) PRIMARY KEY ,
        // download_task_id INTEGER , download_file_name VARCHAR(500), download_file_path
        // VARCHAR(500) ,download_status INTEGER ); the primary key allows only one row per URL.
        String createTabSql =String.format("CREATE TABLE %s (%s VARCHAR(500) PRIMARY KEY , %s INTEGER , " +
                        "%s VARCHAR(500), %s VARCHAR(500) ,%s INTEGER );",
                TAB_NAME,
                COLUMN_NAME_DOWNLOAD_URL,
                COLUMN_NAME_TASK_ID,
                COLUMN_NAME_FILE_NAME,
                COLUMN_NAME_FILE_PATH,
                COLUMN_NAME_STATUS
                );

        Log.d(TAG,"create tab sql:"+createTabSql);

        // SQLiteOpenHelper runs onCreate only when the database is first created, on the first
        // getReadableDatabase or getWritableDatabase call.
        db.execSQL(createTabSql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    /**
     * 查找
     * @param url 下载url
     * @return  安装包实体
     */
    public synchronized DownloadStatus queryDownloadInfo(String url){
        SQLiteDatabase db=getReadableDatabase();
        // Passing null for the columns selects all five, so each getColumnIndex lookup below finds
        // its column. The URL goes in as a bound argument and is not spliced into the SQL.
        Cursor cursor=db.query(TAB_NAME,
                null,COLUMN_NAME_DOWNLOAD_URL+"=?",new String[]{url},
                null,null,null);

        DownloadStatus downloadStatus=null;

        // The URL is the primary key, so at most one row matches and only the first is read. With
        // no match the method returns null, which hasDownloadInfo relies on.
        if(cursor !=null && cursor.getCount()>0 && cursor.moveToNext()){

            downloadStatus=new DownloadStatus();
            downloadStatus.setFileName(getString(cursor,COLUMN_NAME_FILE_NAME));
            downloadStatus.setFilePath(getString(cursor,COLUMN_NAME_FILE_PATH));
            downloadStatus.setTaskId(getInt(cursor,COLUMN_NAME_TASK_ID));
            downloadStatus.setUrl(getString(cursor,COLUMN_NAME_DOWNLOAD_URL));
            downloadStatus.setStatus(getInt(cursor,COLUMN_NAME_STATUS));
        }

        // Closing here releases the cursor on both the found and the not-found paths.
        if(cursor !=null){
            cursor.close();
        }

        return downloadStatus;
    }

    /**
     * 是否已经创建任务
     */
    public synchronized boolean hasDownloadInfo(String url){
        return  queryDownloadInfo(url) !=null;
    }


    /**
     * 查询已经下载完成的安装包
     */
    public synchronized List<DownloadStatus> queryCompleteDownloadInfo(){

        List<DownloadStatus> downloadStatusList=new ArrayList<>();

        SQLiteDatabase db=getReadableDatabase();
        // Selects rows whose status column equals 0. The value is bound as the string "0", and
        // SQLite converts it to compare against the INTEGER column.
        Cursor cursor=db.query(TAB_NAME,
                null,COLUMN_NAME_STATUS+"=?",new String[]{"0"},
                null,null,null);

        // An empty result yields an empty list, never null.
        if(cursor !=null && cursor.getCount()>0){

            while (cursor.moveToNext()){
                DownloadStatus downloadStatus=new DownloadStatus();
                downloadStatus.setFileName(getString(cursor,COLUMN_NAME_FILE_NAME));
                downloadStatus.setFilePath(getString(cursor,COLUMN_NAME_FILE_PATH));
                downloadStatus.setTaskId(getInt(cursor,COLUMN_NAME_TASK_ID));
                downloadStatus.setUrl(getString(cursor,COLUMN_NAME_DOWNLOAD_URL));
                downloadStatus.setStatus(getInt(cursor,COLUMN_NAME_STATUS));
                downloadStatusList.add(downloadStatus);
            }
        }

        if(cursor !=null){
            cursor.close();
        }

        return downloadStatusList;
    }

    /**
     * 更新或者添加安装包的状态信息
     */
    public synchronized boolean updateOrAddDownloadInfo(DownloadStatus downloadStatus){

        // TextUtils.isEmpty already treats null as empty, so this rejects both null and "" before
        // any query. A null DownloadStatus would throw here.
        if(downloadStatus.getUrl()==null || TextUtils.isEmpty(downloadStatus.getUrl())){
            Log.w(TAG,"updateOrAddDownloadInfo  url  is empty");
            return false;
        }

        boolean result=false;

        // The existence check and the write run under the same monitor, so other synchronized
        // calls on this instance cannot insert the same URL between them.
        if(hasDownloadInfo(downloadStatus.getUrl())){

            ContentValues values=new ContentValues();
            values.put(COLUMN_NAME_DOWNLOAD_URL, downloadStatus.getUrl());
            // Null file names and paths are stored as empty strings, so rows read back give "" for
            // them rather than null.
            values.put(COLUMN_NAME_FILE_NAME, downloadStatus.getFileName()==null?"":downloadStatus.getFileName());
            values.put(COLUMN_NAME_TASK_ID, downloadStatus.getTaskId());
            values.put(COLUMN_NAME_FILE_PATH, downloadStatus.getFilePath()==null?"":downloadStatus.getFilePath());
            values.put(COLUMN_NAME_STATUS, downloadStatus.getStatus());

            SQLiteDatabase  writableDatabase=getWritableDatabase();

            // The URL is written back unchanged because it is also the WHERE key. The returned
            // count is 0 or 1, given the primary key.
            int updateCount= writableDatabase.update(TAB_NAME,values,COLUMN_NAME_DOWNLOAD_URL+"=?",new String[]{downloadStatus.getUrl()+""});

            result=updateCount>=1;

            Log.w(TAG,"update is "+(result?"success":"fail"));

        }else{
            result=addDownloadInfo(downloadStatus);
        }
        return result;
    }

    /**
     * 创建新的下载信息
     */
    public  synchronized  boolean addDownloadInfo(DownloadStatus downloadStatus){

        ContentValues values=new ContentValues();
        values.put(COLUMN_NAME_DOWNLOAD_URL, downloadStatus.getUrl());
        values.put(COLUMN_NAME_FILE_NAME, downloadStatus.getFileName()==null?"":downloadStatus.getFileName());
        values.put(COLUMN_NAME_TASK_ID, downloadStatus.getTaskId());
        values.put(COLUMN_NAME_FILE_PATH, downloadStatus.getFilePath()==null?"":downloadStatus.getFilePath());
        values.put(COLUMN_NAME_STATUS, downloadStatus.getStatus());

        SQLiteDatabase  writableDatabase=getWritableDatabase();

        // insert returns -1 on failure, for example when it is called directly with a URL that
        // already has a row, which breaks the primary key.
        long rowId = writableDatabase.insert(TAB_NAME, null, values);

        boolean result=rowId!=-1;

        Log.w(TAG,"insert is "+(result?"success":"fail"));

        return result;
    }

    /**
     * 删除下载信息
     */
    public synchronized boolean deleteDownloadInfo(String url){

        // This is the same null-or-empty guard as updateOrAddDownloadInfo. Deleting an absent URL
        // removes no row and returns false.
        if(url==null || TextUtils.isEmpty(url)){
            Log.w(TAG,"deleteDownloadInfo  url  is empty");
            return false;
        }

        boolean result=false;

        SQLiteDatabase  writableDatabase=getWritableDatabase();

        int deleteCount= writableDatabase.delete(TAB_NAME,COLUMN_NAME_DOWNLOAD_URL+"=?",new String[]{url});

        result=deleteCount>=1;

        Log.w(TAG,"delete is "+(result?"success":"fail"));

        return result;
    }

    /**
     * getColumnIndex returns -1 for a column missing from the cursor, so these helpers need a
     * cursor opened with all columns, as the queries here use.
     */
    private  int getInt(Cursor cursor, String columnName){
        return cursor.getInt(cursor.getColumnIndex(columnName));

    }

    private long getLong(Cursor cursor, String columnName){
        return cursor.getLong(cursor.getColumnIndex(columnName));

    }

    private String getString(Cursor cursor, String columnName){
        String result=null;
        result=cursor.getString(cursor.getColumnIndex(columnName));
        return result;
    }
}
