/*
 * Serializable holder of a topic's name, type, user name, description, image and font-color
 * strings, post and follow counts with string forms, and an is_follow int; topic_type is a String
 * here but an int in Topic.
 */
package com.mirovik.sdaccountkey.model;

import java.io.Serializable;

public class TopicInfoResponse implements Serializable {

    public String topic_name;
    public String topic_type;
    public String topic_user_name;
    public String topic_desc;
    public int count_post;
    public String count_post_see;
    public int is_follow;
    public int count_follow;
    public String count_follow_see;
    public String topic_imghead;
    public String topic_imgback;
    public String topic_fontcolor;
    public String extend_return;

}
