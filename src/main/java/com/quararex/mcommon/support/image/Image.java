package com.quararex.mcommon.support.image;

import java.io.Serializable;
import java.util.Date;

/**
 * 一张图片：大图地址 url 和缩略图地址 smallUrl。gif 图另有动图地址 gifUrl，长图 isLongImage 为 true
 */
public class Image implements Serializable {

    public String url;
    public String smallUrl;
    public int smallWidth;
    public int smallHeight;
    public Date timestamp;
    public String gifUrl;
    public boolean isLongImage;
    public ImageSize imageSize;

    public Image() {
    }

    public Image(String url, String smallUrl) {
        this.url = url;
        this.smallUrl = smallUrl;
    }

    /**
     * 转为 gif 图
     *
     * @param src   动图地址
     * @param small 缩略图地址
     * @param url   大图地址
     * @param size  图片尺寸
     */
    public Image gif(String src, String small, String url, ImageSize size) {
        this.gifUrl = src;
        this.smallUrl = small;
        this.url = url;
        this.imageSize = size;
        if (size != null) {
            this.smallWidth = size.getWidth();
            this.smallHeight = size.getHeight();
        }
        return this;
    }

    /**
     * 转为长图
     */
    public Image longImage(String small, String url) {
        this.smallUrl = small;
        this.url = url;
        this.isLongImage = true;
        return this;
    }

    public boolean isGif() {
        return gifUrl != null && gifUrl.length() > 0;
    }
}
