/*
 * Carries one page of users in two lists, fans_list and follow_list, which share the UserFansInfo
 * shape and both start empty. Extending BaseObservable gives data-binding observer support, though
 * no field here sends a notification.
 */
package com.mirovik.sdaccountkey.model;

import androidx.databinding.BaseObservable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UserFans extends BaseObservable {
    public List<UserFansInfo> fans_list = new ArrayList<UserFansInfo>();
    public String return_page_lastid;
    public String extend_return;

    public List<UserFansInfo> follow_list = new ArrayList<UserFansInfo>();

    /**
     * Inner class, so each instance keeps a hidden reference to its enclosing UserFans.
     */
    public class UserFansInfo implements Serializable{
        public String user_id;
        public Image headpic;
        public String user_nickname;
        public int sex;
        public int count_follow;
        public String count_follow_see;
        public int count_fans;
        public String count_fans_see;
        public int is_follow;
    }

}
