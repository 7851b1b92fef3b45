/*
 * Models one page of a ranking: a list of UserRankInfo rows, a separate data_my row held apart
 * from that list, and count plus two string paging fields.
 */
package com.mirovik.sdaccountkey.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * ============排行榜=============
 */
public class UserRankResponse implements Serializable{
    public String extend_return;
    public String return_page_lastid;
    public UserRankInfo data_my;
    public int count;

    /**
     * Starts empty, while data_my has no initializer and stays null until assigned.
     */
    public List<UserRankInfo> data_list = new ArrayList<UserRankInfo>();

    public class UserRankInfo implements Serializable {
        public Image headpic;
        public int user_experience_level_number;
        public String user_experience_level_name;
        public String user_id;
        public int is_circlemaster;
        public int is_god;
        public int user_best_post;
        public int user_experience_next_precent;
        public int is_official;
        public int user_adopted_count;
        public String user_nickname;
        public int rank_no;
        public int user_experience;
    }

}
