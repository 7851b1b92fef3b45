package com.quararex.mcommon.xwidget.emotionpanel.container;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 表情登记表：表情代码到表情的映射，以及把文字中的表情代码显示为图片
 */
public class EmotionInfoContainer {

    /** 动图表情：表情代码 -> gif 的 raw 资源 */
    public static final Map<String, Integer> mapGifEmotionInfoGlobal = new HashMap<>();

    /** 静态表情：表情代码 -> png 的 drawable 资源 */
    public static final Map<String, Integer> mapPngEmotionInfoGlobal = new HashMap<>();

    /** 静态表情图片取不到时，代替它的文字样式 */
    public static final Map<String, Object> mapPngEmotionTxtInfoGlobal = new HashMap<>();

    private static final Map<String, EmotionInfo> emotions = new LinkedHashMap<>();

    public static synchronized void register(EmotionInfo info) {
        emotions.put(info.getName(), info);
        if (info.getGifResId() != 0) {
            mapGifEmotionInfoGlobal.put(info.getName(), info.getGifResId());
        }
        if (info.getResId() != 0) {
            mapPngEmotionInfoGlobal.put(info.getName(), info.getResId());
        }
    }

    public static synchronized List<EmotionInfo> getEmotions() {
        return new ArrayList<>(emotions.values());
    }

    /**
     * 整条消息是否就是一个大表情
     */
    public static synchronized boolean IsBigEmotion(String message) {
        EmotionInfo info = message == null ? null : emotions.get(message);
        return info != null && info.getType() == EmotionInfo.TYPE_BIG;
    }

    /**
     * 把文字中登记过的表情代码换成 size 像素见方的图片
     */
    public static CharSequence toSpannable(Context context, CharSequence text, int size) {
        List<EmotionInfo> list = getEmotions();
        if (text == null || text.length() == 0 || list.isEmpty()) return text;
        Spannable spannable = text instanceof Spannable ? (Spannable) text : new SpannableString(text);
        String plain = text.toString();
        for (EmotionInfo info : list) {
            if (info.getResId() == 0) continue;
            int index = plain.indexOf(info.getName());
            while (index >= 0) {
                Drawable drawable = context.getResources().getDrawable(info.getResId());
                drawable.setBounds(0, 0, size, size);
                spannable.setSpan(new ImageSpan(drawable), index, index + info.getName().length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                index = plain.indexOf(info.getName(), index + info.getName().length());
            }
        }
        return spannable;
    }
}
