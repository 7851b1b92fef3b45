/*
 * Serializable response model holding a list of games, each paired with its circle, follow counts
 * and post counts, with items able to sort by game name initial.
 */
package com.mirovik.sdaccountkey.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 游戏、圈子信息
 */
public class GameListAndCirleInfoResponse implements Serializable {
    public List<GameAndCirleInfo> game_list = new ArrayList<>();//游戏列表
    public String extend_return;//下次返回的参数，第一次为空，第二次为带上此次返回值

    /**
     * As a non-static inner class, each item holds a reference to its enclosing response and can
     * only be created through an instance of it.
     */
    public class GameAndCirleInfo implements Serializable, Comparable<GameAndCirleInfo> {
        public int game_id;//游戏ID
        public String game_name;//游戏名称
        public String game_name_initial;//游戏名称首字母
        public String game_logo;//游戏logo
        public String game_background;//游戏背景图片URL（手机端）
        public String game_background_web;//网页背景
        public int circle_id;//圈子ID
        public String circle_name;//圈子名称
        public String circle_logo;//圈子logo
        public int is_follow;//当前用户是否已经关注游戏（0：未关注，1：已关注）
        public int count_follow;//关注数
        public String count_follow_see;//关注数显示
        public int count_post;//帖子数
        public String count_post_see;//帖子数显示


        /**
         * 按游戏名称首字母排序
         */
        @Override
        public int compareTo(GameAndCirleInfo another) {
            // If either side's initial is null, the items compare equal.
            if (game_name_initial == null || another.game_name_initial == null) {
                return 0;
            }
            // Both initials are lowercased in place before comparing, so sorting rewrites the
            // stored fields. For example, "B" and "a" become "b" and "a", and "a" sorts first.
            game_name_initial = game_name_initial.toLowerCase();
            another.game_name_initial = another.game_name_initial.toLowerCase();
            return game_name_initial.compareTo(another.game_name_initial);
        }
    }
}
