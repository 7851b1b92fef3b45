/*
 * Serializable page of topics with a cursor and a count; topic_list has no initializer and stays
 * null until assigned.
 */
package com.mirovik.sdaccountkey.model;

import java.io.Serializable;
import java.util.List;

/**
 * 话题返回类
 */

public class HotTopicInfoResponse implements Serializable {
    public String extend_return;
    public String return_page_lastid;
    public int count;
    public List<Topic_list> topic_list;

    /**
     * Non-static inner class, so each entry needs an enclosing HotTopicInfoResponse.
     */
    public class Topic_list implements Serializable {
        public int topic_id;
        public String topic;
        public int topic_type;
        public int count_follow;
        public String count_follow_see;
        public int count_post;
        public String count_post_see;
        public String topic_background;
        public String topic_logo;
    }


}
