/*
 * Holds a topic URL and a web view height, filled either with defaults or from a cursor whose
 * columns follow queryFields in order.
 */
package com.nornetia.gameplus.chat.service.db;

import android.database.Cursor;

public class TopicInfo
{

    public static String[] queryFields;
    public static boolean isSend;
    public String topicurl;
    public int webheight;

    static
    {
        queryFields = (new String[]{"topicurl", "webheight"});
        isSend = false;
    }

    public TopicInfo()
    {
        topicurl = "";
        webheight = 0;
    }

    /**
     * Reads column 0 as topicurl and column 1 as webheight. If reading fails, the fields already
     * assigned keep the defaults "" and 0.
     */
    public TopicInfo(Cursor cursor)
    {
        topicurl = "";
        webheight = 0;
        try
        {
            topicurl = cursor.getString(0);
            webheight = cursor.getInt(1);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Returns a new TopicInfo with both fields copied.
     */
    @Override
    public TopicInfo clone()
    {
        TopicInfo topicInfo = new TopicInfo();
        topicInfo.topicurl = topicurl;
        topicInfo.webheight = webheight;
        return topicInfo;
    }

    @Override
    public String toString()
    {
        return "topicurl=" + topicurl + ",webheight=" + webheight + ",";
    }

}
