/*
 * Stores and reads chat messages in the "talk" table through the BaseDao helpers query, rawQuery,
 * queryInt, insert, update, delete and execSql. Callers reach one shared instance through
 * getInstance. Private conversations are the rows whose chatId is '0': saveTalk writes '0' when no
 * chat id is given, and the paging, counting, read-flag and delete methods all filter on it. Some
 * SQL is built by string concatenation, and each user-supplied string is passed through escapeSql
 * first. The timeline methods chain together: queryExtraInfos returns "talkid#json" strings, and
 * setTimeLineFlag and removeMessageLine split them, edit the JSON and write it back by talk id.
 */
package com.nornetia.gameplus.chat.service.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.nornetia.gameplus.chat.util.TimeUtils;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONObject;

/**
 * Description: Talk dao manager
 */
public class TalkDao extends BaseDao
{
    //log tag.
    private static String TAG = "GCHAT";

    //talk instance.
    private static TalkDao instance = new TalkDao();

    // columns read when querying extra infos.
    private String[] extraInfoQueryFields = new String[]{"talkid", "extraInfo"};

    public static TalkDao getInstance()
    {
        return instance;
    }

    //get table
    @Override
    public String getTable()
    {
        return "talk";
    }

    // doubles single quotes so a value can sit inside a SQL string literal
    private static String escapeSql(String value)
    {
        // Example: "O'Neil" becomes "O''Neil", so the value does not close the quoted literal it
        // is placed in; null is passed through unchanged.
        return value == null ? null : value.replace("'", "''");
    }

    //get chat query sql
    public String getQuerySql(String curUser)
    {
        // curUser is placed directly inside quoted literals below, so it is escaped first.
        curUser = escapeSql(curUser);
        String talkTable = getTable();
        // Each half of the union builds one row per peer other than curUser in private chats. t1
        // lists the peers, t2 counts their rows with readflag 0 (ifnull turns a peer with no
        // unread rows into 0), and t3 takes max(createtime) together with message and messagetype,
        // which SQLite takes from the row holding that maximum. The first half groups by sender
        // and the second by recipient, and the outer query groups the combined rows again by
        // u_from, the column name of the first select.
        String sql = " select * from \n" +
                "( \n" +
                "select t1.u_from, ifnull(t2.read_cnt,0) read_cnt, t3.message, t3.messagetype, t3.max_createtime \n" +
                "from\n" +
                "(\n" +
                " select  u_from from " + talkTable + " where u_from<> '" + curUser + "' and chatId = '0' group by u_from \n" +
                ") t1 left join\n" +
                "(\n" +
                "select  u_from, count(readflag)  read_cnt from " + talkTable + " where u_from <> '" + curUser + "' and readflag==0 and chatId = '0' group by u_from\n" +
                ") t2 on t1.[u_from]=t2.u_from\n" +
                "left join \n" +
                "(\n" +
                "select u_from, message, messagetype, max(createtime) max_createtime from " + talkTable + " \n" +
                "where u_from<> '" + curUser + "'\n" +
                "  and chatId = '0'  \n" +
                "group by u_from\n" +
                ") t3 on t1.[u_from]=t3.u_from\n" +
                "\n" +
                "union all\n" +
                "\n" +
                "select t1.u_to, ifnull(t2.read_cnt,0) read_cnt, t3.message, t3.messagetype, t3.max_createtime \n" +
                "from\n" +
                "(\n" +
                " select  u_to from " + talkTable + " where u_to<> '" + curUser + "' and chatId = '0' group by u_to \n" +
                ") t1 left join\n" +
                "(\n" +
                "select  u_to, count(readflag)  read_cnt from " + talkTable + " where u_to<> '" + curUser + "' and readflag==0 and chatId = '0' group by u_to\n" +
                ") t2 on t1.[u_to]=t2.u_to\n" +
                "left join \n" +
                "(\n" +
                "select u_to, message, messagetype, max(createtime) max_createtime from " + talkTable + " \n" +
                "where u_to<> '" + curUser + "'\n" +
                "  and chatId = '0'  \n" +
                "group by u_to\n" +
                ") t3 on t1.[u_to]=t3.u_to \n" +
                ") group by u_from  ";

        return sql;
    }

