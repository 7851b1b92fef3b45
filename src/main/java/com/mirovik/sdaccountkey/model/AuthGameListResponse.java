/*
 * Lists games, each with an id, a name, the name's initial and a logo string.
 */
package com.mirovik.sdaccountkey.model;

import java.util.List;

public class AuthGameListResponse {
    public List<AuthGame> data_list;

    public class AuthGame {
        public String game_id;
        public String game_name;
        public String game_name_initial;
        public String game_logo;
    }
}
