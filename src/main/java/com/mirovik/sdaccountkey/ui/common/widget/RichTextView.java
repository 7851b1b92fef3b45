/*
 * Shows rich post text from a ContentTextModel: setValue parses its HTML value, hands it to
 * analyseEmojiText, then applies the model's color, size tier and alignment. analyseEmojiText
 * builds one SpannableString in which HTML links become LinkClickable spans, emoticon keys from
 * EmotionInfoContainer become image spans, "@name " mentions become CallClickable spans and bare
 * URLs become LinkClickable spans. Tapping a mention opens a person page by name. Tapping a link
 * opens the in-app web view when Session's whitelist matches, and otherwise asks for confirmation
 * before handing the URL to an external app. Font sizes come from a gear number mapped to
 * dimension resources.
 */
package com.mirovik.sdaccountkey.ui.common.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.mirovik.bender.binding.OnClickCallback;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.business.circle.detail.ContentTextModel;
import com.mirovik.sdaccountkey.ui.WebViewActivity;
import com.mirovik.sdaccountkey.ui.common.util.DialogHelper;
import com.mirovik.sdaccountkey.ui.home.CirclePersonFragment;
import com.quararex.mcommon.util.ContextUtil;
import com.quararex.mcommon.util.ScreenUtil;
import com.quararex.mcommon.util.StringUtil;
import com.quararex.mcommon.util.selecttext.SelectableTextHelper;
import com.quararex.mcommon.xwidget.emotionpanel.container.EmotionInfoContainer;
import com.quararex.mcommon.xwidget.spannable.ImageSpanEx;

import java.util.Map;
import java.util.Set;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 富文本显示控件 <br/>
 * 处理@和链接的点击事件
 */
public class RichTextView extends TextView {

    public RichTextView(Context context) {
        super(context);
        init();
    }

