// Stand-in for the Baidu social share SDK's media types, not the real library: the share targets the app names.
package com.baidu.cloudsdk.social.core;

public enum MediaType {
    SINAWEIBO, BAIDU;

    @Override
    public String toString() {
        return name().toLowerCase();
    }
}
