/*
 * Carries a list of ads plus an extend_return value. Each ad holds its id, title, code, picture
 * and type, and a Url with android, ios and plain links.
 */
package com.mirovik.sdaccountkey.model;

import java.io.Serializable;
import java.util.List;

public class AdListResponse implements Serializable {

    public String extend_return;
    public List<AdInfo> ad_data_list;

    public class Url implements Serializable {
        public String android;
        public String ios;
        public String url;
    }

    public class AdInfo {
        public int ad_id;
        public String ad_title;
        public String ad_code;
        public Image ad_picture;
        public Url ad_url;
        public int ad_type;
    }
}
