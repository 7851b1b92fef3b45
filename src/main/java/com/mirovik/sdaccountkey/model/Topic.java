/*
 * Plain holder of a topic's id, name, type, logo, and post and follow counts with their string
 * forms.
 */
package com.mirovik.sdaccountkey.model;

public class Topic {
    public int topic_id;
    public String topic;
    public int topic_type;
    public String topic_logo;
    public int count_post;
    public int count_follow;
    public String count_follow_see;
    public String count_post_see;
}
