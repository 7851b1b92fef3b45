/*
 * Describes one page of a user's posts. resource_list holds Resource_list entries with counters,
 * media, adoption, vote and display fields, and the top-level DetailCContent types the adopted
 * comment text. Both nested classes are static, so they can be created and serialized without an
 * outer response instance.
 */
package com.mirovik.sdaccountkey.model;

import java.io.Serializable;
import java.util.List;

/**
 * 我的帖子
 */
public class UserResourceListResponse implements Serializable {
    public int count;
    /**
     * Has no initializer, so on a fresh instance it is null and iterating it throws
     * NullPointerException.
     */
    public List<Resource_list> resource_list;
    public String return_page_lastid;

    public static class Resource_list implements Serializable {

        public int count_reply;

        public String count_reply_see;

        public int status;

        public String channel_name;

        public String count_like_see;

        public int count_read;

        public String count_share_see;

        public int media_type;

        public String resource_id;

        /**
         * Explicitly starts at 0, the same as the int default.
         */
        public int audit_status = 0;

        public int count_like;

        public String count_read_see;

        public String user_id;

        public String out_url;

        public List<Integer> circle_ids;

        public String content_summary;

        /**
         * cover_url, first_image and three_image hold Image objects rather than URL strings.
         */
        public Image cover_url;

        public List<Image> three_image;

        public int count_share;

        public String title;

        public String user_nickname;

        public Image first_image;

        public int image_count;

        public int resource_type;

        public List<String> topic_list;

        public String circle_name_default;

        public int amount_status;

        public String local_time_server;

        public int amount;

        public int amount_type;

        public Video first_video;

        public String publish_time;

        public String data_version;

        public int is_circlemaster;

        public int is_official;

        public int is_starter;

        public int is_god;

        public List<Integer> topic_type;

        public String adopted_time;  // 采纳时间

        public String adopted_comment_user_id;

        public int is_best;

        public GetNoticeResponse.RedirectUrl url_open;// 跳转对象

        public int url_open_type;//     // url_open_type=1跳转webview外部浏览器，url_open_type=2跳转webview内部浏览器

        public String adopted_comment_nickname;

        public String ask_time;

        /**
         * Typed with this file's static DetailCContent, not the same-named classes in the comment
         * response files.
         */
        public List<DetailCContent> adopted_comment_content;

        public int adopted_comment_id;

        public Image user_headpic;

        public int is_like;

        public String last_update_time;

        /**--------------------postitem 对齐-----------------**/
        public List<AdCover> ad_cover;

        /**---------------最新话题---------------**/
        public int vote_type;

        public String vote_end_time;

        /**
         * Reuses VoteDetailResponse.VoteContent, a non-static inner class, so each option built in
         * Java code needs a VoteDetailResponse instance to attach to.
         */
        public List<VoteDetailResponse.VoteContent> vote_json;

        public int vote_person_time;

        public int vote_total;

        public String vote_begin_time;
        /**--------------------postitem 对齐-----------------**/

        public int dividerType = 0; // 屏蔽, 0: 代表新样式没有 , 1: 代表带上分割线

    }


    public static class DetailCContent implements Serializable{
        public String type;
        public String val;
        public  List<Image> img;
        public String color;
        public String size ;
    }
}
