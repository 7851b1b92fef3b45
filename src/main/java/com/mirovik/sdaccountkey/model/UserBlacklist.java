/*
 * Holds a list of UserBlacklistInfo entries with a last-id and a total count; user_list starts as
 * an empty ArrayList. The holder and each entry extend java.util.Observable, so observers can be
 * registered on either, and both toString methods together print the whole page.
 */
package com.mirovik.sdaccountkey.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

public class UserBlacklist extends Observable {

    public String return_page_lastid;
    public int total_count;
    public List<UserBlacklistInfo> user_list = new ArrayList<>();

    /**
     * Non-static inner class, so creating one with new needs an enclosing UserBlacklist; its
     * toString prints every field, and string concatenation shows a null headpic as "null" rather
     * than failing.
     */
    public class UserBlacklistInfo extends Observable {

        public String user_id;
        public String user_nickname;
        public Image headpic;
        public int is_follow;
        public int count_follow;
        public int count_fans;
        public String count_follow_see;
        public String count_fans_see;
        @Override
        public String toString() {
            return "UserBlacklistInfo{" +
                    "user_id='" + user_id + '\'' +
                    ", user_nickname='" + user_nickname + '\'' +
                    ", headpic=" + headpic +
                    ", is_follow=" + is_follow +
                    ", count_follow=" + count_follow +
                    ", count_fans=" + count_fans +
                    ", count_follow_see='" + count_follow_see + '\'' +
                    ", count_fans_see='" + count_fans_see + '\'' +
                    '}';
        }

    }

    /**
     * user_list is printed through the list's own toString, which calls each entry's toString
     * above, so the output nests every entry's fields.
     */
    @Override
    public String toString() {
        return "UserBlacklist{" +
                "return_page_lastid='" + return_page_lastid + '\'' +
                ", total_count=" + total_count +
                ", user_list=" + user_list +
                '}';
    }

}
