/*
 * Lists game assistants in a pull-to-refresh list with a header image. initViews runs after the
 * views are bound: it shows a loading dialog, calls loadData and attaches an adapter over the
 * shared items list. loadData either shows a network-error state and stops, or asks
 * assistantService for the assistants with a LoadCallback bound to this activity.
 */
package com.mirovik.sdaccountkey.activity.recommend;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.core.model.game.GameInfo;
import com.mirovik.sdaccountkey.core.net.service.FavoriteService;
import com.mirovik.sdaccountkey.core.net.service.recommend.GameService;
import com.mirovik.sdaccountkey.core.service.stat.StatisticsReporter;
import com.quararex.whq.android.view.xlistview.XListView;

import java.util.ArrayList;
import java.util.List;

public class RecommendGameAssistantActivity
    extends BaseActivity
{

    static final String TAG = RecommendGameAssistantActivity.class.getSimpleName();

    protected GameService assistantService;
    FavoriteService dataService;

    protected XListView listView;
    protected ImageView headerImage;
    protected LinearLayout errorLayout;
    protected ImageView emptyIcon;
    protected TextView emptyText;

    AssistantListAdapter adapter;
    List items = new ArrayList(0);
    GameInfo currentRequest = null;

    /**
     * Changes only the icon and the text; the caller is responsible for making errorLayout
     * visible.
     */
    final void showEmptyState(int iconId, String message)
    {
        emptyIcon.setImageResource(iconId);
        emptyText.setText(message);
    }

    // -----------------------------------------------------------------------------------
    // Loading
    // -----------------------------------------------------------------------------------
    final void loadData()
    {
        // Without a valid network, the dialog opened in initViews is hidden, the error layout is
        // shown and no request is sent.
        if (!chkNetworkValid())
        {
            hideProgressDialog();
            errorLayout.setVisibility(View.VISIBLE);
            showEmptyState(R.drawable.ic_default_icon, getResources().getString(R.string.network_error));
            return;
        }

        // Both string arguments are passed empty.
        assistantService.loadAssistants("", "", new LoadCallback(this));
    }

    protected void initViews()
    {
        initBackOfActionBar();
        initTitleOfActionBar("游戏助手");

        showDialogLoading("正在加载...");
        loadData();

        // The adapter is built on the items list itself, so changes to that list are what the rows
        // show.
        adapter = new AssistantListAdapter(this, this, items);

        headerImage.setImageResource(R.drawable.recommend_game_assistant_header_bg);
        listView.setAdapter(adapter);
        // Loading more at the bottom is turned off. Only a pull-to-refresh, handled by
        // RefreshListener, can start another load after this one.
        listView.setPullLoadEnable(false);
        listView.setPullRefreshEnable(true);
        listView.setXListViewListener(new RefreshListener(this));

        new StatisticsReporter(this).report("Recommend_Assistant_Homepage");

    }

    @Override
    protected void onResume()
    {
        super.onResume();
    }
}
