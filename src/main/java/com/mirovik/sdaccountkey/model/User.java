/*
 * Plain holder for one user: id, nickname, headpic, is_follow, follow, fans and post counts with
 * string forms, a sign string and game names.
 */
package com.mirovik.sdaccountkey.model;

public class User {
    public String user_id;
    public String user_nickname;
    public Image headpic;
    public int is_follow;
    public int count_follow;
    public int count_fans;
    public int count_post;
    public String count_follow_see;
    public String count_fans_see;
    public String count_post_see;
    public String sign_str;
    public String[] game_name_list;
}
