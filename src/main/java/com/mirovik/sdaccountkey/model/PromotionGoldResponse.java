/*
 * Serializable holder of an extend_return string and a list of PromotionItem entries;
 * promotion_list has no initializer, so it may be null.
 */
package com.mirovik.sdaccountkey.model;

import java.io.Serializable;
import java.util.List;

public class PromotionGoldResponse implements Serializable {

    public String extend_return;
    public List<PromotionItem> promotion_list;


    public class PromotionItem implements Serializable {

        public String ad_trace_id;
        public String promotion_image;
        public String promotion_name;
        public int promotion_url_open_type;
        public Promotion_url promotion_url;
        public int promotion_url_isticket;
        public String promotion_desc;

    }


    /**
     * Holds one url plus separate ios and android strings; a PromotionItem refers to it through
     * promotion_url.
     */
    public class Promotion_url implements Serializable {

        public String url;
        public String ios;
        public String android;

    }
}
