/*
 * A TextView that shows HTML or spannable text with emotion spans from EmotionParser and swaps
 * every URLSpan for a LinkSpan built from the same URL. Each setLinkText overload sets the text,
 * installs LinkMovementMethod so the spans respond to taps, then calls parseLinkText with the
 * source Spanned, so URL spans from both the displayed text and the source are converted.
 * setPressed is overridden so the view does not take its own pressed state while its parent is
 * pressed.
 */
package com.mirovik.sdaccountkey.util.view;

import android.content.Context;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * @ClassName: LinkView
 * @Function: 处理带超链接、表情的TextView(可使textview作为一个整体itemView去响应touch事件)
 * 
 */
public class LinkView extends TextView {
    /**
     * Created in each constructor; every setLinkText overload except setLinkText(String) passes
     * the text through it.
     */
    private EmotionParser parser;

    public LinkView(Context context) {
        super(context);
        parser = new EmotionParser(context);
    }

    public LinkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        parser = new EmotionParser(context);
    }

    public LinkView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        parser = new EmotionParser(context);
    }

    public void parseLinkText () {
        parseLinkText(null);
    }

    /**
     * 将当前文本和spanned中的URLSpan替换为LinkSpan
     * 
     * @param spanned 已经含有URLSpan的html文本
     */
    public void parseLinkText (Spanned spanned) {
        CharSequence text = getText();
        // Only Spannable text can carry spans; any other CharSequence leaves the view unchanged.
        if (text instanceof Spannable) {
            // The displayed text's length bounds both span searches, so spans of the source
            // Spanned lying beyond it are not picked up.
            int end = text.length();
            Spannable spannable = (Spannable) getText();
            URLSpan[] urlSpans = spannable.getSpans(0, end, URLSpan.class);
            URLSpan[] urlSpans2;
            if (spanned != null) {
                urlSpans2 = spanned.getSpans(0, end, URLSpan.class);
            } else {
                urlSpans2 = new URLSpan[] {};
            }
            // With no URL spans in either source, the text is left as it is and setText is
            // skipped.
            if (urlSpans.length == 0 && urlSpans2.length == 0) { return; }
            // The builder copies the text and its spans, so the replacements are made on a copy
            // and applied by setText at the end.
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
            for (URLSpan span : urlSpans) {
                spannableStringBuilder.removeSpan(span);
                // Each link keeps its original start and end; SPAN_EXCLUSIVE_EXCLUSIVE stops the
                // link from growing when text is typed at its edges.
                spannableStringBuilder.setSpan(new LinkSpan(span.getURL()),
                        spannable.getSpanStart(span), spannable.getSpanEnd(span),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            for (URLSpan span : urlSpans2) {
                spannableStringBuilder.removeSpan(span);
                // Offsets come from the source spanned and are applied unchanged to the builder,
                // so they only line up when the displayed text keeps the source's character
                // positions.
                spannableStringBuilder.setSpan(new LinkSpan(span.getURL()),
                        spanned.getSpanStart(span), spanned.getSpanEnd(span),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            setText(spannableStringBuilder);
        }

    }

    public void setLinkText (SpannableString text) {
        setText(parser.addEmotionSpans(text));
        // The movement method must be set for clickable spans to receive taps.
        setMovementMethod(LinkMovementMethod.getInstance());
        parseLinkText(text);
    }

    /**
     * @param source html文本
     * @param imageGetter 传给
     *            {@link Html#fromHtml(String, android.text.Html.ImageGetter, android.text.Html.TagHandler)}
     *            的图片加载器
     */
    public void setLinkText (String source, Html.ImageGetter imageGetter) {
        // With a null TagHandler, Html ignores tags it does not know.
        Spanned spanned = Html.fromHtml(source, imageGetter, null);
        setText(parser.addEmotionSpans(spanned));
        setMovementMethod(LinkMovementMethod.getInstance());
        parseLinkText(spanned);
    }

    public void setLinkText (String source) {
        Spanned spanned = Html.fromHtml(source);
        // This overload sets the HTML result directly, without emotion spans.
        setText(spanned);
        setMovementMethod(LinkMovementMethod.getInstance());
        parseLinkText(spanned);
    }

    @Override
    public void setPressed (boolean pressed) {
        // A press arriving while the parent is already pressed is dropped, so the whole item shows
        // one pressed state, while releases always pass through. getParent() is cast to View, so
        // this view must sit inside a View parent.
        if (pressed && ((View) getParent()).isPressed()) { return; }
        super.setPressed(pressed);
    }
}