    public RichTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        this.setFocusable(false);
        this.setClickable(false);
        this.setLongClickable(false);
        new SelectableTextHelper(RichTextView.this);
    }

    public void setValue(ContentTextModel contentTextModel) {
        // A null model leaves the current text and styling untouched.
        if (contentTextModel == null) {
            return;
        }
        // Text is only replaced when the model has a value. LinkMovementMethod is what routes taps
        // to the ClickableSpans added in analyseEmojiText.
        if (contentTextModel.getVal() != null) {
            analyseEmojiText(Html.fromHtml(contentTextModel.getVal()));
            setMovementMethod(LinkMovementMethod.getInstance());
        }

        if (contentTextModel.getColor() != null) {
            // Only strings longer than six characters are parsed, so "#FF0000" is applied while
            // "FF0000" is skipped. Color.parseColor throws IllegalArgumentException for an
            // unrecognised format.
            if (contentTextModel.getColor().length() > 6) {
                setTextColor(Color.parseColor(contentTextModel.getColor()));
            }
        }
        // Each known tier goes through getFontSize, which adds 0, 1 or 2 to the model's font rate.
        // An unknown size string leaves the text size as it was, while a null size uses the font
        // rate directly as the gear.
        if (contentTextModel.getSize() != null) {
            switch (contentTextModel.getSize()) {
                case "small":
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, getFontSize(contentTextModel));
                    break;
                case "middle":
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, getFontSize(contentTextModel));
                    break;
                case "large":
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, getFontSize(contentTextModel));
                    break;
                default:
                    break;
            }
        } else {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, getFontSizeByGear((int) contentTextModel.getFontRate()));
        }
        // A null or unrecognised alignment keeps the current gravity.
        if (contentTextModel.getAlign() != null) {
            switch (contentTextModel.getAlign()) {
                case "left":
                    setGravity(Gravity.LEFT);
                    break;
                case "right":
                    setGravity(Gravity.RIGHT);
                    break;
                case "center":
                    setGravity(Gravity.CENTER_HORIZONTAL);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Copying the Html.fromHtml result into a SpannableString keeps its spans, so each URLSpan is
     * swapped in place for a LinkClickable over the same range and HTML links also get the
     * whitelist check.
     */
    public void analyseEmojiText(CharSequence text) {
        SpannableString spannableString = new SpannableString(text);
        for (URLSpan urlSpan : spannableString.getSpans(0, spannableString.length(), URLSpan.class)) {
            int start = spannableString.getSpanStart(urlSpan);
            int end = spannableString.getSpanEnd(urlSpan);
            spannableString.removeSpan(urlSpan);
            spannableString.setSpan(new LinkClickable(urlSpan.getURL()), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // haveSets records the start offsets that already have an emoticon span. When two keys
        // match at the same start, only the first one met in the map's iteration order gets a
        // span.
        if (EmotionInfoContainer.mapPngEmotionInfoGlobal != null) {
            Set<Map.Entry<String, Integer>> mapPngEmotionInfoGlobalEntries = EmotionInfoContainer.mapPngEmotionInfoGlobal.entrySet();
            Vector haveSets = new Vector();
            for (Map.Entry<String, Integer> mapPngEmotionInfoEntry : mapPngEmotionInfoGlobalEntries) {
                Vector<Integer> pos = StringUtil.findStringIndex(text.toString(), mapPngEmotionInfoEntry.getKey());
                for (int i = 0; i < pos.size(); i++) {
                    if (!haveSets.contains(pos.get(i))) {
                        Drawable d = getResources().getDrawable(mapPngEmotionInfoEntry.getValue());
                        // When the drawable lookup yields null, the span for that key is taken
                        // from mapPngEmotionTxtInfoGlobal instead.
                        if (d != null) {
                            int dip = ScreenUtil.dip2px(getContext(), 2.5f);
                            // The span covers exactly the key's characters, e.g. a 4-character key
                            // found at offset 10 spans 10 to 14.
                            spannableString.setSpan(new ImageSpanEx(d, 10, dip, 0, dip, 0), pos.get(i), pos.get(i) + mapPngEmotionInfoEntry.getKey().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        } else {
                            spannableString.setSpan(EmotionInfoContainer.mapPngEmotionTxtInfoGlobal.get(mapPngEmotionInfoEntry.getKey()), pos.get(i), pos.get(i) + mapPngEmotionInfoEntry.getKey().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                        haveSets.add(pos.get(i));
                    }
                }
            }
        }
        // A mention is "@" plus the shortest run of non-@ characters up to the first space, and
        // the trailing space is inside the span. In "hi @Tom ok" the span covers "@Tom " and the
        // name passed on is "Tom". A mention at the very end with no space after it is not linked.
        Pattern searchPattern = Pattern.compile("@([^@]+?) ");
        // Matching runs on the plain text of the parsed HTML, whose offsets line up with
        // spannableString.
        Matcher matcher = searchPattern.matcher(text.toString());
        while (matcher.find()) {
            spannableString.setSpan(new CallClickable(matcher.group(1)), matcher.start(0), matcher.end(0), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        Pattern searchLinkPattern = Pattern.compile("(https?|ftp|file)://[-A-Za-z0-9+&@#/%?=~_|!:,.;]+[-A-Za-z0-9+&@#/%=~_|]");
        Matcher matcherLink = searchLinkPattern.matcher(text);
        while (matcherLink.find()) {
            spannableString.setSpan(new LinkClickable(matcherLink.group(0)), matcherLink.start(0), matcherLink.end(0), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        setText(spannableString);
    }

    /**
     * Mention span: a tap opens the person page for the captured name, using the FragmentActivity
     * found through the view's context. It draws in the paint's link color without an underline.
     */
    static class CallClickable extends ClickableSpan {

        private String text = null;

        CallClickable(String text) {
            this.text = text;
        }

        @Override
        public void onClick(View view) {
            CirclePersonFragment.goName(ContextUtil.scanForFragmentActivity(view.getContext()), text);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(ds.linkColor);
            ds.setUnderlineText(false);
        }
    }

    /**
     * Link span holding the target URL. It keeps the default ClickableSpan look, which is the link
     * color with an underline.
     */
    static class LinkClickable extends ClickableSpan {

        private String text = null;

        LinkClickable(String text) {
            this.text = text;
        }

        /**
         * 返回地址是否在白名单中
         *
         * @param url 地址
         * @return true为在白名单，false 为不在白名单
         */
        private boolean isUrlWhiteListed(String url) {
            //先取缓存
            if (Session.getCacheWhiteUrl().get(url) != null) {
                return true;
            }

            //白名单
            for (Pattern checkUrlObj : Session.getUrlWhiteModel()) {
                // find() accepts a pattern match anywhere in the URL, not only a full match.
                // Positive results are cached in Session by exact URL string. Negative results are
                // not cached, so a URL outside the whitelist is checked against every pattern on
                // each click.
                if (checkUrlObj.matcher(url).find()) {
                    Session.getCacheWhiteUrl().put(url, true);
                    return true;
                }
            }
            return false;
        }

        @Override
        public void onClick(View widget) {
            // Whitelisted URLs open in WebViewActivity. Others first show a confirm dialog, and
            // only its continue button sends an ACTION_VIEW intent.
            if (isUrlWhiteListed(text)) {
                WebViewActivity.go(ContextUtil.scanForFragmentActivity(widget.getContext()), true, text);
            } else {
                DialogHelper.confirm2(ContextUtil.scanForFragmentActivity(widget.getContext()),
                        "此链接是外部链接，可能含有风险，将在你的浏览器打开，是否继续打开？", "取消", null, "继续", new OnClickCallback() {
                            @Override
                            public void onClick() {
                                Uri uri = Uri.parse(text);
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                // startActivity throws ActivityNotFoundException when no installed
                                // app handles the URI, e.g. an unsupported scheme. The exception
                                // is caught and only printed.
                                try {
                                    ContextUtil.scanForFragmentActivity(widget.getContext()).startActivity(intent);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
        }
    }

    /**
     * Size tiers shift the gear: with font rate 2, "small" gives gear 2, "middle" gear 3 and
     * "large" gear 4. The font rate is truncated to int before shifting.
     */
    private float getFontSize(ContentTextModel contentTextModel) {
        int fontRate = (int) contentTextModel.getFontRate();

        switch (contentTextModel.getSize()) {
            case "small":
                return getFontSizeByGear(fontRate);
            case "middle":
                return getFontSizeByGear(fontRate + 1);
            case "large":
                return getFontSizeByGear(fontRate + 2);
            default:
                return getFontSizeByGear(fontRate);
        }
    }

    /**
     * Gears 0 to 4 map to five dimension resources. Any other gear, such as 5 from font rate 3
     * with "large", or a negative rate, falls back to font_46px.
     */
    private float getFontSizeByGear(int fontRate) {
        float size = getResources().getDimension(R.dimen.font_46px);
        switch (fontRate) {
            case 0:
                return getResources().getDimension(R.dimen.font_28px);
            case 1:
                return getResources().getDimension(R.dimen.font_30px);
            case 2:
                return getResources().getDimension(R.dimen.font_34px);
            case 3:
                return getResources().getDimension(R.dimen.font_38px);
            case 4:
                return getResources().getDimension(R.dimen.font_42px);
        }
        return size;
    }
}
