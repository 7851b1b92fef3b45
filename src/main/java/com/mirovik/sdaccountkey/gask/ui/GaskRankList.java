/*
 * Shows a ranking list for one catalog, read from the intent with 9 as the default, under four tab
 * icons that pick rank types 1 to 4. A tab click sets the icon states and a loading text, then
 * starts a LoadRankTask that is given the catalog, the type and refreshHandler. updateRankItems
 * and finishLoading are static helpers that act on a given instance: one merges a result into
 * rankItems, the list the adapter holds, and the other restores the status text and clears the
 * loading flag. onCreate must build refreshHandler before it selects the first tab, because
 * loadRank starts no task while the handler is null.
 */
package com.mirovik.sdaccountkey.gask.ui;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.gask.GaskCache;
import com.mirovik.sdaccountkey.gask.adapter.RankListAdapter;
import com.mirovik.sdaccountkey.gask.model.GaskUser;
import com.mirovik.sdaccountkey.gask.model.RankItem;
import com.mirovik.sdaccountkey.gask.model.RankResult;
import com.mirovik.sdaccountkey.gask.util.GameConfig;
import com.mirovik.sdaccountkey.gask.widget.GaskDialogs;
import com.mirovik.sdaccountkey.ui.BaseActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class GaskRankList extends BaseActivity {
	/**
	 * Shared with the adapter, so it is changed in place with clear, addAll and add and never
	 * reassigned.
	 */
	List rankItems = new ArrayList();
	private RankListAdapter adapter;
	GaskCache gaskService;
	private LinearLayout footerView;
	private ListView listView;
	private View loadingView;
	private TextView loadingText;
	private ProgressBar loadingProgress;
	/**
	 * Replaced in onCreate by the intent's "catalog" extra, which also defaults to 9.
	 */
	int catalog = 9;
	int loadedCount;
	private GaskUser currentUser;
	private LinearLayout titleBar;
	private LinearLayout filterBar;
	private ImageView tabIcon1;
	private ImageView tabIcon2;
	private ImageView tabIcon3;
	private ImageView tabIcon4;
	TextView statusText;
	String statusMessage;
	/**
	 * 0 means no tab is chosen yet, so the first selectTab call for the day tab is not skipped as
	 * a repeat.
	 */
	private int currentTab = 0;
	private Handler refreshHandler;
	/**
	 * Set when a load starts and cleared by finishLoading; while it is true, tab clicks are
	 * ignored.
	 */
	boolean loading = false;

	@Override
	public void onClick(View v) {
    	Log.d("GaskRankList", "onClick view id[" + v.getId() + "]");

		// The base class handles its own clicks first, and then only the four tab ids go on to
		// selectTab.
		super.onClick(v);

        switch(v.getId()){
	        case R.id.rank_list_tab_day:
			case R.id.rank_list_tab_week:
			case R.id.rank_list_tab_month:
			case R.id.rank_list_tab_season:

				selectTab(v.getId());
				break;
        }
	}

	private void selectTab(int viewId){
		// Ignores clicks while a load is running, so two tasks cannot overlap.
		if(loading){
			return;
		}

		switch (viewId) {
			case R.id.rank_list_tab_day:
				// Clicking the tab that is already shown does nothing and does not reload.
				if(currentTab == 1){
					return;
				}

				tabIcon1.setSelected(true);
				tabIcon2.setSelected(false);
				tabIcon3.setSelected(false);
				tabIcon4.setSelected(false);
				statusMessage = getString(R.string.main_actionbar_rank_1);
				loading = true;
				statusText.setText("读取中...");
				break;
			case R.id.rank_list_tab_week:
				if(currentTab == 2){
					return;
				}

				tabIcon1.setSelected(false);
				tabIcon2.setSelected(true);
				tabIcon3.setSelected(false);
				tabIcon4.setSelected(false);
				statusMessage = getString(R.string.main_actionbar_rank_2);
				loading = true;
				statusText.setText("读取中...");
				break;
			case R.id.rank_list_tab_month:
				if(currentTab == 3){
					return;
				}

				tabIcon1.setSelected(false);
				tabIcon2.setSelected(false);
				tabIcon3.setSelected(true);
				tabIcon4.setSelected(false);
				statusMessage = getString(R.string.main_actionbar_rank_3);
				loading = true;
				statusText.setText("读取中...");
				break;
			case R.id.rank_list_tab_season:
				if(currentTab == 4){
					return;
				}

				tabIcon1.setSelected(false);
				tabIcon2.setSelected(false);
				tabIcon3.setSelected(false);
				tabIcon4.setSelected(true);
				statusMessage = getString(R.string.main_actionbar_rank_4);
				loading = true;
				statusText.setText("读取中...");
				break;
		}

		// currentTab changes before the load ends, so a failed load still leaves this tab marked
		// as current.
		switch (viewId) {
			case R.id.rank_list_tab_day:
				currentTab = 1;
				loadRank(catalog, currentTab, refreshHandler);
				break;
			case R.id.rank_list_tab_week:
				currentTab = 2;
				loadRank(catalog, currentTab, refreshHandler);
				break;
			case R.id.rank_list_tab_month:
				currentTab = 3;
				loadRank(catalog, currentTab, refreshHandler);
				break;
			case R.id.rank_list_tab_season:
				currentTab = 4;
				loadRank(catalog, currentTab, refreshHandler);
				break;
		}
	}

	private void loadRank(final int catalog, final int type, final Handler handler){
		// With no network, the dialog is shown and finishLoading clears the flag so the tabs
		// respond again.
		if(!GameConfig.isNetworkAvailable()){
			GaskDialogs.create(this, getString(R.string.ui_dialog_nonetwork_tip)).show();
			finishLoading(this);
			return;
		}

		if(handler == null){
			return;
		}

		LoadRankTask task = new LoadRankTask(this, catalog, type, handler);
		task.start();
	}

	/**
	 * 合并加载结果到排行列表；action 为 3 时追加未出现过的条目，否则替换列表
	 */
	static void updateRankItems(GaskRankList rankList, int count, Object result, int status, int action) {
		// Actions 1, 2 and 4 replace the list from a RankResult, and action 3 appends from a plain
		// List. Any status other than 3 leaves rankItems as it is.
		switch (action) {
			case 1:
			case 2:
			case 4:
				switch (status) {
					case 3: {
						List items = ((RankResult) result).getItems();
						// The replace path sets loadedCount to count, while the append path adds
						// count to it.
						rankList.loadedCount = count;
						if (action == 2) {
							if (rankList.rankItems.size() > 0) {
								count = 0;
								for (RankItem item : (List<RankItem>) items) {
									boolean found = false;
									Iterator iterator = rankList.rankItems.iterator();
									while (iterator.hasNext()) {
										RankItem existing = (RankItem) iterator.next();
										if (item.getId() == existing.getId()) {
											found = true;
											break;
										}
									}
									if (!found) {
										count++;
									}
								}
							}
						} else {
							count = 0;
						}
						// Clearing and refilling the same list keeps the adapter's reference
						// valid.
						rankList.rankItems.clear();
						rankList.rankItems.addAll(items);
						break;
					}
					default:
						count = 0;
						break;
				}
				break;
			case 3:
				switch (status) {
					case 3: {
						List items = (List) result;
						rankList.loadedCount += count;
						// Each new item is checked by id against the whole list, including items
						// added earlier in this batch. For example, ids [1,2] plus incoming
						// [2,3,3] gives [1,2,3].
						if (rankList.rankItems.size() > 0) {
							for (RankItem item : (List<RankItem>) items) {
								boolean found = false;
								Iterator iterator = rankList.rankItems.iterator();
								while (iterator.hasNext()) {
									RankItem existing = (RankItem) iterator.next();
									if (item.getId() == existing.getId()) {
										found = true;
										break;
									}
								}
								if (!found) {
									rankList.rankItems.add(item);
								}
							}
							break;
						}
						// An empty list takes the batch as it is, so any repeated ids inside it
						// stay.
						rankList.rankItems.addAll(items);
						break;
					}
					default:
						break;
				}
				break;
			default:
				break;
		}
	}

	static void finishLoading(GaskRankList rankList) {
		// Puts back the chosen tab's label, which selectTab stored in statusMessage, over the
		// loading text.
		rankList.statusText.setText(rankList.statusMessage);
		rankList.loading = false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ask_rank_list);

		this.gaskService = new GaskCache();
		// The intent value is read again here, so the field's initial 9 applies only before
		// onCreate runs.
		catalog = this.getIntent().getIntExtra("catalog",9);
		this.currentUser = (GaskUser)this.getIntent().getSerializableExtra("curUser");

		initBackOfActionBar();
		initTitleOfActionBar(getString(R.string.main_actionbar_rank));

		//供用户信息来展示相关信息
		titleBar = (LinearLayout)findViewById(R.id.rank_list_head_bar);
		statusText = (TextView)titleBar.findViewById(R.id.rank_user_info);

		//供综合筛选标签来展示相关信息
		filterBar = (LinearLayout)findViewById(R.id.rank_list_filer_bubble);
		filterBar.setVisibility(View.VISIBLE);

		tabIcon1 = (ImageView)findViewById(R.id.rank_list_tab_day);
		tabIcon1.setOnClickListener(this);
		tabIcon2 = (ImageView)findViewById(R.id.rank_list_tab_week);
		tabIcon2.setOnClickListener(this);
        tabIcon3 = (ImageView)findViewById(R.id.rank_list_tab_month);
        tabIcon3.setOnClickListener(this);
        tabIcon4 = (ImageView)findViewById(R.id.rank_list_tab_season);
        tabIcon4.setOnClickListener(this);

		adapter = new RankListAdapter(this, rankItems);
		loadingView = getLayoutInflater().inflate(R.layout.listview_footer, null);
		loadingText = (TextView)loadingView.findViewById(R.id.footer_text);
		loadingProgress = (ProgressBar)loadingView.findViewById(R.id.footer_progress);

		listView = (ListView)findViewById(R.id.rank_list);
		footerView = (LinearLayout)getLayoutInflater().inflate(R.layout.ask_footer, null);

		listView.setAdapter(adapter);

		// Built after the adapter and the footer views because the handler is given them.
		refreshHandler = new RankRefreshHandler(this, listView, adapter, loadingText, loadingProgress);

        // Loads the day ranking at start-up. This works because currentTab is still 0 and loading
        // is still false here.
        selectTab(R.id.rank_list_tab_day);
	}	
}
