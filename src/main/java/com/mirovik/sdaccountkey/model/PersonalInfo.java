/*
 * Serializable profile of one user: identity, head picture fields, counters in int and *_see form,
 * balance, flags, and a list of CircleAdmin roles.
 */
package com.mirovik.sdaccountkey.model;

import java.io.Serializable;
import java.util.List;

public class PersonalInfo implements Serializable {

    /**
     * Non-static inner class, so each CircleAdmin needs an enclosing PersonalInfo.
     */
    public class CircleAdmin implements Serializable {
        public int circle_id;
        public String circle_name;
        public int role_type;
    }

    public String user_id;
    public String name;
    public String nickname;
    public int sex;
    public Image headpic;
    public String home_bg_url;
    public String count_follow_see;
    public String count_fans_see;
    public int count_follow;
    public int count_fans;
    public int count_resource_collection;
    public String count_resource_collection_see;
    public int count_comment;
    public String balance_see;
    public int balance;
    /**
     * No initializer, so circle_admin is null until assigned.
     */
    public List<CircleAdmin> circle_admin;
    public String sign_str;
    public int is_blocked;
    public String headpic_default;
    public String headpic_mark;
    public String headpic_status;
    public String extend_return;
    public String prompt_msg;
    public String user_flags;
    public int is_follow;
    public int count_resource; // 用户资源数
    public int user_level;
}