    //get chat info query sql
    public String getQueryChatInfoSql(String userId)
    {
        userId = escapeSql(userId);
        // Returns a single row: the literal userId, the number of rows in either direction whose
        // readflag is '0', and the type, text and receivetime of the most recent row by
        // receivetime. The left join keeps the count even when t1 is empty, and no chatId filter
        // is applied.
        String sql = " select '" + userId + "', t2.read_cnt,t1.message,t1.messagetype,t1.receivetime\n" +
                "from\n" +
                "(\n" +
                " select messagetype, message,receivetime,readflag from talk where (u_from ='" + userId + "' or u_to='" + userId + "') order by receivetime desc limit 1\n" +
                ") t1 left join\n" +
                "(\n" +
                " select count(readflag) read_cnt from talk where (u_from ='" + userId + "' or u_to='" + userId + "') and readflag='0'\n" +
                ") t2";

        return sql;
    }

    /**
     * Builds a delete that removes every row for userId on one side (sender when fromUser is true,
     * recipient otherwise) except the single _id returned by the grouped subquery.
     */
    private String getRemoveAllButLastOne(String userId, boolean fromUser)
    {
        userId = escapeSql(userId);
        if (fromUser)
            return "delete from " + getTable() + " where u_from ='" + userId + "' and  _id <> ( select _id from " + getTable() + " where u_from = '" + userId + "' group by u_from)";
        return "delete from " + getTable() + " where u_to ='" + userId + "' and  _id <> ( select _id from " + getTable() + " where u_to = '" + userId + "' group by u_to)";
    }

    /**
     * Returns null when the query throws or gives no cursor, and an empty list when there are no
     * rows. Otherwise it returns each conversation's info, with updateTime converted by
     * timeOffset.
     */
    public ArrayList queryAllChatList(Context context, String curUser, long timeOffset)
    {
        Cursor cursor;
        ArrayList chatList;
        Log.d(TAG, "TalkDao queryAllChatList 00 curUser=" + curUser);
        try
        {
            cursor = rawQuery(context, getQuerySql(curUser), null);
        } catch (Exception e)
        {
            Log.d(TAG, "TalkDao queryAllChatList 001, cursor=null");
            e.printStackTrace();
            return null;
        }
        chatList = new ArrayList();
        if (cursor != null)
        {
            if (cursor.moveToFirst())
            {
                do
                {
                    ChatInfo cinfo = new ChatInfo(cursor);
                    // Rows that produce no info, or an info with an empty userId, are left out of
                    // the list.
                    if (cinfo.info != null && cinfo.info.userId.length() > 0)
                    {
                        cinfo.info.updateTime = TimeUtils.converOffsetTime(cinfo.info.updateTime, timeOffset);
                        chatList.add(cinfo.info);
                    }
                } while (cursor.moveToNext());
            }
            cursor.close();
            Log.d(TAG, "TalkDao queryAllChatList= 04");
            return chatList;
        }
        return null;
    }

    /**
     * Counts only unread private messages sent by userId, not messages sent to them.
     */
    public int queryPrivateTalkUnReadCnt(Context context, String userId)
    {
        return queryInt(context, new String[]{"count(1)"}, " ( u_from = ? ) and chatId = '0' and readflag = 0", new String[]{userId}, "");
    }

    /**
     * Counts private messages in both directions between the current user and userId.
     */
    public int queryPrivateTalkCnt(Context context, String userId)
    {
        return queryInt(context, new String[]{"count(1)"}, " ( u_from = ? or u_to = ? ) and chatId = '0'", new String[]{userId, userId}, "");
    }

    public ArrayList queryPrivateTalk(Context context, String userId, int pageIndex, int pageSize)
    {
        // The ordering string also carries the limit. Example: pageIndex 2 and pageSize 20 give
        // "limit 40,20", which skips the 40 newest rows and returns the next 20. Ties in
        // createtime are broken by _id so that the pages stay stable.
        String limit = " createtime desc, _id desc limit " + pageIndex * pageSize + "," + pageSize;
        String selection = " ( u_from = ? or u_to = ? ) and chatId = '0'";
        Cursor cursor = query(context, Talk.queryFieldsEx, selection, new String[]{userId, userId}, limit);
        if (cursor != null)
        {
            ArrayList arrayList = new ArrayList();
            if (cursor.moveToFirst())
                do
                    arrayList.add(new Talk(cursor));
                while (cursor.moveToNext());
            cursor.close();
            // Rows arrive newest first; reversing the list gives the page in chronological order.
            Collections.reverse(arrayList);
            return arrayList;
        }
        return null;
    }

