package com.mirovik.sdaccountkey.common.widget.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.quararex.mcommon.xwidget.TextViewUtil;

/**
 * 用布局文件做内容的对话框，链式设置文字、可见性与点击：
 * <pre>
 *     OptionDialog.build(activity, R.layout.xxx).text(R.id.tv_content, msg).onClickListener(R.id.ok, l).show();
 * </pre>
 * A click closes the dialog before the listener runs, unless autoDismiss(false) was set. The
 * settings live only in this instance, so a dialog recreated by the system closes itself.
 */
public class OptionDialog extends BaseDialogFragment {

    public interface OnInitialListener {
        void onInitial(ViewGroup contentLayout);
    }

    private FragmentActivity activity;
    private int layoutId;
    private boolean cancelable = true;
    private boolean disableBackKey;
    private boolean autoDismiss = true;
    private DialogStyle dialogStyle = DialogStyle.MATCH_CENTER;
    private final SparseArray<CharSequence> texts = new SparseArray<>();
    private final SparseIntArray visibilities = new SparseIntArray();
    private final SparseArray<View.OnClickListener> clickListeners = new SparseArray<>();
    private final SparseArray<TextViewUtil.OnLinkClickListener> linkClickListeners = new SparseArray<>();
    private OnInitialListener onInitialListener;
    private DialogInterface.OnCancelListener onCancelListener;

    public static OptionDialog build(FragmentActivity activity, int layoutId) {
        OptionDialog dialog = new OptionDialog();
        dialog.activity = activity;
        dialog.layoutId = layoutId;
        return dialog;
    }

    public OptionDialog text(int viewId, CharSequence text) {
        texts.put(viewId, text);
        return this;
    }

    public OptionDialog visibility(int viewId, int visibility) {
        visibilities.put(viewId, visibility);
        return this;
    }

    public OptionDialog cancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public OptionDialog disableBackKey(boolean disableBackKey) {
        this.disableBackKey = disableBackKey;
        return this;
    }

    public OptionDialog autoDismiss(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
        return this;
    }

    public OptionDialog dialogStyle(DialogStyle dialogStyle) {
        this.dialogStyle = dialogStyle;
        return this;
    }

    public OptionDialog onClickListener(int viewId, View.OnClickListener listener) {
        clickListeners.put(viewId, listener);
        return this;
    }

    public OptionDialog onLinkClickListener(int viewId, TextViewUtil.OnLinkClickListener listener) {
        linkClickListeners.put(viewId, listener);
        return this;
    }

    public OptionDialog onInitialListener(OnInitialListener listener) {
        this.onInitialListener = listener;
        return this;
    }

    public OptionDialog onCancelListener(DialogInterface.OnCancelListener listener) {
        this.onCancelListener = listener;
        return this;
    }

    public OptionDialog show() {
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
    protected boolean cancelable() {
        return cancelable;
    }

    @Override
    public DialogStyle dialogStyle() {
        return dialogStyle;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (layoutId == 0) {
            // 重建时没有布局信息，直接关闭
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
        for (int i = 0; i < visibilities.size(); i++) {
            View view = rootView.findViewById(visibilities.keyAt(i));
            if (view != null) {
                view.setVisibility(visibilities.valueAt(i));
            }
        }
        for (int i = 0; i < linkClickListeners.size(); i++) {
            View view = rootView.findViewById(linkClickListeners.keyAt(i));
            if (view instanceof TextView) {
                TextView textView = (TextView) view;
                TextViewUtil.observeUrlClick(textView, textView.getLinkTextColors().getDefaultColor(),
                        linkClickListeners.valueAt(i));
            }
        }
        for (int i = 0; i < clickListeners.size(); i++) {
            View view = rootView.findViewById(clickListeners.keyAt(i));
            if (view == null) continue;
            final View.OnClickListener listener = clickListeners.valueAt(i);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (autoDismiss) {
                        dismissAllowingStateLoss();
                    }
                    if (listener != null) listener.onClick(v);
                }
            });
        }
        if (onInitialListener != null && rootView instanceof ViewGroup) {
            onInitialListener.onInitial((ViewGroup) rootView);
        }
    }

    @Override
    protected void onInit(Bundle savedInstanceState) {
        if (disableBackKey && getDialog() != null) {
            getDialog().setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (onCancelListener != null) {
            onCancelListener.onCancel(dialog);
        }
    }
}
