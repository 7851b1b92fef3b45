/*
 * Shows PC games in a pull-down-refresh XListView. initContent runs once the views are bound: it
 * sets up the action bar, shows a loading dialog, requests page 1 and attaches an adapter over the
 * games list. loadGames either shows the network-error empty state or asks GameService for the
 * page, passing that page number to PcGamesLoadCallback.
 */
package com.mirovik.sdaccountkey.activity.recommend;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.core.net.service.recommend.GameService;
import com.mirovik.sdaccountkey.core.service.stat.StatisticsReporter;
import com.quararex.whq.android.view.xlistview.XListView;

import java.util.ArrayList;
import java.util.List;

public class RecommendPcGamesActivity extends BaseActivity {
	private static final String TAG = RecommendPcGamesActivity.class.getSimpleName();
	protected XListView gameList;
	protected LinearLayout emptyView;
	protected ImageView emptyIcon;
	protected TextView emptyText;
	protected ImageView headerImage;
	GameService gameService;
		
	GameListAdapter adapter;
	
	List games = new ArrayList(0);
	/**
	 * This is static, so every instance shares it. initContent resets it to 1.
	 */
	static int startPage=1;	
	private GameItemListener itemListener = new PcGameItemListener(this);
	
	final void showEmpty(int iconResource, String textResource) {
		emptyIcon.setImageResource(iconResource);
		emptyText.setText(textResource);
	}
	
	final void loadGames(int page) {
		// When offline, the loading dialog is dismissed before the empty view and its error icon
		// and text are shown.
		if (!chkNetworkValid()) {
			hideProgressDialog();
			emptyView.setVisibility(View.VISIBLE);
			showEmpty(R.drawable.ic_none_network, getResources().getString(R.string.str_network_error));
			return;
		}
		// Requests 10 items per page. The "2" and "all" arguments are passed as they are.
		gameService.loadGameList("", page, 10, "2", "all", new PcGamesLoadCallback(this,page));
	}
	
	protected void initContent(){
		this.initBackOfActionBar();
		this.initTitleOfActionBar("端游");	
		this.showDialogLoading("正在加载...");
		startPage = 1;
		// The request is sent before the adapter is attached, and the adapter then wraps the same
		// games list the callback works with.
		this.loadGames(1);
		
		adapter = new GameListAdapter(this, games, false);
		adapter.setGameItemListener(itemListener);
		
		headerImage.setImageResource(R.drawable.img_category_pc_header);
		gameList.setAdapter(adapter);
		// 设置可以向下刷新
		gameList.setPullLoadEnable(false); // 上拉
		gameList.setPullRefreshEnable(true); // 下拉
		gameList.setXListViewListener(new PcGamesXListListener(this));
		StatisticsReporter report=new StatisticsReporter(this);
		report.report("Recommend_PC_Homepage");
	}
}