    /**
     * Pages backwards from the last row already shown. A null extra loads the newest pageSize
     * rows. Otherwise extra must carry that row's "_id" and "createtime", and only rows strictly
     * older in (createtime, _id) order are returned.
     */
    public ArrayList queryPrivateTalk(Context context, String userId, Bundle extra, int pageSize)
    {
        String selection;
        String limit;
        Log.d(TAG, "queryPrivateTalk userid=" + userId + ", pagesize=" + pageSize + ", lastBundle=" + extra);
        if (extra != null)
        {
            // Bundle.getInt gives 0 when the key is absent.
            int _id = extra.getInt("_id");
            String createTime = extra.getString("createtime");
            Log.d(TAG, "queryPrivateTalk 01 userid=" + userId + ", pagesize=" + pageSize + ", lastid=" + _id + ",createtime=" + createTime);

            if (createTime != null && createTime.length() != 0)
            {
                String escapedTime = escapeSql(createTime);
                // Example: with createtime T and _id 57, the query matches rows created before T,
                // plus rows created at T whose _id is below 57. This is the same order used for
                // sorting, so no row is repeated or skipped at a tie.
                selection = " (( u_from = ? or u_to = ? ) and chatId = '0') and "
                        + "(" + "(createtime < '" + escapedTime + "') OR "
                        + "(createtime = '" + escapedTime + "' AND _id < " + _id + ")" + ")";
                limit = " createtime desc, _id desc limit " + pageSize;
            }
            else
            {
                // A bundle without a createtime cannot mark a position, so null is returned
                // instead of restarting from the newest row.
                return null;
            }
        }
        else
        {
            limit = " createtime desc, _id desc limit 0," + pageSize;
            selection = " ( u_from = ? or u_to = ? ) and chatId = '0'";
        }

        Cursor cursor = query(context, Talk.queryFieldsEx, selection, new String[]{userId, userId}, limit);
        if (cursor != null)
        {
            ArrayList talkList = new ArrayList();
            if (cursor.moveToFirst())
            {
                do
                {
                    talkList.add(new Talk(cursor));
                }
                while (cursor.moveToNext());
            }
            cursor.close();
            Collections.reverse(talkList);
            return talkList;
        }
        return null;
    }

    /**
     * Joins the types with commas for use in an SQL IN list; for example {1,3,7} becomes "1,3,7".
     * Null or empty input gives "".
     */
    private String msgToString(int[] types)
    {
        String result = "";
        if (types != null && types.length > 0)
        {
            result = types[0] + "";
            for (int i = 1; i < types.length; i++)
            {
                result = result + "," + types[i];
            }
        }
        return result;
    }

    public ArrayList queryPrivateTalkByType(Context context, String userId, int[] msgTypes)
    {
        String strMsgTypes = msgToString(msgTypes);
        Log.d(TAG, "queryPrivateTalkByType strMsgTypes=" + strMsgTypes);

        // The types are joined from ints, so no quoting is needed in the IN list.
        String selection = " ( u_from = ? or u_to = ? ) and chatId = '0' and messagetype in (" + strMsgTypes + ")";
        // Has no limit, so every matching private message is returned, reversed into oldest-first
        // order below.
        Cursor cursor = query(context, Talk.queryFieldsEx, selection, new String[]{userId, userId}, " createtime desc");
        if (cursor != null)
        {
            ArrayList<Talk> talkList = new ArrayList<Talk>();
            if (cursor.moveToFirst())
            {
                do
                {
                    talkList.add(new Talk(cursor));
                }
                while (cursor.moveToNext());
            }
            cursor.close();
            Collections.reverse(talkList);
            return talkList;
        }
        return null;
    }

    public int queryAllUnreadCnt(Context context)
    {
        // Counts unread rows across the whole table, private or not.
        return queryInt(context, new String[]{"count(1)"}, " readflag = 0 ", null, "");
    }

    public boolean checkExist(Context context, String talkId)
    {
        return queryInt(context, new String[]{"count(1)"}, " talkid = ? ", new String[]{talkId}, "") > 0;
    }

    public boolean saveTalk(Context context, Talk talk)
    {
        // Copies every Talk field into the full-argument overload, which applies the duplicate
        // check.
        return saveTalk(context, talk.talkId, talk.seq, talk.appId, talk.areaId, talk.from, talk.to, talk.chatId, talk.messageType, talk.message, talk.createTime, talk.receiveTime, talk.readFlag, talk.toUserInChat, talk.topicUrl, talk.extraInfo, talk.failed, talk.audioReadFlag);
    }

