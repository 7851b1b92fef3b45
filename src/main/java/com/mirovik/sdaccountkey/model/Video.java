/*
 * Holds one media attachment: a type string, a source string and a preview Image.
 */
package com.mirovik.sdaccountkey.model;

import java.io.Serializable;

public class Video implements Serializable {
    public String type;// 视频(video) 语音(audio)
    public String src; // 视频地址
    public Image img;// 图片url
}
