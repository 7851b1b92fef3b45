package com.quararex.mcommon.xwidget;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

/**
 * 用布局文件做内容的对话框。onClickListener 给布局中的 View 设置点击：点击后先关闭对话框再回调（回调可为 null）
 * <pre>
 *     OptionDialog.build(activity, R.layout.xxx).onClickListener(R.id.ok, listener).show();
 * </pre>
 */
public class OptionDialog extends McDialog {

    private FragmentActivity activity;
    private int layoutId;
    private Integer bkColor;
    private final SparseArray<CharSequence> texts = new SparseArray<>();
    private final SparseArray<View.OnClickListener> clickListeners = new SparseArray<>();

    public static OptionDialog build(FragmentActivity activity, int layoutId) {
        OptionDialog dialog = new OptionDialog();
        dialog.activity = activity;
        dialog.layoutId = layoutId;
        return dialog;
    }

    public OptionDialog onClickListener(int viewId, View.OnClickListener listener) {
        clickListeners.put(viewId, listener);
        return this;
    }

    /**
     * 布局中 TextView 的文字
     */
    public OptionDialog text(int viewId, CharSequence text) {
        texts.put(viewId, text);
        return this;
    }

    /**
     * 对话框内容的背景色
     */
    public OptionDialog bkColor(int color) {
        bkColor = color;
        return this;
    }

    public OptionDialog show() {
        fixedShow(activity);
        return this;
    }

    @Override
    public View onSafeCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (layoutId == 0) {
            // 重建时没有布局信息，直接关闭
            dismiss();
            return null;
        }
        View root = inflater.inflate(layoutId, container, false);
        if (bkColor != null) root.setBackgroundColor(bkColor);
        for (int i = 0; i < texts.size(); i++) {
            View view = root.findViewById(texts.keyAt(i));
            if (view instanceof android.widget.TextView) ((android.widget.TextView) view).setText(texts.valueAt(i));
        }
        for (int i = 0; i < clickListeners.size(); i++) {
            View view = root.findViewById(clickListeners.keyAt(i));
            if (view == null) continue;
            final View.OnClickListener listener = clickListeners.valueAt(i);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    if (listener != null) listener.onClick(v);
                }
            });
        }
        return root;
    }
}
