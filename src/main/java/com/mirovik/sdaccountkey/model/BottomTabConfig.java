/*
 * Describes the bottom tab bar: a background style defaulting to 1, the main tab's name, and a
 * config list with one entry per tab, empty rather than null by default. Each Config holds the
 * tab's name, enable flag, page URL and checked, unchecked and bulge icons. Both classes print
 * every field in toString for logging.
 */
package com.mirovik.sdaccountkey.model;

import java.util.ArrayList;
import java.util.List;

public class BottomTabConfig {

    public int background_style = 1;
    public String main_tab;
    public List<Config> config = new ArrayList<>();

    @Override
    public String toString() {
        return "BottomTabConfig{" +
                "background_style=" + background_style +
                ", main_tab='" + main_tab + '\'' +
                ", config=" + config +
                '}';
    }

    public class Config {

        public String tab_name;
        public boolean enable;
        public String page_url;
        public String icon_checked;
        public String icon_unchecked;
        public String icon_bulge;

        @Override
        public String toString() {
            return "Config{" +
                    "tab_name='" + tab_name + '\'' +
                    ", enable=" + enable +
                    ", page_url='" + page_url + '\'' +
                    ", icon_checked='" + icon_checked + '\'' +
                    ", icon_unchecked='" + icon_unchecked + '\'' +
                    ", icon_bulge='" + icon_bulge + '\'' +
                    '}';
        }

    }
}
