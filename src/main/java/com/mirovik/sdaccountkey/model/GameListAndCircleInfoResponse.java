/*
 * Serializable list of game entries, each tied to a circle, whose natural order sorts by
 * game_name_initial. Sorting game_list through compareTo rewrites each compared non-null initial
 * to lowercase.
 */
package com.mirovik.sdaccountkey.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GameListAndCircleInfoResponse implements Serializable {

    public static class GameAndCircleInfo implements Serializable, Comparable<GameAndCircleInfo> {
        /**
         * Compared against circle_is_external by isExternalCircle.
         */
        private static final int EXTERNAL_CIRCLE = 1;
        private static final int INTERNAL_CIRCLE = 0;

        public int game_id;
        public String game_name;
        public String game_name_initial;
        public int circle_id;
        public int is_follow;
        public String game_logo;
        public String circle_name;
        public String circle_logo;
        public String game_background;
        public String circle_external_url;
        public String game_background_web;
        public int count_follow;
        public int count_post;
        public String count_follow_see;
        public String count_post_see;

        public int circle_is_external;//0内圈，1外圈

        //circle_is_external==1 外圈
        public boolean isExternalCircle() {
            // Any value other than 1, including 0 and the int default of an unset field, reads as
            // not external.
            return EXTERNAL_CIRCLE == circle_is_external;
        }

        /**
         * Orders by initial without regard to case, and lowercases both stored initials as a side
         * effect. An item with a null initial, on either side, compares equal to anything.
         */
        @Override
        public int compareTo(GameAndCircleInfo another) {
            if (game_name_initial == null || another.game_name_initial == null) {
                return 0;
            }
            // Lowercasing first makes case ignored: "Beta" against "alpha" becomes "beta" against
            // "alpha", and 'b' minus 'a' gives 1, so Beta sorts after alpha.
            game_name_initial = game_name_initial.toLowerCase();
            another.game_name_initial = another.game_name_initial.toLowerCase();
            return this.game_name_initial.compareTo(another.game_name_initial);
        }
    }

    public List<GameAndCircleInfo> game_list = new ArrayList<GameAndCircleInfo>();
    public String extend_return;
}
