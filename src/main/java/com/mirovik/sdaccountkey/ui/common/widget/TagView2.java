/*
 * Lays out removable tag chips in a wrapping flex layout, inflating one item layout per entry of
 * the given list. setValue clears the layout and rebuilds every chip. Each chip gets a fixed
 * height, short labels are sized from measured text, and a delete icon reports the tag text
 * through the entry's callback. Topic tags keep the icon's space but hide it and take no delete
 * action.
 */
package com.mirovik.sdaccountkey.ui.common.widget;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ObservableList;

import com.google.android.flexbox.FlexboxLayout;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.circle.topic.TagCallBackModel;
import com.mirovik.sdaccountkey.common.callback.ICallback;
import com.quararex.mcommon.util.ScreenUtil;
import com.quararex.mcommon.util.StringUtil;

public class TagView2 extends FlexboxLayout {
    private ICallback<String> callback;

    private int paddingLeftOrRight; // 左右padding
    private int tagHeight; // 单个tag的高度
    private int spacing; // 左右tag的间距

    private int paddingTop; // 上间距

    private int textViewPaddingLeftOrRight; // textView左右间距

    private int screenWidth;

    RelativeLayout.LayoutParams relLayoutParams;
    RelativeLayout.LayoutParams relLayoutParams_TextView;
    RelativeLayout relativeLayout;

    public TagView2(Context context) {
        super(context);
        init(context);
    }

    public TagView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        paddingLeftOrRight = ScreenUtil.convertDipToPixel(context, 12);
        paddingTop = ScreenUtil.convertDipToPixel(context, 15);
        // Adds 15dp to tag_height, leaving room above the label, which sits 10dp below the chip's
        // top when the measurement branch sizes it.
        tagHeight = (int) getResources().getDimension(R.dimen.tag_height) + paddingTop;
        // 允许换行
        setFlexWrap(1);
        setPadding(paddingLeftOrRight, getPaddingTop(), paddingLeftOrRight, getPaddingBottom());
    }

    /**
     * Unlike TagView, this does not observe the list: each call rebuilds from the list's current
     * contents, and later list changes need another call.
     */
    public void setValue(ObservableList<TagCallBackModel> tagList) {
        if (tagList == null) {
            return;
        }
        // 重置
        removeAllViews();
        for (int i = 0; i < tagList.size(); ++i) {
            String tagText = "";
            ICallback<String> callback = null;
            Boolean isTopic = false;
            // A null entry still yields a chip, with empty text and no callback, so chip positions
            // match list positions.
            if (tagList.get(i) != null) {
                tagText = tagList.get(i).getTag();
                callback = tagList.get(i).getCallback();
                isTopic = tagList.get(i).isTopicTag();
            }
            // Inflated without a parent, so the flex size comes from the params set explicitly on
            // tagLayout just below.
            RelativeLayout layout = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.view_item_tagview, null);
            FlexboxLayout.LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, tagHeight);
            layout.findViewById(R.id.tagLayout).setLayoutParams(layoutParams);

            TextView tagView = (TextView) layout.findViewById(R.id.tagText);

            // 根据文本内容设置textView的宽度
            if (!StringUtil.isEmpty(tagText) && tagText
                    .length() < 8) {
                Rect bounds = new Rect();
                TextPaint paint = tagView.getPaint();
                paint.getTextBounds(tagText, 0, tagText.length(), bounds);
                int width = bounds.width();// 获取文本宽度
                // 根据文本宽度设置textView的宽度
                RelativeLayout.LayoutParams detailTipParams = new RelativeLayout.LayoutParams(width + ScreenUtil.dip2px(getContext(), 25), ScreenUtil.dip2px(getContext(), 27));
                detailTipParams.setMargins(0, ScreenUtil.dip2px(getContext(), 10), ScreenUtil.dip2px(getContext(), 10), 0);
                tagView.setLayoutParams(detailTipParams);
                tagView.setPadding(ScreenUtil.dip2px(getContext(), 10), 0, ScreenUtil.dip2px(getContext(), 10), 0);
            }

            tagView.setText(tagText);
            ImageView deleteImg = (ImageView) layout.findViewById(R.id.deleteImg);
            if (!isTopic) {
                // Copied into effectively final locals so the listener can capture them.
                String finalTagText = tagText;
                ICallback finalCallback = callback;
                deleteImg.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (finalCallback != null) {
                            finalCallback.callback(finalTagText);
                        }
                    }
                });
            } else {
                // INVISIBLE rather than GONE keeps the icon's space, so topic chips stay the same
                // size as the others.
                deleteImg.setVisibility(INVISIBLE);
            }

            addView(layout);
        }
    }
}
