/*
 * Holds one page of voters in data_list, which starts empty. Each VoteUser is a static nested
 * class holding profile, follow and fan counts, plus sign_str and vote_time strings.
 */
package com.mirovik.sdaccountkey.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 投票用户列表
 */
public class VoteUsersResponse {
    public int count;
    public String extend_return;    //排行榜更新用
    public String return_page_lastid; //主键（第几条数据）

    public List<VoteUser> data_list = new ArrayList<VoteUser>();

    public static class VoteUser implements Serializable{

        public String user_nickname;

        public int is_follow;

        public int count_fans;

        public String user_id;

        public Image headpic;

        public int count_follow;

        public String sign_str;

        public String vote_time;

    }

}
