/*
 * Lists one page of author entries in user_list, which has no initializer and is null until set.
 */
package com.mirovik.sdaccountkey.model;

import java.io.Serializable;
import java.util.List;

/**
 * 作者中心
 */
public class WeMediaUserResponse implements Serializable{

    public String return_page_lastid;
    public List<WeMediaUserItem> user_list;

    public class WeMediaUserItem implements Serializable{

        public String user_id;

        public int count_fans;

        public String count_fans_see;

        public int count_follow;

        public String count_follow_see;

        public String name;

        public int sex;

        public int is_follow;

        /**
         * Inner class of WeMediaUserItem with four size strings, used for headpic here instead of
         * the shared Image type the other models use.
         */
        public class Headpic implements Serializable{
            public String large;
            public String middle;
            public String original;
            public String small;
        }
        public Headpic headpic;
        public String nickname;

    }
}