    public boolean saveTalk(Context context, String talkId, int seq, int appId, int areaId, String from, String to, String chatId, int messageType, String message, String createTime, String receiveTime, int readFlag, String toUserInChat, String topicUrl, String extraInfo, int failed, int audioReadFlag)
    {
        // A talkid that is already stored makes the call return false and leaves the existing row
        // untouched.
        if (checkExist(context, talkId))
        {
            return false;
        }
        ContentValues values = new ContentValues();
        values.put("talkid", talkId);
        values.put("seq", Integer.valueOf(seq));
        values.put("appid", Integer.valueOf(appId));
        values.put("areaid", Integer.valueOf(areaId));
        values.put("u_from", from);
        // An empty or null recipient or chat id is stored as "0", which is the value the
        // private-chat filters in this class match.
        values.put("u_to", TextUtils.isEmpty(to) ? "0" : to);
        values.put("chatid", TextUtils.isEmpty(chatId) ? "0" : chatId);
        values.put("messagetype", Integer.valueOf(messageType));
        values.put("message", message);
        values.put("createtime", createTime);
        values.put("receivetime", receiveTime);
        values.put("readFlag", Integer.valueOf(readFlag));
        values.put("toUserInChat", toUserInChat);
        values.put("topicUrl", topicUrl);
        values.put("extraInfo", extraInfo);
        values.put("failed", Integer.valueOf(failed));
        values.put("audioReadFlag", Integer.valueOf(audioReadFlag));
        insert(context, values);
        // Returns true once the insert has been issued; the insert result is not checked.
        return true;
    }

    /**
     * Marks private messages from userId as read. The talk argument chooses the rows: null means
     * every unread row with seq up to seq; "text" means messagetype 1; "image" means types 3 and
     * 7; "textimage" means all three types; "clearsingle" means the exact seq. Any other value is
     * treated as a talkId and matches that id or the given seq.
     */
    public void setReadFlagByUserId(Context context, String userId, String talk, int seq)
    {
        Log.d(TAG, "setReadFlagByUserId userid=" + userId + ", talk=" + talk + ", seq=" + seq);
        ContentValues values;
        if (talk == null)
        {
            values = new ContentValues();
            values.put("readflag", Integer.valueOf(1));
            // seq is an int, so concatenating it cannot add quotes to the SQL.
            update(context, values, "u_from=? and chatid = '0' and readflag =0 and seq <= " + seq, new String[]{userId});
        } else if (talk.equals("text"))
        {
            values = new ContentValues();
            values.put("readflag", Integer.valueOf(1));
            update(context, values, "u_from=? and chatid = '0' and readflag =0 and messagetype = 1", new String[]{userId});
        } else if (talk.equals("image"))
        {
            values = new ContentValues();
            values.put("readflag", Integer.valueOf(1));
            update(context, values, "u_from=? and chatid = '0' and readflag =0 and messagetype in (3,7)", new String[]{userId});
        } else if (talk.equals("textimage"))
        {
            values = new ContentValues();
            values.put("readflag", Integer.valueOf(1));
            update(context, values, "u_from=? and chatid = '0' and readflag =0 and messagetype in ( 1,3,7)", new String[]{userId});
        } else if (talk.equals("clearsingle"))
        {
            values = new ContentValues();
            values.put("readflag", Integer.valueOf(1));
            update(context, values, "u_from=? and chatid = '0' and readflag =0 and seq = " + seq, new String[]{userId});
        } else
        {
            values = new ContentValues();
            values.put("readflag", Integer.valueOf(1));
            // The talk value is bound as a parameter in this branch, and a row is marked if either
            // its talkId or its seq matches.
            update(context, values, "u_from=? and chatid = '0' and readflag =0 and (talkId = ? or seq = " + seq + ")", new String[]{userId, talk});
        }
    }

    /**
     * Only matches a message sent by userId in a private chat.
     */
    public void setAudioReadFlag(Context context, String userId, String talkId)
    {
        ContentValues values = new ContentValues();
        values.put("audioreadflag", Integer.valueOf(1));
        update(context, values, "u_from=? and chatid = '0' and talkId = ?", new String[]{userId, talkId});
    }

