/*
 * Holds one page of accepted-item records: a last id, a count and the list of entries. Each entry
 * carries its user, amount, circle, topic, comment and resource details, including image objects.
 */
package com.mirovik.sdaccountkey.model;

import java.util.List;

public class AcceptModel {
    public String return_page_lastid;
    public int count;
    public List<AcceptModelData> data_list;

    /**
     * Non-static inner class, so any entry created directly in Java code needs an enclosing
     * AcceptModel instance.
     */
    public class AcceptModelData {
        public String user_id;
        public String user_nickname;
        public int amount_type;
        public int resource_type;
        public String publish_time;
        public List<Integer> circle_ids;
        public List<String> circle_names;
        public List<PraiseContentItem> comment_content;
        public List<PraiseContentItem> comment_parent_content;
        public int comment_id;
        public Image headpic;
        public int amount;
        public Image resource_first_image;
        public String resource_title;
        public String resource_id;
        public String resource_content_summary;
        public String create_time;
        public int is_official;
        public int is_god;
        public List<String> topic_list;
        public int is_starter;
        public int is_circlemaster;
        public int amount_status;
        public List<Integer> topic_type;
        public List<Image> resource_three_image;
    }
}
