package com.quararex.mcommon.xwidget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 页面加载状态：加载中、无数据、无网络、超时、服务器异常、网络异常、其他异常。
 * 异常状态带“重新加载”按钮，点击回调 OnRetryListener；无数据状态可带第二个按钮（setButton2ClickListener）。
 * hideLoadingView 后整个布局隐藏
 */
public class LoadingLayout extends FrameLayout {

    public enum ViewType {
        Loading("加载中…", false),
        NoData("暂无数据", false),
        NoNetwork("网络不可用，请检查网络设置", true),
        Timeout("加载超时，请稍后再试", true),
        ServerException("服务器异常，请稍后再试", true),
        NetworkException("网络异常，请稍后再试", true),
        DefaultException("加载失败，请稍后再试", true);

        final String message;
        final boolean retry;

        ViewType(String message, boolean retry) {
            this.message = message;
            this.retry = retry;
        }
    }

    public interface OnRetryListener {
        void onRetry(ViewType viewType);
    }

    private final ProgressBar progressBar;
    private final TextView messageView;
    private final Button retryButton;
    private final Button button2;
    private ViewType viewType;
    private OnRetryListener onRetryListener;

    public LoadingLayout(Context context) {
        this(context, null);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());

        progressBar = new ProgressBar(context);
        content.addView(progressBar, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        messageView = new TextView(context);
        messageView.setGravity(Gravity.CENTER);
        messageView.setPadding(padding, padding, padding, padding);
        content.addView(messageView, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        retryButton = new Button(context);
        retryButton.setText("重新加载");
        retryButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRetryListener != null) {
                    ViewType type = viewType;
                    showLoadingView();
                    onRetryListener.onRetry(type);
                }
            }
        });
        content.addView(retryButton, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        button2 = new Button(context);
        button2.setText("去看看");
        button2.setVisibility(GONE);
        content.addView(button2, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setClickable(true);
        setVisibility(GONE);
    }

    public void setOnRetryListener(OnRetryListener onRetryListener) {
        this.onRetryListener = onRetryListener;
    }

    /**
     * 无数据状态下第二个按钮的点击，为 null 时不显示该按钮
     */
    public void setButton2ClickListener(View.OnClickListener listener) {
        button2.setOnClickListener(listener);
        button2.setVisibility(listener != null && viewType == ViewType.NoData ? VISIBLE : GONE);
    }

    public void showView(ViewType type) {
        viewType = type;
        progressBar.setVisibility(type == ViewType.Loading ? VISIBLE : GONE);
        messageView.setText(type.message);
        retryButton.setVisibility(type.retry && onRetryListener != null ? VISIBLE : GONE);
        button2.setVisibility(type == ViewType.NoData && button2.hasOnClickListeners() ? VISIBLE : GONE);
        setVisibility(VISIBLE);
    }

    public void showLoadingView() {
        showView(ViewType.Loading);
    }

    public void showNoDataView() {
        showView(ViewType.NoData);
    }

    public void showTimeoutView() {
        showView(ViewType.Timeout);
    }

    public void hideLoadingView() {
        setVisibility(GONE);
    }
}