    public boolean deletePrivateTalk(Context context, String userId, boolean keepLastOne)
    {
        // The literal "all" clears the entire table, including rows whose chatId is not '0'.
        if (userId.equals("all"))
        {
            delete(context, " 1=1 ", new String[0]);
        } else if (keepLastOne)
        {
            // Runs separate deletes for the sender side and the recipient side; each keeps one row
            // on its own side.
            execSql(context, getRemoveAllButLastOne(userId, true));
            execSql(context, getRemoveAllButLastOne(userId, false));
        } else
        {
            // Removes the whole private conversation in both directions.
            delete(context, " ( u_from = ? or u_to = ? ) and chatId = '0'", new String[]{userId, userId});
        }
        return true;
    }

    public boolean deleteTalk(Context context, String talkId)
    {
        delete(context, " talkid = ? ", new String[]{talkId});
        return true;
    }

    public ArrayList queryExtraInfos(Context context, String talkIds)
    {
        // Example: "a,b" is split into ["a","b"] and becomes "'a','b'" after escaping and quoting,
        // with the leading comma dropped.
        String[] idArray = talkIds.split(",");
        String inClause = "";
        for (int i = 0; i < idArray.length; i++)
            inClause = inClause + "," + "'" + escapeSql(idArray[i]) + "'";
        if (inClause.length() > 0)
            inClause = inClause.substring(1);
        if (inClause.length() == 0)
            return null;
        String selection = "talkid in (" + inClause + ")";
        // The ids are already quoted into the selection, so no selection arguments are passed.
        Cursor cursor = query(context, this.extraInfoQueryFields, selection, null, null);
        if (cursor != null)
        {
            ArrayList list = new ArrayList();
            if (cursor.moveToFirst())
                do
                {
                    String id = cursor.getString(0);
                    String string = cursor.getString(1);
                    if (string == null)
                        string = "";
                    // Both null and empty extraInfo become "{}", so callers can always parse the
                    // part after '#' as JSON.
                    if (string.length() == 0)
                        string = "{}";
                    // Callers split each entry at its first '#' to get the talk id back.
                    list.add(id + "#" + string);
                }
                while (cursor.moveToNext());
            cursor.close();
            return list;
        }
        return null;
    }

