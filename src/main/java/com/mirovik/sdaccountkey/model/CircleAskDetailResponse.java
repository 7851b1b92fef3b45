/*
 * Serializable detail of a circle question post: title, share URL, content blocks, rewarded users
 * and asker. It also holds ask and adopted times in local and UTC string form, the amount and
 * status, the adopted comment, counters and file info. content and reward_users start empty, not
 * null.
 */
package com.mirovik.sdaccountkey.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CircleAskDetailResponse implements Serializable {

    public String title;
    public String share_url;
    public String content_summary;
    public List<PostDetailContent> content = new ArrayList<>();
    public List<UserItem> reward_users = new ArrayList<>();
    public String circle_image;
    public String promote_image;
    public String circle_ids;

    public UserItem resource_user;
    public String local_time_server;
    public String ask_time;
    public String ask_time_utc;
    public String adopted_time;
    public String adopted_time_utc;
    public int amount_type;
    public int amount;
    public int status;
    public int adopted_comment_id;
    public CommentList.CommentResponse adopted_comment_object;
    public List<String> topic_list;
    public int amount_status;
    public int resource_type;
    public int count_reply;
    public int count_like;
    public int count_read;
    public String files_url;
    public String files_size;
    public String files_type;
    /**
     * String counterparts kept next to the int counters count_like, count_read and count_reply.
     */
    public String count_like_see;
    public String count_read_see;
    public String count_reply_see;

    /**
     * is_can_comment starts at 1 and is_best at 0 until assigned.
     */
    public int is_can_comment = 1;
    public int is_best;
}
