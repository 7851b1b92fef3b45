/*
 * List of ads, each with name, summary, logo, order, url and redirectUrl strings; both classes
 * print every field through toString.
 */
package com.mirovik.sdaccountkey.model;

import java.util.List;

public class DiscoveryAdResponse {

    /**
     * No initializer, so adList is null until assigned, and toString then prints adList=null.
     */
    public List<DiscoveryAdResponse.DiscoveryAd> adList;

    public static class DiscoveryAd {
        public String name;
        public String summary;
        public String logo;
        public String order;
        public String url;
        public String redirectUrl;

        @Override
        public String toString() {
            return "DiscoveryAd{" + "name='" + name + '\'' + ", summary='" + summary + '\'' + ", logo='" + logo + '\'' + ", order='" + order + '\'' + ", url='" + url + '\'' + ", redirectUrl='" + redirectUrl + '\'' + '}';
        }
    }

    @Override
    public String toString() {
        return "DiscoveryAdResponse{" + "adList=" + adList + '}';
    }
}
