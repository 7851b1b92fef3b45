/*
 * Reads and writes rows of the "userinfo" table keyed by userName, with a HashMap cache in front
 * of it. getInfo checks the cache first, loads from the database on a miss, and caches only what
 * it finds. save writes to the database first and then replaces the cache entry, so later getInfo
 * calls return the saved object. getUserInfosFromDb reads every row straight from the database
 * without touching the cache.
 */
package com.nornetia.gameplus.chat.service.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.HashMap;

public final class UserInfoDao extends BaseDao
{

    private static UserInfoDao instance = new UserInfoDao();

    /**
     * Maps userName to UserInfo. It belongs to the single shared instance and lasts for the life
     * of the process.
     */
    private HashMap cache = new HashMap();

    public static UserInfoDao getInstance()
    {
        return instance;
    }

    @Override
    public String getTable()
    {
        return "userinfo";
    }

    /**
     * Users missing from the database are not cached, so each later lookup for them queries the
     * database again.
     */
    public UserInfo getInfo(Context context, String userName)
    {
        UserInfo userInfo = null;
        userInfo = (UserInfo) cache.get(userName);
        if (userInfo != null)
            return userInfo;
        userInfo = getUserInfoFromDb(context, userName);
        if (userInfo == null)
        {
            return null;
        } else
        {
            cache.put(userName, userInfo);
            return userInfo;
        }

    }

    /**
     * The cache is updated even though saveUserInfoToDb's result is not checked.
     */
    public void save(Context context, UserInfo userInfo)
    {
        saveUserInfoToDb(context, userInfo);
        cache.put(userInfo.userName, userInfo);
    }

    /**
     * Returns null when there is no cursor or no matching row. The finally block closes the cursor
     * on every path.
     */
    private UserInfo getUserInfoFromDb(Context context, String userName)
    {
        UserInfo userInfo = null;
        Cursor cursor = null;
        try
        {
            cursor = query(context, UserInfo.queryFields, "username=?", new String[]{userName}, "");
            if (cursor == null)
                return userInfo;
            if (!cursor.moveToFirst())
                return null;
            userInfo = new UserInfo(cursor);
        } finally
        {
            if (cursor != null && !cursor.isClosed())
                cursor.close();
        }
        return userInfo;
    }

    /**
     * Returns null when the query gives no cursor, and an empty list when the table is empty.
     */
    public ArrayList<UserInfo> getUserInfosFromDb(Context context)
    {
        ArrayList<UserInfo> arrayList = null;
        Cursor cursor = null;
        try
        {
            cursor = query(context, UserInfo.queryFields, null, null, null);
            if (cursor != null)
            {
                arrayList = new ArrayList<UserInfo>();
                if (cursor.moveToFirst() == true)
                {
                    do
                    {
                        UserInfo userInfo = new UserInfo(cursor);
                        arrayList.add(userInfo);
                    } while (cursor.moveToNext() == true);
                }
                cursor.close();
            }
        } finally
        {
            if (cursor != null && !cursor.isClosed())
                cursor.close();
        }
        return arrayList;
    }

    public boolean saveUserInfoToDb(Context context, UserInfo userInfo)
    {
        ContentValues values = new ContentValues();
        values.put("nickName", userInfo.nickName);
        values.put("iconUrl", userInfo.iconUrl);
        values.put("userData", userInfo.userData);
        values.put("lvl", userInfo.lvl);
        values.put("md5", userInfo.md5);
        values.put("isVirtual", userInfo.isVirtual);
        // Works as an upsert: userName is added to the values only for an insert, because an
        // update finds the row by userName.
        if (!checkExist(context, userInfo.userName))
        {
            values.put("userName", userInfo.userName);
            insert(context, values);
        } else
        {
            update(context, values, "username=?", new String[]{userInfo.userName});
        }
        return true;
    }

    public boolean checkExist(Context context, String userName)
    {
        // Counts rows with this userName; any count above 0 means the user exists.
        return queryInt(context, new String[]{"count(1)"}, " userName = ? ", new String[]{userName}, "") > 0;
    }
}
