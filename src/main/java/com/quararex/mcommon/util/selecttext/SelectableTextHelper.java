package com.quararex.mcommon.util.selecttext;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.quararex.mcommon.support.Clipboard;
import com.quararex.mcommon.util.ScreenUtil;
import com.quararex.mcommon.xwidget.ToastUtil;

/**
 * 长按 TextView 选中全部文字并弹出“复制”，点击复制到剪贴板；弹窗关闭时取消选中
 */
public class SelectableTextHelper {

    private static final int SELECTED_COLOR = 0x6633B5E5;

    private final TextView textView;
    private final SelectionInfo selectionInfo = new SelectionInfo();
    private final BackgroundColorSpan selectedSpan = new BackgroundColorSpan(SELECTED_COLOR);
    private PopupWindow popupWindow;

    public SelectableTextHelper(TextView textView) {
        this.textView = textView;
        textView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                selectAll();
                return true;
            }
        });
    }

    private void selectAll() {
        CharSequence text = textView.getText();
        if (text == null || text.length() == 0) return;
        if (!(text instanceof Spannable)) {
            textView.setText(new SpannableString(text), TextView.BufferType.SPANNABLE);
            text = textView.getText();
        }
        selectionInfo.mStart = 0;
        selectionInfo.mEnd = text.length();
        selectionInfo.mSelectionContent = text.toString();
        ((Spannable) text).setSpan(selectedSpan, 0, text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        showCopyPopup();
    }

    private void showCopyPopup() {
        TextView copyView = new TextView(textView.getContext());
        int padding = ScreenUtil.convertDipToPixel(textView.getContext(), 10);
        copyView.setPadding(padding * 2, padding, padding * 2, padding);
        copyView.setText("复制");
        copyView.setTextColor(Color.WHITE);
        copyView.setBackgroundColor(0xCC000000);
        copyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Clipboard.saveClipboard(textView.getContext(), selectionInfo.mSelectionContent);
                ToastUtil.showToast(textView.getContext(), "已复制");
                popupWindow.dismiss();
            }
        });
        popupWindow = new PopupWindow(copyView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, false);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                CharSequence text = textView.getText();
                if (text instanceof Spannable) ((Spannable) text).removeSpan(selectedSpan);
            }
        });
        int[] location = new int[2];
        textView.getLocationInWindow(location);
        popupWindow.showAtLocation(textView, Gravity.TOP | Gravity.START, location[0],
                Math.max(0, location[1] - padding * 4));
    }
}
