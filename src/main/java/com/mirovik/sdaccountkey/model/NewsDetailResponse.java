/*
 * Serializable data holder for a news detail, with text, publish time, author, images and attached
 * file fields. Like, reply and read counts are kept both as display strings and as integers.
 */
package com.mirovik.sdaccountkey.model;

import java.io.Serializable;

public class NewsDetailResponse implements Serializable {
    public String title;
    public String content;
    public String count_like_see;
    public String count_reply_see;
    public String count_read_see;

    public int count_like;
    public int count_reply;
    public int count_read;
    public String publish_time;
    public UserItem resource_user;
    public String promote_image;
    public String circle_image;

    public String files_type;
    public String files_url;
    public String files_size;

}
