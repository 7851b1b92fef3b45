/*
 * List of default head images, each with mark, original and small strings, plus a count set
 * independently of the list size.
 */
package com.mirovik.sdaccountkey.model;

import java.util.ArrayList;
import java.util.List;

public class DefaultHeadImgListResponse {

    public int count;
    public List<DefaultHeadImg> headpic_list = new ArrayList<>();

    public static class DefaultHeadImg {
        public String mark;
        public String original;
        public String small;

        @Override
        public String toString() {
            return "DefaultHeadImg{" + "mark='" + mark + '\'' + ", original='" + original + '\'' + ", small='" + small + '\'' + '}';
        }
    }

    @Override
    public String toString() {
        // List.toString calls each DefaultHeadImg.toString, so every entry prints with its three
        // fields.
        return "DefaultHeadImgListResponse{" + "count=" + count + ", headpic_list=" + headpic_list + '}';
    }
}
