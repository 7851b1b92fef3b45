/*
 * Shows a paged list of mobile games with pull-to-refresh and load-more. loadGames requests a page
 * of 10 items. On success it records the page number in the static page counter, replaces the list
 * on page 1 or appends otherwise, and enables load-more only when a full page came back. initViews
 * loads page 1 and binds gameList to a GameListAdapter with MobileGamesItemListenerImpl as its
 * item listener.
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

public class RecommendMobileGamesActivity extends BaseActivity {
    protected ImageView headerIcon;

    protected XListView listView;

    protected LinearLayout errorLayout;

    protected ImageView loadingIcon;

    protected TextView loadingText;

    GameListAdapter adapter;
    /**
     * Shared with the adapter, so it is changed in place and followed by notifyDataSetChanged.
     */
    List gameList = new ArrayList(0);
    private static final String TAG = RecommendMobileGamesActivity.class.getSimpleName();
    GameService gameService;
    private GameItemListener itemListener = new MobileGamesItemListenerImpl(this);
    /**
     * Static, so the value is shared by instances and outlives the activity; initViews and onRefresh
     * reset it to 1, and it advances only when a page loads.
     */
    static int page = 1;

    /**
     * Sets the error view's icon and text; the caller sets its visibility.
     */
    final void showLoadingState(int iconResId, String message) {
        this.loadingIcon.setImageResource(iconResId);
        this.loadingText.setText(message);
    }

    /**
     * Without a network nothing is requested and the error view is shown with a fixed message,
     * whatever page was asked for.
     */
    final void loadGames(int pageNumber) {
        if (!chkNetworkValid()) {
            hideProgressDialog();
            this.errorLayout.setVisibility(View.VISIBLE);
            showLoadingState(2130838305, getResources().getString(2131624119));
        } else {
            this.gameService.loadGameList("", pageNumber, 10, "1", "all", new GameService.Listener<List>() {
                @Override
                public void onSuccess(List list) {
                    if (list == null) {
                        hideProgressDialog();
                        return;
                    }

                    // The counter moves only here, after a page arrives, so a failed load-more
                    // leaves it unchanged and the next attempt asks for the same page.
                    RecommendMobileGamesActivity.page = pageNumber;
                    if (pageNumber == 1) {
                        gameList.clear();
                    }
                    gameList.addAll(list);
                    adapter.notifyDataSetChanged();
                    hideProgressDialog();
                    listView.setVisibility(View.VISIBLE);
                    errorLayout.setVisibility(View.GONE);
                    // Fewer than 10 items marks the last page: for example, 7 items on page 3 turn
                    // load-more off, while a full page of 10 turns it on.
                    if (list.size() < 10) {
                        listView.setPullLoadEnable(false);
                        return;
                    }
                    listView.setPullLoadEnable(true);
                }

                @Override
                public void onError(int code, String msg) {
                    hideProgressDialog();
                    // Only a failed first page replaces the list with the error view.
                    if (pageNumber == 1) {
                        showLoadingState(2130838305, msg);
                        listView.setVisibility(View.GONE);
                        errorLayout.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }

    protected void initViews() {
        initBackOfActionBar();
        initTitleOfActionBar("手游");
        showDialogLoading("正在加载...");
        // Reset because the static counter may still hold a value from an earlier instance.
        RecommendMobileGamesActivity.page = 1;
        loadGames(1);
        adapter = new GameListAdapter(this, gameList, true);
        adapter.setGameItemListener(itemListener);
        headerIcon.setImageResource(2130838051);
        listView.setAdapter(adapter);
        listView.setPullLoadEnable(false);
        listView.setPullRefreshEnable(true);
        listView.setXListViewListener(new XListView.IXListViewListener() {

            public void onRefresh() {
                RecommendMobileGamesActivity.page = 1;
                loadGames(RecommendMobileGamesActivity.page);
            }

            public void onLoadMore() {
                // Requests the next page; the counter advances only after it loads.
                loadGames(RecommendMobileGamesActivity.page + 1);
            }
        });
        new StatisticsReporter(this).report("Recommend_Mobile_Homepage");
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
