/*
 * Carries an ad list, empty rather than null by default, and an extend_return value. Banner is a
 * static nested class and can be created alone, while UrlBanner and ImageBanner are inner classes
 * tied to an enclosing BannerResponse.
 */
package com.mirovik.sdaccountkey.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BannerResponse implements Serializable {
    public String extend_return;
    public List<Banner> ad_list = new ArrayList<>();

    public static class Banner implements Serializable {
        public int ad_id;
        public String ad_name;
        public String ad_image;
        public String ad_type;
        public UrlBanner ad_url;
        public int ad_url_open_type;
    }

    public class ImageBanner {
        public String ios;
        public String android;
    }

    public class UrlBanner implements Serializable {
        public String ios;
        public String android;
    }
}
