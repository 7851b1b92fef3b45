/*
 * Plain data holder for one post or comment record, with public snake_case fields and no logic;
 * the nested DetailCContent describes one piece of rich content.
 */
package com.mirovik.sdaccountkey.model;

import java.io.Serializable;
import java.util.List;

public class Post {
    public String resource_id;
    public int status;
    public String resource_content_summary;
    public int resource_type;
    public String out_url;
    public String resource_title;
    public String count_reply_see;
    public int count_like;
    public int count_reply;
    public String count_like_see;
    public int comment_parent_id;
    public String comment_content;
    public String adopted_comment_content;
    public int search_key_hit_type;
    public String comment_parent_content;
    public int comment_id;
    public int media_type;
    public String last_update_time;
    public int adopted_comment_id;
    public String[] circle_ids;

    /**
     * Static nested, so it can be built without a Post instance, and it is Serializable although
     * Post itself is not.
     */
    public static class DetailCContent implements Serializable {
        public String type; // text,img
        public String val;
        public String color;
        public String size;
        public List<Image> img;
    }
}
