/*
 * List of games with an id, names, image strings, a redirect string and two int fields, all
 * printed field by field through toString.
 */
package com.mirovik.sdaccountkey.model;

import java.util.List;

public class DiscoveryGameResponse {

    /**
     * Null until assigned; toString then prints contentList=null instead of throwing, because
     * string concatenation turns a null reference into "null".
     */
    public List<DiscoveryGameResponse.DiscoveryGame> contentList;

    public static class DiscoveryGame {
        public int contentId;
        public String logo;
        public String name;
        public String summary;
        public String icon;
        public String banner;
        public String redirectUrl;
        public int order;
        public int imgFormat;

        @Override
        public String toString() {
            // Strings print inside single quotes and ints bare, for example
            // DiscoveryGame{contentId=3, logo='x', ...}.
            return "DiscoveryGame{" +
                    "contentId=" + contentId +
                    ", logo='" + logo + '\'' +
                    ", name='" + name + '\'' +
                    ", summary='" + summary + '\'' +
                    ", icon='" + icon + '\'' +
                    ", banner='" + banner + '\'' +
                    ", redirectUrl='" + redirectUrl + '\'' +
                    ", order=" + order +
                    ", imgFormat=" + imgFormat +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "DiscoveryGameResponse{" +
                "contentList=" + contentList +
                '}';
    }
}
