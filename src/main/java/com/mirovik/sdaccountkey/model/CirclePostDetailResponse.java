/*
 * Serializable holder for one post's detail: title, counters, topics, content blocks, user lists
 * and file fields, with no behavior. The three lists start empty rather than null, and
 * is_can_comment starts at a non-default value.
 */
package com.mirovik.sdaccountkey.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 帖子详情Response
 */
public class CirclePostDetailResponse implements Serializable {

    public String title;
    public int is_best;
    public int amount_type;
    public int amount;
    public int amount_status;

    public int count_like;
    public String count_like_see;
    public int count_read;
    public String count_read_see;
    public int count_reward;
    public String count_reward_see;
    public int count_reply;
    public String count_reply_see;
    public String circle_ids;
    public List<Integer> topic_type;
    public List<String> topic_list;
    public String publish_time;
    public String publish_time_utc;
    /**
     * Starts as an empty list, so iterating it before anything fills it yields no items instead of
     * throwing, unless null is assigned later.
     */
    public List<PostDetailContent> content = new ArrayList<>();
    public List<UserItem> reward_users = new ArrayList<>();
    public List<UserItem> like_users = new ArrayList<>();
    /**
     * Starts at 1 rather than Java's default 0, so an object whose value is never set reads 1.
     */
    public int is_can_comment = 1;
    public int is_like;
    public int is_collect=0;
    public String content_summary;
    public int inactive;
    public String share_url;
    public String circle_image;
    public int content_type;
    public String promote_image;
    public String files_size;
    public String files_url;
    public String files_type;
    public int media_type;
    public int status;
    public int resource_type;
    public UserItem resource_user;
    public String content_html;
}
