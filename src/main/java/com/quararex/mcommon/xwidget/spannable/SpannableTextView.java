package com.quararex.mcommon.xwidget.spannable;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.widget.TextView;

import com.quararex.mcommon.xwidget.emotionpanel.container.EmotionInfoContainer;

/**
 * 把文字中的表情代码显示成表情图片的 TextView。
 * 设置了 IMeasureLineCountListener 时，排版后回调全文的行数；未 setIsShowAll(true) 时只显示前两行，
 * 第二行末尾留出 ellipsizeCount 个字的位置并以“…”结尾
 */
public class SpannableTextView extends TextView {

    public interface IMeasureLineCountListener {
        void callback(int lineCount);
    }

    private static final int COLLAPSED_LINES = 2;

    private boolean noSpannable;
    private boolean isShowAll;
    private int ellipsizeCount;
    private IMeasureLineCountListener measureLineCountListener;
    private CharSequence fullText;
    private BufferType fullType = BufferType.NORMAL;
    private boolean measurePending;
    private boolean settingInternally;

    public SpannableTextView(Context context) {
        super(context);
    }

    public SpannableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SpannableTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * @param noSpannable true 时不把表情代码转为图片
     */
    public void setNoSpannalbel(boolean noSpannable) {
        this.noSpannable = noSpannable;
    }

    public void setIsShowAll(boolean isShowAll) {
        this.isShowAll = isShowAll;
        if (fullText != null) setText(fullText, fullType);
    }

    public void setEllipsizeCount(int ellipsizeCount) {
        this.ellipsizeCount = ellipsizeCount;
    }

    public void setMeasureLineCountListener(IMeasureLineCountListener listener) {
        this.measureLineCountListener = listener;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (settingInternally) {
            super.setText(text, type);
            return;
        }
        if (!noSpannable && text != null && text.length() > 0) {
            text = EmotionInfoContainer.toSpannable(getContext(), new SpannableStringBuilder(text),
                    (int) (getTextSize() * 1.2f));
            type = BufferType.SPANNABLE;
        }
        fullText = text;
        fullType = type;
        measurePending = true;
        super.setText(text, type);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (!measurePending || getLayout() == null || measureLineCountListener == null) return;
        measurePending = false;
        int lineCount = getLayout().getLineCount();
        measureLineCountListener.callback(lineCount);
        if (!isShowAll && lineCount > COLLAPSED_LINES) {
            int end = Math.max(0, getLayout().getLineEnd(COLLAPSED_LINES - 1) - ellipsizeCount - 1);
            final CharSequence source = fullText;
            final CharSequence collapsed = new SpannableStringBuilder(fullText, 0, end).append("…");
            post(new Runnable() {
                @Override
                public void run() {
                    if (source != fullText) return;
                    settingInternally = true;
                    setText(collapsed, fullType);
                    settingInternally = false;
                }
            });
        }
    }
}
