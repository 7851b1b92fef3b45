/*
 * Turns emotion tokens inside text into inline images. The constructor reads the token strings
 * from a string-array resource and pairs them by index with the twenty drawable ids in
 * emotionResIds. It then builds one regex that matches any token. toSpannable scans the text,
 * decodes the drawable of each match, scales it by screen density and lays an ImageSpan over the
 * token.
 */
package com.mirovik.sdaccountkey.crm.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.DisplayMetrics;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class EmotionText {
    /**
     * Index i here pairs with emotionTexts[i], so both arrays must stay in the same order and
     * length.
     */
    public static final int[] emotionResIds;
    private final Context context;
    /**
     * Screen density, read once and used by toSpannable to size each emoticon.
     */
    private final float density;
    /**
     * Token string to Integer drawable id; a token listed twice keeps the id of its last position.
     */
    private final HashMap emotionIdMap;
    private final Pattern emotionPattern;
    /**
     * Token strings from the resource array, in the same order as emotionResIds.
     */
    private final String[] emotionTexts;

    static {
        emotionResIds = (new int[]{CrmImageResources.getResourceId(CrmImageResources.emotion01), CrmImageResources.getResourceId(CrmImageResources.emotion02), CrmImageResources.getResourceId(CrmImageResources.emotion03), CrmImageResources.getResourceId(CrmImageResources.emotion04), CrmImageResources.getResourceId(CrmImageResources.emotion05), CrmImageResources.getResourceId(CrmImageResources.emotion06), CrmImageResources.getResourceId(CrmImageResources.emotion07), CrmImageResources.getResourceId(CrmImageResources.emotion08), CrmImageResources.getResourceId(CrmImageResources.emotion09), CrmImageResources.getResourceId(CrmImageResources.emotion10), CrmImageResources.getResourceId(CrmImageResources.emotion11), CrmImageResources.getResourceId(CrmImageResources.emotion12), CrmImageResources.getResourceId(CrmImageResources.emotion13), CrmImageResources.getResourceId(CrmImageResources.emotion14), CrmImageResources.getResourceId(CrmImageResources.emotion15), CrmImageResources.getResourceId(CrmImageResources.emotion16), CrmImageResources.getResourceId(CrmImageResources.emotion17), CrmImageResources.getResourceId(CrmImageResources.emotion18), CrmImageResources.getResourceId(CrmImageResources.emotion19), CrmImageResources.getResourceId(CrmImageResources.emotion20)});
    }

    public EmotionText(Context context1) {
        context = context1;
        emotionTexts = context1.getResources().getStringArray(0x7f0e0002);
        // Both builders read emotionTexts, so it must be assigned first, as it is just above.
        emotionIdMap = buildIdMap();
        emotionPattern = buildPattern();
        density = context1.getResources().getDisplayMetrics().density;
    }

    private HashMap buildIdMap() {
        // A length mismatch would pair tokens with the wrong images, so construction fails
        // instead.
        if (emotionResIds.length != emotionTexts.length) {
            throw new IllegalStateException("Emotion resource ID/text mismatch");
        }
        HashMap hashmap = new HashMap(emotionTexts.length);
        int i = 0;
        do {
            if (i >= emotionTexts.length) {
                return hashmap;
            }
            hashmap.put(emotionTexts[i], Integer.valueOf(emotionResIds[i]));
            i++;
        } while (true);
    }

    // Builds an alternation "(text1|text2|...)" matching any emotion text literally
    private Pattern buildPattern() {
        StringBuilder stringbuilder = new StringBuilder(3 * emotionTexts.length);
        stringbuilder.append('(');
        String aString[] = emotionTexts;
        int i = 0;
        int j = aString.length;
        do {
            if (i >= j) {
                // Swaps the trailing '|' for ')'; e.g. tokens a and b give "(\Qa\E|\Qb\E|", which
                // becomes "(\Qa\E|\Qb\E)".
                stringbuilder.replace(-1 + stringbuilder.length(), stringbuilder.length(), ")");
                return Pattern.compile(stringbuilder.toString());
            }
            // Alternatives are tried in array order, so a token that is a prefix of a later token
            // matches first and the longer one never matches whole.
            String s = aString[i];
            stringbuilder.append(Pattern.quote(s));
            stringbuilder.append('|');
            i++;
        } while (true);
    }

    /**
     * Returns a new SpannableStringBuilder copied from the input; text with no tokens keeps its
     * characters and gains no spans.
     */
    public final CharSequence toSpannable(CharSequence charsequence) {
        SpannableStringBuilder spannablestringbuilder = new SpannableStringBuilder(charsequence);
        DisplayMetrics displaymetrics = new DisplayMetrics();
        Matcher matcher = emotionPattern.matcher(charsequence);
        do {
            if (!matcher.find()) {
                return spannablestringbuilder;
            }
            // Each match is exactly one quoted token, so the map lookup always finds its id.
            int i = ((Integer) emotionIdMap.get(matcher.group())).intValue();
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), i);
            Matrix matrix = new Matrix();
            if (bitmap != null) {
                float f = density;
                // Scales by density/1.5: at density 3.0 a 40x40 bitmap becomes 80x80, at 1.5 it
                // keeps its size; the int casts truncate fractions.
                Bitmap bitmap1 = Bitmap.createScaledBitmap(bitmap, (int) (f * (float) bitmap.getWidth() / 1.5F), (int) (f * (float) bitmap.getHeight() / 1.5F), true);
                // Text typed at either edge does not join the
                // span. A null decode leaves the token as plain text.
                spannablestringbuilder.setSpan(new ImageSpan(bitmap1, ImageSpan.ALIGN_BOTTOM), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } while (true);
    }
}
