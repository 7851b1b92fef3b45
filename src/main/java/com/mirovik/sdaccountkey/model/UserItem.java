/*
 * Compact user summary reused by VoteDetailResponse for its like_users, reward_users and
 * resource_user fields.
 */
package com.mirovik.sdaccountkey.model;

import java.io.Serializable;

public class UserItem implements Serializable {
    public String nickname;
    public String user_id;
    public Image headpic;
    public int is_circlemaster;
    public int is_god;
    public int is_official;
    public int is_starter;
}
