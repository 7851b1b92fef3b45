/*
 * Holds one page of comments as plain public fields with no behaviour: a total count, a string
 * page marker and a list of Comment_list entries. Each entry's text, and its parent's text, is
 * split into DetailCContent pieces. Both nested types are inner classes, so every instance is tied
 * to an enclosing UserCommentListResponse.
 */
package com.mirovik.sdaccountkey.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UserCommentListResponse implements Serializable{

    public int count;
    public String return_page_lastid;

    /**
     * Starts as an empty list, so a new instance can be iterated without a null check.
     */
    public List<Comment_list> comment_list = new ArrayList<Comment_list>();

    public class Comment_list implements Serializable{

        public int comment_id;

        public List<DetailCContent> content;

        public String create_time;

        public String resource_id;

        public String resource_title;

        public int resource_type;

        public Image headpic;

        public String comment_user_id;

        public String user_id; // 本人评论

        public String comment_user_nickname;

        public String user_nickname;

        public String parent_user_id;

        public String parent_user_nickname;

        public Image parent_user_headpic;

        /**
         * Uses this file's DetailCContent, a separate type from the same-shaped classes in
         * UserReceiveCommentListResponse and UserResourceListResponse.
         */
        public List<DetailCContent> parent_content;
        public Image comment_headpic;

        public int is_starter;

        public int is_circlemaster;

        public int is_official;

        public int is_god;

        public String count_like_see;

        public List<String> circle_names;

        public List<Integer> circle_ids;

        public int inactive;

        public int count_like;

        public int parent_id;
    }


    public class DetailCContent implements Serializable{
        public String type;
        public String val;
        public  List<Image> img;
        public String color;
        public String size ;
    }
}
