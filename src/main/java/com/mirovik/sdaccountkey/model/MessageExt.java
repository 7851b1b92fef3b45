/*
 * Holds one entry's data: author, post counters, images, vote and adopted-comment details, and
 * channel fields, with no behavior. Counts appear as ints and as *_see strings, set independently.
 */
package com.mirovik.sdaccountkey.model;

import java.util.List;

public class MessageExt{
    public String user_id;
    public String user_nickname;
    public Image user_headpic;
    public String resource_id;
    public String title;
    public String content_summary;
    /**
     * None of the arrays or lists here has an initializer, so each is null until assigned.
     */
    public int[] topic_type;
    public String[] topic_list;
    public int[] circle_ids;
    public int count_like;
    public int image_count;
    public Image first_image;
    public List<Image> three_image;
    /**
     * adopted_comment_id and adopted_comment_user_id are ints, while user_id is a String.
     */
    public int adopted_comment_id;
    public int count_read;
    public int is_circlemaster;
    public int is_god;
    public int topic_count_follow;
    public String topic_count_follow_see;
    public int count_reply;
    public String count_like_see;
    public String count_read_see;
    public String count_reply_see;
    public int amount;
    public int amount_type;
    public int amount_status;
    public int status;
    public int media_type;
    public int resource_type;
    public String ask_time;
    public String publish_time;
    public String vote_begin_time;
    public String vote_end_time;
    public String adopted_time;
    public int vote_type;
    public int vote_person_time;
    public int vote_total;
    public String adopted_comment_nickname;
    public List<VoteDetailResponse.VoteContent> vote_json;
    public int adopted_comment_user_id;
    public String data_version;
    public int open_type;
    public String local_time_server;
    public int channel_id;
    public String channel_name;
    public List<CommentContent> adopted_comment_content;
    /**
     * Non-static inner class, so each CommentContent needs an enclosing MessageExt;
     * adopted_comment_content holds these blocks.
     */
    public class CommentContent{
        public String type;
        public String val;
        public List<Image> img;
        public String size;
        public String color;
    }
}
