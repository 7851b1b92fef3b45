/*
 * Shows the pull-to-refresh hint text, or an image view while refreshing, for the current STATUS.
 * Every constructor inflates the layout into this view, the child views are looked up in
 * onFinishInflate, and setStatus switches the text and visibility as AppBarRefreshLayout pushes
 * states.
 */
package com.mirovik.sdaccountkey.common.widget.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.common.widget.GifDraweeView;

public class AppBarRefreshView extends RelativeLayout {
    private TextView tvRemind;
    private GifDraweeView ivRefresh;
    private STATUS mCurrentStatus = STATUS.IDLE;

    public AppBarRefreshView(Context context) {
        super(context);
        initView(context,null);
    }

    public AppBarRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context,attrs);
    }

    public AppBarRefreshView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context,attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_app_bar_refresh, this, true);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // onFinishInflate runs after this view is inflated from XML; the starting state matches
        // IDLE, with the hint shown and the image hidden.
        tvRemind = findViewById(R.id.tv_remind);
        ivRefresh = findViewById(R.id.iv_refresh);
        tvRemind.setVisibility(VISIBLE);
        ivRefresh.setVisibility(INVISIBLE);
    }

    public void setStatus(STATUS status) {
        // A repeated status is ignored, since the owner calls this on every progress callback.
        if(mCurrentStatus ==  status) {
            return;
        }
        switch (status) {
            case IDLE:
                tvRemind.setVisibility(VISIBLE);
                ivRefresh.setVisibility(INVISIBLE);
                tvRemind.setText("");
                break;
            case DRAGGING:
                tvRemind.setText("下拉刷新");
                tvRemind.setVisibility(VISIBLE);
                ivRefresh.setVisibility(INVISIBLE);
                break;
            case READY:
                // READY changes only the text and keeps the visibility set for DRAGGING.
                tvRemind.setText("释放刷新");
                break;
            case REFRESHING:
                tvRemind.setText("正在刷新");
                tvRemind.setVisibility(INVISIBLE);
                ivRefresh.setVisibility(VISIBLE);
                break;
        }
        mCurrentStatus = status;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // ivRefresh is cleared on detach and looked up again here on reattach.
        if(ivRefresh==null) {
            ivRefresh = findViewById(R.id.iv_refresh);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if(ivRefresh!=null) {
           ivRefresh = null;
        }
        super.onDetachedFromWindow();
    }
}
