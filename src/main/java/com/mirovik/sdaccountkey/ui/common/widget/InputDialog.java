package com.mirovik.sdaccountkey.ui.common.widget;

import android.os.Bundle;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.mirovik.sdaccountkey.common.widget.dialog.BaseDialogFragment;
import com.mirovik.sdaccountkey.ui.common.listener.InputDialogListener;

/**
 * 用布局文件做内容的输入对话框，链式设置文字与按钮：
 * <pre>
 *     InputDialog.build(activity, R.layout.xxx, R.id.out).text(R.id.title, t)
 *             .onClickListener(R.id.ok, R.id.input, l).show();
 * </pre>
 * A button's listener gets the text of its input view (none: ""). A click closes the dialog
 * first unless autoDismiss(false) was set; a tap on the outer layout (outLayoutId, around the
 * box) always closes it. The settings live only in this instance, so a dialog recreated by the
 * system closes itself.
 */
public class InputDialog extends BaseDialogFragment {
    private FragmentActivity activity;
    private int layoutId;
    private int outLayoutId;
    private boolean autoDismiss = true;
    private final SparseArray<CharSequence> texts = new SparseArray<>();
    private final SparseArray<InputDialogListener<InputDialog>> clickListeners = new SparseArray<>();
    private final SparseIntArray inputViewIds = new SparseIntArray();

    public static InputDialog build(FragmentActivity activity, int layoutId, int outLayoutId) {
        InputDialog dialog = new InputDialog();
        dialog.activity = activity;
        dialog.layoutId = layoutId;
        dialog.outLayoutId = outLayoutId;
        return dialog;
    }

    public InputDialog text(int viewId, CharSequence text) {
        texts.put(viewId, text);
        return this;
    }

    public InputDialog onClickListener(int viewId, int inputViewId, InputDialogListener<InputDialog> listener) {
        clickListeners.put(viewId, listener);
        inputViewIds.put(viewId, inputViewId);
        return this;
    }

    public InputDialog autoDismiss(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
        return this;
    }

    public InputDialog show() {
        show(activity);
        return this;
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    @Override
    protected boolean useDataBinding() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (layoutId == 0) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        for (int i = 0; i < texts.size(); i++) {
            View view = rootView.findViewById(texts.keyAt(i));
            if (view instanceof TextView) {
                ((TextView) view).setText(texts.valueAt(i));
            }
        }
        View outLayout = outLayoutId == 0 ? null : rootView.findViewById(outLayoutId);
        if (outLayout != null) {
            outLayout.setOnClickListener(v -> dismissAllowingStateLoss());
        }
        for (int i = 0; i < clickListeners.size(); i++) {
            View view = rootView.findViewById(clickListeners.keyAt(i));
            if (view == null) continue;
            final InputDialogListener<InputDialog> listener = clickListeners.valueAt(i);
            final int inputViewId = inputViewIds.valueAt(i);
            view.setOnClickListener(v -> {
                View input = inputViewId == 0 ? null : rootView.findViewById(inputViewId);
                String content = input instanceof TextView ? ((TextView) input).getText().toString() : "";
                if (autoDismiss) {
                    dismissAllowingStateLoss();
                }
                if (listener != null) listener.onClick(v, content, InputDialog.this);
            });
        }
    }
}
