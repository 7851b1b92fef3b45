/*
 * Holds the full detail of a vote post: timing and totals, the options in vote_json, body content,
 * like and reward users built from UserItem, and status flags. vote_json, content, like_users and
 * reward_users start as empty ArrayLists; topic_list and topic_type start null.
 */
package com.mirovik.sdaccountkey.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * ============最新话题 投票===
 */
public class VoteDetailResponse implements Serializable{

    public String vote_begin_time;    //": 1478500211000,
    public int vote_limit; // 限制投稿的天数,
    public List<String> topic_list; // "topic_list": [
    /**
     * UserResourceListResponse.Resource_list reuses this same VoteContent type for its own
     * vote_json.
     */
    public List<VoteContent> vote_json = new ArrayList<VoteContent>();

    public int vote_total;    //": 45,
    public int vote_person_time;  //": 3,
    public int resource_type;  //": 6,
    public int count_reply;  //": 0,
    public String title;    //": "编辑投票的标题",

    public int vote_type; // 投票类型 1=单选 2=多选

    public int count_like;


    public int is_like;
    public int amount_type;
    public String content_html;
    public int count_reward;
    public int is_best;
    public String content_summary;    //": "单选多选内容，编辑投票;单选多选内容，编辑投票;<图片>",
    public List<PostDetailContent> content = new ArrayList<PostDetailContent>();
    public List<UserItem> like_users = new ArrayList<UserItem>();
    public List<UserItem> reward_users = new ArrayList<UserItem>();
    public int amount;
    public Image first_image;
    public String publish_time;
    public int count_read;
    public int amount_status;
    public String out_url;
    public String vote_end_time;
    public String local_time_server;
    /**
     * A list of strings here, whereas the resource list model types topic_type as List<Integer>.
     */
    public List<String> topic_type;
    public UserItem resource_user; //编辑投票作者
    public int content_type;
    public String share_url;
    /**
     * A single String here, unlike the List<Integer> circle_ids in the other response models.
     */
    public String circle_ids;

    public String extend_return;
    public int status;// 投票状态： 0: 已结束; 1: 有效的

    /** 视频投票 判断是否可以评论
     * is_can_comment不存在 0：不可评论  1：可以评论
     * */
    public int is_can_comment = 1;

    /**
     * Inner class, so constructing one in Java needs an enclosing VoteDetailResponse.
     */
    public class VoteContent implements Serializable{
        /**
         * 投票id
         */
        public int vote_id;
        /**
         * 投票内容
         */
        public String content;
        /**
         * 投票人数
         */
        public int vote_count;
        /**
         * 投票对象图片bean
         */
        public Image img;
        /**
         * 是否投票标记
         */
        public int is_vote;



        /**
         * Adds nothing beyond the implicit constructor; the enclosing instance is still passed
         * implicitly.
         */
        public VoteContent() {
            super();
        }


    }
}
