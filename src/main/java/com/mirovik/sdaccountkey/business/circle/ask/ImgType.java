/*
 * Holds the size labels that `AskPost` compares, with `equals`, against each `sizetype` in an
 * upload response to decide which URL field gets each entry.
 */
package com.mirovik.sdaccountkey.business.circle.ask;

public class ImgType {
    /**	帖子图片尺寸S */
    public static final String S = "S";
    /**	帖子图片尺寸M */
    public static final String M = "M";
    /**	帖子图片尺寸L */
    public static final String L  = "L";
    /**   帖子图片原图尺寸 */
    public static final String Original = "original";
    /**   gif帖子图片的原图尺寸标记 */
    public static final String Original_Frame = "frame";

}
