/*
 * Plain Serializable holder for one circle's display, membership and experience data, with public
 * fields and no behavior. Counts come twice, as an int and as a String *_see field, and the two
 * are set independently.
 */
package com.mirovik.sdaccountkey.model;

import java.io.Serializable;

public class CircleInfoResponse implements Serializable {
    public String circle_name;
    public String circle_logo;
    public String circle_fontcolor;
    public String circle_desc;
    public int count_follow;
    public int count_post;
    public String count_follow_see;
    public String count_post_see;
    public int is_follow;
    public String circle_imgback;
    public int user_experience;
    public int is_signed_daily;
    public int user_experience_level_number;
    public int user_experience_next_precent;
    /**
     * The explicit zero matches Java's int default, so it changes nothing at construction.
     */
    public int user_experience_next_level = 0;
    public String user_experience_level_name;
    public String circle_begin_time;
    public String game_background;
    public int default_game_id;
    public int default_circle_id;
    public String game_name;
}
