/*
 * Holds a count and one page of followed users, where the outer class and each UserFollowInfo
 * extend java.util.Observable. Nothing here calls setChanged or notifyObservers, so observers hear
 * only from code elsewhere.
 */
package com.mirovik.sdaccountkey.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

public class UserFollow extends Observable{
    public int count;

    public String return_page_lastid;
    public String extend_return;
    public List<UserFollowInfo> follow_list = new ArrayList<UserFollowInfo>();

    public class UserFollowInfo extends Observable{
        public String user_id;
        public Image headpic;
        public String user_nickname;
        public int count_follow;
        public String count_follow_see;
        public int count_fans;
        public String count_fans_see;
        public int is_follow;
    }

}
