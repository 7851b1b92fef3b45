/*
 * Prefixes text with inline drawable icons: one placeholder character is added at the front of the
 * text, and image spans are laid over characters so that they render as pictures instead. The
 * Context passed in is used to load the drawables and for ScreenUtil.dip2px when building each
 * span.
 */
package com.mirovik.sdaccountkey.business.circle.detail;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;

import com.quararex.mcommon.util.ScreenUtil;
import com.quararex.mcommon.xwidget.spannable.ImageSpanEx;

import java.util.List;

public class PostDetailCommon {
    private Context mContext;
    public PostDetailCommon(Context context){
        mContext = context;
    }
    /**
     * Returns a new SpannableString one character longer than the input, with the icon at index 0;
     * spans already on the input are not carried over, because string concatenation uses only its
     * text.
     */
    public SpannableString addDrawable(int resid,SpannableString spanString){
        Drawable d = mContext.getResources().getDrawable(resid);
        d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        ImageSpanEx imgSpan = new ImageSpanEx(d, 10 , 0, 0, ScreenUtil.dip2px(mContext, 5), 0);
        // String转spanString
        spanString = new SpannableString("图"+spanString);
        // 将图片作为"图"的标签
        spanString.setSpan(imgSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanString;
    }
    public SpannableString addDrawable(int resid,List<Integer> list,SpannableString spanString){

        Drawable d = mContext.getResources().getDrawable(resid);
        d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        ImageSpanEx imgSpan = new ImageSpanEx(d, 10 , 0, 0, ScreenUtil.dip2px(mContext, 5), 0);
        // String转spanString
        spanString = new SpannableString("图"+spanString);
        // 将图片作为"图"的标签
        spanString.setSpan(imgSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // List icon i covers index i+1, which is a character of the original text: for "abc" and
        // two ids the result "图abc" shows icons over "图", "a" and "b", leaving "c". The original
        // text must be at least list.size() characters long for these ranges to fit.
        for(int i=0;i<list.size();i++){
            Drawable dt = mContext.getResources().getDrawable(list.get(i));
            dt.setBounds(0, 0, dt.getIntrinsicWidth(), dt.getIntrinsicHeight());
            ImageSpanEx imgSpann = new ImageSpanEx(dt, 10 , 0, 0, ScreenUtil.dip2px(mContext, 5), 0);
            spanString.setSpan(imgSpann, i+1, i+2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spanString;
    }
}
