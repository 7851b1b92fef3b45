/*
 * Holds a page of received comments in data_list, which starts empty. Each Comment_list entry
 * pairs the comment with fields of the resource it belongs to and of its parent comment. Both
 * comment_content and comment_parent_content are lists of DetailCContent pieces.
 */
package com.mirovik.sdaccountkey.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UserReceiveCommentListResponse  implements Serializable{
    public int count;
    public String return_page_lastid;

    public List<Comment_list> data_list = new ArrayList<Comment_list>();

    /**
     * Inner class, so each entry holds a reference to its enclosing response, and serializing an
     * entry also writes that response.
     */
    public class Comment_list implements Serializable {

        public int comment_id;
        public Image headpic;

        public List<DetailCContent> comment_content;

        public String resource_title;

        public int resource_type;

        public String user_id;

        public String user_nickname;

        public int amount;

        public int amount_type;

        public List<Image> resource_three_image;

        public String resource_content_summary;

        public int comment_parent_id;

        public List<DetailCContent> comment_parent_content;



        public int comment_parent_inactive;

        public String resource_id;

        public int is_starter;

        public List<Integer> circle_ids;

        public int is_circlemaster;

        public List<String> circle_names;

        public int is_official;

        public Image resource_first_image;

        public int is_god;

        public int comment_inactive;

        public int amount_status;

        public String create_time;

        public String publish_time;

        public List<String> topic_list;

        public List<Integer> topic_type;

        /**
         * Inner class of Comment_list, so a piece can only be created with a Comment_list
         * instance; it is a distinct type from the DetailCContent classes in other response files.
         */
        public class DetailCContent implements Serializable{
            public String type;
            public String val;
            public  List<Image> img;
            public String color;
            public String size ;
        }
    }
}