    //update a talk by its id
    public boolean update(Context context, String talkId, ContentValues values)
    {
        // Returns false only when update throws; matching no row still gives true.
        try
        {
            update(context, values, "talkId = ?", new String[]{talkId});
        } catch (Exception e)
        {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Returns true even when the update throws; the failure is only logged.
     */
    public boolean updateExtraInfo(Context context, String talkId, String extraInfo)
    {
        try
        {
            ContentValues contentValues = new ContentValues();
            contentValues.put("extraInfo", extraInfo);
            update(context, contentValues, "talkId = ?", new String[]{talkId});
        } catch (Exception e)
        {
            Log.e(TAG, "setTimeLineFlag update db error, talkId=" + talkId + ",extraInfo=" + extraInfo);
        }
        return true;
    }

    //update message
    public boolean updateMessage(Context context, String talkId, String messageStr)
    {
        // Like updateExtraInfo, returns true whether or not the update succeeds.
        try
        {
            ContentValues contentValues = new ContentValues();
            contentValues.put("message", messageStr);
            update(context, contentValues, "talkId = ?", new String[]{talkId});
        } catch (Exception e)
        {
            Log.e(TAG, "setTimeLineFlag update db error, talkId=" + talkId + ",message=" + messageStr);
        }
        return true;
    }

    /**
     * Sets the "mlf" key to 1 in the extraInfo JSON of each listed talk. Missing talks and an
     * empty result are no-ops that still return true.
     */
    public boolean setTimeLineFlag(Context context, String talkIds)
    {
        ArrayList arrayList = queryExtraInfos(context, talkIds);
        if (arrayList == null || arrayList.size() == 0)
            return true;
        int j = arrayList.size();
        for (int i = 0; i < j; i++)
        {
            String item = (String) arrayList.get(i);
            // queryExtraInfos always puts a '#' after the id, so offset is never -1 here.
            int offset = item.indexOf("#");
            String talkId = item.substring(0, offset);
            String extraInfo = item.substring(offset + 1);
            if (extraInfo.length() == 0)
                extraInfo = "{}";
            JSONObject jObject = null;
            try
            {
                jObject = new JSONObject(extraInfo);
                jObject.put("mlf", 1);
                extraInfo = jObject.toString();
            } catch (Exception e)
            {
                Log.e(TAG, "setTimeLineFlag json parse error, talkId=" + talkId + ",extraInfo=" + extraInfo);
                // An entry whose extraInfo is not valid JSON is skipped and left unchanged, and
                // the loop moves on to the remaining talks.
                continue;
            }
            try
            {
                ContentValues cv = new ContentValues();
                cv.put("extraInfo", extraInfo);
                update(context, cv, "talkId = ?", new String[]{talkId});
            } catch (Exception e)
            {
                Log.e(TAG, "setTimeLineFlag update db error, talkId=" + talkId + ",extraInfo=" + extraInfo);
            }
        }
        return true;
    }

    /**
     * Removes the "mlt" and "mlm" keys from each listed talk's extraInfo JSON and keeps all other
     * keys. Unparseable entries are skipped, and the method always returns true.
     */
    public boolean removeMessageLine(Context context, String talkIds)
    {
        ArrayList talkArr = queryExtraInfos(context, talkIds);
        if (talkArr == null || talkArr.size() == 0)
            return true;
        int size = talkArr.size();
        for (int i = 0; i < size; ++i)
        {
            String item = (String) talkArr.get(i);
            int offset = item.indexOf("#");
            String talkId = item.substring(0, offset);
            String extraInfo = item.substring(offset + 1);
            if (extraInfo.length() == 0)
            {
                extraInfo = "{}";
            }
            JSONObject orignJson = null;
            try
            {
                orignJson = (new JSONObject(extraInfo));
                orignJson.remove("mlt");
                orignJson.remove("mlm");
                extraInfo = orignJson.toString();
            } catch (Exception e)
            {
                Log.e(TAG, "setTimeLineFlag json parse error, talkId=" + talkId + ",extraInfo=" + extraInfo);
                continue;
            }
            try
            {
                ContentValues contentValue = new ContentValues();
                contentValue.put("extraInfo", extraInfo);
                update(context, contentValue, "talkId = ?", new String[]{talkId});
            } catch (Exception e)
            {
                Log.e(TAG, "setTimeLineFlag update db error, talkId=" + talkId + ",extraInfo=" + extraInfo);
            }
        }
        return true;
    }

    //query talk by talk id
    public Talk queryTalkByTalkId(Context context, String talkId)
    {
        Log.d(TAG, "queryTalkByTalkId talkId=" + talkId);
        String selection = " ( talkid = ? )";
        // Returns only the first row found, or null when there is none; talkid is bound as a
        // parameter.
        Cursor cursor = query(context, Talk.queryFieldsEx, selection, new String[]{talkId}, null);
        if (cursor != null)
        {
            if (cursor.moveToFirst())
            {
                Talk talk = new Talk(cursor);
                cursor.close();
                return talk;
            } else
                cursor.close();
        }
        return null;
    }

    public Talk queryLastTalk(Context context, String userId)
    {
        Log.d(TAG, "queryLastTalk userId=" + userId);
        // Escaped because it is concatenated into a quoted literal rather than bound.
        String selection = " ( u_from = '" + escapeSql(userId) + "' )";
        // Ordering by seq descending with limit 1 picks the row with the highest seq sent by
        // userId, in any chat.
        Cursor cursor = query(context, Talk.queryFieldsEx, selection, null, " seq desc limit 1");
        if (cursor != null)
        {
            if (cursor.moveToFirst())
            {
                Talk talk = new Talk(cursor);
                Log.d(TAG, "queryLastTalk userId=" + userId + ",tk=" + talk.toString());
                cursor.close();
                return talk;
            } else
                cursor.close();
        }
        return null;
    }

    public ChatInfo queryChatInfoByUserId(Context context, String userId)
    {
        Log.d(TAG, "queryChatInfoByUserId userId=" + userId);
        Cursor cursor = null;
        try
        {
            // Returns null when building or running the query throws.
            cursor = rawQuery(context, getQueryChatInfoSql(userId), null);
        } catch (Exception e)
        {
            Log.d(TAG, "TalkDao queryChatInfoByUserId 001, cursor=null");
            e.printStackTrace();
            return null;
        }
        if (cursor != null)
        {
            ChatInfo chatInfo = null;
            // Returns null when the cursor has no row; otherwise the single row from
            // getQueryChatInfoSql is read.
            if (cursor.moveToFirst())
                chatInfo = new ChatInfo(cursor);
            cursor.close();
            return chatInfo;
        }
        return null;
    }

    public int queryUnreadCntByUserId(Context context, String userId)
    {
        // Counts the same rows as queryPrivateTalkUnReadCnt: unread private messages sent by
        // userId.
        String selection = " readflag = 0  and u_from = ? and chatId = '0'";
        return queryInt(context, new String[]{"count(1)"}, selection, new String[]{userId}, "");
    }
}
