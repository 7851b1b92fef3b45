/*
 * String tags for post content kinds. All are lowercase except "Tag", so case-sensitive matching
 * must keep that capital.
 */
package com.mirovik.sdaccountkey.common.constant;

/**
 * Description: 帖子内容各类型
 */
public class PostItemContentType {
    public static final String Text = "text";
    public static final String Image = "img";
    public static final String Gif = "gif";
    public static final String Video = "video";
    public static final String Tag = "Tag";
}
