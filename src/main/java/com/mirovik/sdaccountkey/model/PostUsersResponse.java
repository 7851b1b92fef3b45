/*
 * Holder of a list of per-user entries and a last-id string; user_list starts as an empty
 * ArrayList, so it is non-null unless replaced.
 */
package com.mirovik.sdaccountkey.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PostUsersResponse {

    public String return_page_lastid;
    public List<PostUserResponse> user_list = new ArrayList<>();

    /**
     * Non-static inner class, so creating one with new needs an enclosing PostUsersResponse
     * instance.
     */
    public class PostUserResponse implements Serializable {
        public String user_id;
        public String nickname;
        public String like_time;
        public String reward_time;

        /**
         * 关注数量：_see格式化好的
         */
        public int count_follow;
        public String count_follow_see;
        /**
         * 粉丝数量：_see格式化好的
         */
        public int count_fans;
        public String count_fans_see;
        public Image headpic;
    }
}
