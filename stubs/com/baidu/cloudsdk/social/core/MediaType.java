// Stand-in for the Baidu social share SDK's media types, not the real library: the share targets the app names.
package com.baidu.cloudsdk.social.core;

public enum MediaType {
    SINAWEIBO, BAIDU, QQWEIBO, RENREN, KAIXIN, QZONE;

    /** The type of the name (its toString), null for a name that is none. */
    public static MediaType fromString(String name) {
        for (MediaType t : values()) {
            if (t.toString().equals(name)) {
                return t;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return name().toLowerCase();
    }
}
