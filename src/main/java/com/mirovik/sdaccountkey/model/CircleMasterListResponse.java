/*
 * Serializable page of admin entries with a paging cursor and a separate count, which is not
 * derived from admin_list.
 */
package com.mirovik.sdaccountkey.model;

import java.io.Serializable;
import java.util.ArrayList;

public class CircleMasterListResponse implements Serializable {

    public String return_page_lastid;
    /**
     * Non-static inner class, so an Admin can only be created through an enclosing
     * CircleMasterListResponse instance.
     */
    public class Admin implements Serializable {
        public Image headpic;
        public String user_nickname;
        public String user_id;
        public String count_follow_see;
        public String count_fans_see;
        public int count_follow;
        public int count_fans;
        public int is_follow;
    }

    public int count;
    public ArrayList<Admin> admin_list=new ArrayList<Admin>();
}
