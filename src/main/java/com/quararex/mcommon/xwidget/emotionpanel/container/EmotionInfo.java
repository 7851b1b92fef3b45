package com.quararex.mcommon.xwidget.emotionpanel.container;

import java.io.Serializable;

/**
 * 一个表情：文字代码（如 "[微笑]"）、类型和图片资源。类型 TYPE_BIG 的大表情作为单独消息发送
 */
public class EmotionInfo implements Serializable {

    public static final int TYPE_SMALL = 1;
    public static final int TYPE_BIG = 3;

    private final String name;
    private final int type;
    private final int resId;
    private final int gifResId;

    /**
     * @param gifResId 动图（gif）的 raw 资源，没有时为 0
     */
    public EmotionInfo(String name, int type, int resId, int gifResId) {
        this.name = name;
        this.type = type;
        this.resId = resId;
        this.gifResId = gifResId;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    /** 表情图片的 drawable 资源 */
    public int getResId() {
        return resId;
    }

    public int getGifResId() {
        return gifResId;
    }
}
