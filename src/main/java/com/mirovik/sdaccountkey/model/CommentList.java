/*
 * Page of comments with paging cursors, a count and a page index. Each CommentResponse carries its
 * own content blocks and author fields, plus a second set of parent_-prefixed fields and blocks.
 */
package com.mirovik.sdaccountkey.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CommentList {
    public String extend_return;
    public String return_page_lastid;
    public int return_page_lastid_forward;
    public int count;
    public int current_page_index;
    /**
     * Starts empty, so iterating it before anything fills it yields nothing rather than throwing.
     */
    public List<CommentResponse> comment_list = new ArrayList<CommentResponse>();

    /**
     * Non-static inner class, and DetailCContent is inner to it in turn, so creating a
     * DetailCContent needs a CommentResponse, which itself needs a CommentList.
     */
    public class CommentResponse implements Serializable {
        public int comment_id;
        public String user_id;
        public String nickname;
        public int is_god;
        public int is_circlemaster;
        public int is_official;
        public int is_starter;
        public Image headpic;
        public String create_time;
        public int is_best = 0;
        /**
         * Unlike comment_list, these two lists have no initializer and are null until assigned.
         */
        public List<DetailCContent> content;
        public List<DetailCContent> parent_content;
        public int floor_id;
        public int parent_id;
        public int is_like;
        public String count_like_see;
        public int count_like;
        public int inactive;
        public String files_url;
        public String files_type;
        public String files_size;
        public String title;
        public String parent_user_id;
        public String parent_user_nickname;
        public int parent_is_god;
        public int parent_is_circlemaster;
        public Image parent_user_headpic;

        public class DetailCContent implements Serializable {
            public String type;
            public String val;
            public String size;
            public String color;
            public List<Image> img;
        }
    }
}
