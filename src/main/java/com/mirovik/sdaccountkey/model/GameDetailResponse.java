/*
 * Serializable holder for one game's details, with Android download settings nested two levels
 * deep under client_cfg.
 */
package com.mirovik.sdaccountkey.model;

import java.io.Serializable;

public class GameDetailResponse implements Serializable {
    public String extend_return;
    public String game_name;
    public String game_logo;
    public String game_background;
    public int download_num;
    public String download_num_see;
    public String game_summary;
    public String game_desc_vedio;
    public String[] game_desc_imgs;
    public String game_tags;
    public int circle_id;
    public String circle_logo;
    public String circle_name;
    /**
     * Reaching the Android download_url means client_cfg.mobile_android_cfg.download_url, and
     * either step may be null when unset, so each level needs a null check.
     */
    public Client_cfg client_cfg;
    public String game_developer;

    public static class Client_cfg implements Serializable{
        public Mobile_android_cfg mobile_android_cfg;
    }

    public static class Mobile_android_cfg implements Serializable{
        public String version;
        public String download_url;
        public String sort_index;
        public String size;
        public String schema;
    }
}
