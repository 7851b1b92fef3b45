/*
 * Caps the text length of an input field at maxLength chars, trimming inserted text to fit and
 * showing a toast when nothing more fits.
 */
package cn.belbevo.cloudgamelauncher.utils;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.widget.Toast;

/**
 * 处理输入框的输入过滤器
 *
 */
public class EditInputLengthFilter implements InputFilter {
    // 最大输入字符
    private final int maxLength;
    private final Context mContext;

    public EditInputLengthFilter(Context context, int maxLength){
        this.maxLength = maxLength;
        this.mContext = context;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // 原内容字数
        int destLength = dest.length();
        // 返回可输入字数
        int keep = maxLength - (destLength - (dend - dstart));

        // keep is the room left once the replaced range is freed. For example, maxLength 10 with 8
        // chars present, nothing selected and 4 chars typed gives keep 2, so only the first 2 are
        // inserted.
        if (keep <= 0) {
            Toast.makeText(mContext, "最多只能输入" + maxLength + "个汉字", Toast.LENGTH_SHORT).show();
            return "";
        } else if (keep >= end - start) {
            return null; // keep original
        } else {
            keep += start;
            // If the cut would split a surrogate pair, back off one char; if that leaves nothing,
            // reject the input.
            if (Character.isHighSurrogate(source.charAt(keep - 1))) {
                --keep;
                if (keep == start) {
                    return "";
                }
            }
            return source.subSequence(start, keep);
        }
    }
}
