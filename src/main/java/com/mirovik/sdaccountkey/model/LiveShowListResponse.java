/*
 * Response shape for a page of live shows: the item list, which starts as an empty ArrayList, plus
 * the return_page_lastid string.
 */
package com.mirovik.sdaccountkey.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LiveShowListResponse implements Serializable{
    public List<LiveListItem> list = new ArrayList<>();
    public String return_page_lastid;

    /**
     * LiveListItem is a non-static inner class, so each instance holds a reference to its
     * enclosing response and needs one in order to be created.
     */
    public class LiveListItem implements Serializable{
        public String platform;
        public String platformid;
        public String title;
        public String thumbnail;
        public String live_protocol;
        public String live_url;
        public String live_cdn;
        public String live_playback_url;
        public int show_status;
        public String audience_num;
    }
}
