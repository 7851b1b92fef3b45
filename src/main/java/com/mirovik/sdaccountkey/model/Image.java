/*
 * Serializable set of image strings (src, original and four sizes) plus a description and
 * file_type.
 */
package com.mirovik.sdaccountkey.model;

import java.io.Serializable;

public class Image implements Serializable {
    public String src;
    public String original;
    public String large;
    public String middle;
    public String small;
    public String square;
    public String description;
    public String file_type;

    /**
     * Holds only string constants and no instance state.
     */
    public static class FileType {
        // 长图
        public static final String ImageLong = "img_long";
        // gif
        public static final String Gif = "gif";
    }
}
