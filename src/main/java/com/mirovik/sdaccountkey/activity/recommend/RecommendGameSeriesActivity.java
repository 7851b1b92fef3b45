/*
 * Lists game series fetched from the server in an XListView, with an error view for a missing
 * network or a failed request. initViews shows a loading dialog, starts the request, binds
 * seriesList to a GameSeriesAdapter and switches both pull gestures off. loadSeries refills that
 * same list in place and toggles between the list and the error view.
 */
package com.mirovik.sdaccountkey.activity.recommend;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.core.net.service.recommend.GameService;
import com.mirovik.sdaccountkey.core.service.stat.StatisticsReporter;
import com.quararex.whq.android.view.xlistview.XListView;

import java.util.ArrayList;
import java.util.List;

public class RecommendGameSeriesActivity extends BaseActivity {
    protected LinearLayout errorLayout;

    protected ImageView emptyIcon;

    protected TextView emptyText;

    protected XListView listView;

    GameService gameService;
    GameSeriesAdapter seriesAdapter;
    List seriesList = new ArrayList(0);

    /**
     * Sets only the error view's icon and text; callers decide whether it is visible.
     */
    final void showEmptyState(int iconResId, String message) {
        this.emptyIcon.setImageResource(iconResId);
        this.emptyText.setText(message);
    }

    final void refresh() {
        loadSeries();
    }

    /**
     * Loads a list of game series from the server.
     */
    private void loadSeries() {
        // Without a network no request is sent, and the error view shows a fixed message.
        if (!chkNetworkValid()) {
            hideProgressDialog();
            this.errorLayout.setVisibility(View.VISIBLE);
            showEmptyState(2130838305, getResources().getString(2131624119));
        } else {
            this.gameService.loadGameSeries("", new GameService.Listener<List<GameSeries>>() {
                @Override
                public void onSuccess(List<GameSeries> seriesList) {
                    if (seriesList == null) {
                        hideProgressDialog();
                        return;
                    }

                    // The qualified name is needed because the callback parameter shadows the
                    // field. The list is cleared and refilled rather than replaced because the
                    // adapter holds this same list object.
                    RecommendGameSeriesActivity.this.seriesList.clear();
                    RecommendGameSeriesActivity.this.seriesList.addAll(seriesList);
                    seriesAdapter.notifyDataSetChanged();
                    listView.setVisibility(View.VISIBLE);
                    errorLayout.setVisibility(View.GONE);
                    hideProgressDialog();
                }

                @Override
                public void onError(int code, String msg) {
                    // A failed request hides the list and shows the server message in the error
                    // view.
                    showEmptyState(2130838305, msg);
                    hideProgressDialog();
                    listView.setVisibility(View.GONE);
                    errorLayout.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    /**
     * Initial configuration for the activity.
     */
    protected void initViews() {
        initTitleOfActionBar("游戏系列");
        initBackOfActionBar();

        showDialogLoading("正在加载...");
        loadSeries();
        seriesAdapter = new GameSeriesAdapter(this, seriesList);
        listView.setAdapter(seriesAdapter);

        listView.setPullLoadEnable(false);
        listView.setPullRefreshEnable(false);
        listView.setXListViewListener(new XListView.IXListViewListener() {

            // A pull-to-refresh would reload the whole series list through refresh.
            public void onRefresh() {
                refresh();
            }

            public void onLoadMore() {
            }
        });
        new StatisticsReporter(this).report("Recommend_Serials_Homepage");
    }
}
