/*
 * Serializable page of resource entries, each with author, title, summary, images, times and
 * counters, plus a cursor and a count set apart from the list size.
 */
package com.mirovik.sdaccountkey.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NewsListResponse implements Serializable {

    /**
     * Non-static inner class, so each entry needs an enclosing NewsListResponse instance to be
     * created.
     */
    public class Resource_list implements Serializable {
        public String user_id;
        public String user_nickname;
        public Image user_headpic;
        public String resource_id;
        public String title;
        public String content_summary;
        public int image_count;
        public String ask_time;
        public int circle_id;
        public Image first_image;
        /**
         * Unlike resource_list, three_image has no initializer and is null until assigned.
         */
        public List<Image> three_image;

        public String ask_time_utc;
        public String adopted_time_utc;
        public int count_read; // 浏览数
        public int ismaster;
        public int isadmin;
        public int count_reply;
        public int count_like;
        public int amount;
        public int amount_type;
        public int amount_status;
        public int status;
        public int media_type;
        public String publish_time;
        public String adopted_time;
        public int adopted_comment_id;
        public String count_read_see;
        public String count_reply_see;
        public String count_like_see;
    }

    public int count;
    public String return_page_lastid;
    /**
     * Starts empty, so iterating it before anything fills it yields no items.
     */
    public List<Resource_list> resource_list = new ArrayList<Resource_list>();
}
