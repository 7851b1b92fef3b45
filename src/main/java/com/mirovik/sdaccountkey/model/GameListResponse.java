package com.mirovik.sdaccountkey.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GameListResponse implements Serializable{
    public List<GameItem> game_list = new ArrayList<GameItem>();
    
    public class GameItem implements Serializable, Comparable<GameItem> {
        public int game_id;
        public String game_name;
        public String game_logo;
        public int is_follow;
        public String game_name_initial;

        /**
         * Compares initials with case sensitivity, so "B" sorts before "a". A null initial on either
         * side compares equal to anything.
         */
        @Override
        public int compareTo(GameItem another) {
            if (game_name_initial == null || another.game_name_initial == null) {
                return 0;
            }
            return this.game_name_initial.compareTo(another.game_name_initial);
        }
    }
}
