/*
 * Holds plain tag strings and a list of Tag entries; the one-argument Tag constructor sets only
 * topic, leaving topic_id at 0.
 */
package com.mirovik.sdaccountkey.model;

import java.util.List;

public class TagList {

    public List<String> tag_list;
    public List<Tag> topic_list;

    public static class Tag{
        public String topic;
        public int topic_id;

        public Tag(){}
        public Tag(String tag){
            topic = tag;
        }
    }
}
