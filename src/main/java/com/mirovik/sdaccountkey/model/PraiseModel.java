/*
 * Holder of a count, a last-id string and a list of PraiseModelData records; data_list has no
 * initializer, so it is null until assigned.
 */
package com.mirovik.sdaccountkey.model;

import java.util.List;

public class PraiseModel {

    public String return_page_lastid;
    public int count;
    public List<PraiseModelData> data_list;


    public class ResourceContent {
    }

    /**
     * One record pairing user fields (id, nickname, headpic and the is_* ints) with the resource
     * and comment it concerns; none of its lists are initialized, so each may be null.
     */
    public class PraiseModelData {
        public String user_id;
        public String user_nickname;
        public int amount;
        public String create_time;
        public String publish_time;
        public int comment_id;
        public String resource_id;
        public int resource_type;
        public String resource_title;
        public String resource_content_summary;
        public int amount_type;
        public int is_circlemaster;
        public int is_god;
        public int is_official;
        public int is_starter;
        public int amount_status;
        public Image headpic;
        public Image resource_first_image;
        public List<PraiseContentItem> comment_content;//回复的内容
        public List<PraiseContentItem> comment_parent_content;//自己发的动态内容
        public List<String> topic_list;
        public List<Image> resource_three_image;
        public List<Integer> topic_type;
        public List<Integer> circle_ids;
        public List<String> circle_names;
    }

}
