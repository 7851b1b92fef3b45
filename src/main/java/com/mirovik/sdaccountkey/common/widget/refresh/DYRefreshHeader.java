package com.mirovik.sdaccountkey.common.widget.refresh;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mirovik.sdaccountkey.R;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * 下拉刷新头：拖动时显示提示文字，刷新中显示动图（与 AppBarRefreshView 同一布局）
 */
public class DYRefreshHeader extends SimpleComponent implements RefreshHeader {
    private final TextView tvRemind;
    private final View ivRefresh;

    public DYRefreshHeader(Context context) {
        super(context, null, 0);
        LayoutInflater.from(context).inflate(R.layout.view_app_bar_refresh, this, true);
        tvRemind = findViewById(R.id.tv_remind);
        ivRefresh = findViewById(R.id.iv_refresh);
        ivRefresh.setVisibility(INVISIBLE);
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        switch (newState) {
            case PullDownToRefresh:
                tvRemind.setText("下拉刷新");
                tvRemind.setVisibility(VISIBLE);
                ivRefresh.setVisibility(INVISIBLE);
                break;
            case ReleaseToRefresh:
                tvRemind.setText("释放刷新");
                break;
            case Refreshing:
                tvRemind.setText("正在刷新");
                tvRemind.setVisibility(INVISIBLE);
                ivRefresh.setVisibility(VISIBLE);
                break;
            case None:
                tvRemind.setText("");
                tvRemind.setVisibility(VISIBLE);
                ivRefresh.setVisibility(INVISIBLE);
                break;
            default:
                break;
        }
    }
}
