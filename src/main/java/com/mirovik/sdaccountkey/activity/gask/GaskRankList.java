/*
 * Shows a ranking list with four period tabs and loads the ranking for whichever tab the user
 * picks. initActivity binds the tab bar and list, then selects the first tab. A tab click goes
 * through onClick to onTabClicked, which updates the highlights and notice text and sets loading;
 * loadTab then records the tab number and asks RankService for that period. restoreStatus puts the
 * chosen tab's label back in the notice and clears loading; until then every tab click is ignored.
 */
package com.mirovik.sdaccountkey.activity.gask;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.activity.gask.adapter.RankAdapter;
import com.mirovik.sdaccountkey.core.account.AccountSession;
import com.mirovik.sdaccountkey.core.net.request.RankService;

import java.util.ArrayList;
import java.util.List;

public class GaskRankList extends BaseActivity {
	private LinearLayout loadingLayout;
	ListView listView;
	private TextView loadingText;
	ProgressBar footerProgress;
	TextView footerText;

	private View footerView;

	RankAdapter adapter;
	private String statusMessage;
	List items = new ArrayList();
	/**
	 * Ranking catalog: 9 unless the launching intent carries a catalog extra, which GaskRankList_
	 * reads before the views are set up.
	 */
	protected int catalog = 9;

	private LinearLayout tabContainer;
	private ImageView tabFirst;
	private ImageView tabSecond;
	private ImageView tabThird;
	private ImageView tabFourth;

	/**
	 * Tab numbers, also passed as the period argument of the rank request.
	 */
	private static final int TAB_FIRST = 1;
	private static final int TAB_SECOND = 2;
	private static final int TAB_THIRD = 3;
	private static final int TAB_FOURTH = 4;

	/**
	 * Number of the tab last requested; 0 until the first request, so the first onTabClicked call
	 * always passes the repeat check.
	 */
	private int selectedTab = 0;
	/**
	 * Set when a request starts and cleared only by restoreStatus; while true, onTabClicked drops
	 * clicks instead of queuing them.
	 */
	private boolean loading = false;

	/**
	 * Maps a tab view id to its tab number and requests start 0 with limit 4; an id other than the
	 * four tabs does nothing.
	 */
	private void loadTab(int tab) {
		switch (tab) {
			case R.id.akanswer_rankmain_first: {
				selectedTab = TAB_FIRST;
				fetchRankList(catalog, selectedTab, 0, 4);
				break;
			}

			case R.id.akanswer_rankmain_second: {
				selectedTab = TAB_SECOND;
				fetchRankList(catalog, selectedTab, 0, 4);
				break;
			}

			case R.id.akanswer_rankmain_third: {
				selectedTab = TAB_THIRD;
				fetchRankList(catalog, selectedTab, 0, 4);
				break;
			}

			case R.id.akanswer_rankmain_fourth: {
				selectedTab = TAB_FOURTH;
				fetchRankList(catalog, selectedTab, 0, 4);
				break;
			}
		}
	}

	/**
	 * Sends the period and the current session to RankService; the limit goes to a RankCallback
	 * built with this activity.
	 */
	private void fetchRankList(int type, int period, int start, int limit) {
		new RankService(this).requestRank(new RankCallback(this, limit), AccountSession.getSession(), period);
	}

	private void initListView() {
		adapter = new RankAdapter(this, items, R.layout.gask_ranklistitem);
		footerView = getLayoutInflater().inflate(R.layout.list_footer, null);
		footerText = (TextView) footerView.findViewById(R.id.listview_footer_text);
		footerProgress = (ProgressBar) footerView.findViewById(R.id.listview_footer_progress);

		listView = (ListView) findViewById(R.id.gaskhome_list_view);
		listView.setAdapter(adapter);
	}

	/**
	 * Example: with tab 1 loaded and loading false, a click on the second tab highlights only that
	 * tab, stores the weekly label, shows the loading text and calls loadTab, which sets
	 * selectedTab to 2 and requests period 2. Clicking the same tab again, or any tab while
	 * loading, returns before loadTab.
	 */
	private void onTabClicked(int viewId) {
		if (loading) return;

		switch (viewId) {
			case R.id.akanswer_rankmain_first:
				if (selectedTab != TAB_FIRST) {
					tabFirst.setSelected(true);
					tabSecond.setSelected(false);
					tabThird.setSelected(false);
					tabFourth.setSelected(false);

					statusMessage = getString(R.string.answer_rank_daily);
					loading = true;
					loadingText.setText("读取中...");
				} else {
					return;
				}
				break;

			case R.id.akanswer_rankmain_second:
				if (selectedTab != TAB_SECOND) {
					tabFirst.setSelected(false);
					tabSecond.setSelected(true);
					tabThird.setSelected(false);
					tabFourth.setSelected(false);

					statusMessage = getString(R.string.answer_rank_weekly);
					loading = true;
					loadingText.setText("读取中...");
				} else {
					return;
				}
				break;

			case R.id.akanswer_rankmain_third:
				if (selectedTab != TAB_THIRD) {
					tabFirst.setSelected(false);
					tabSecond.setSelected(false);
					tabThird.setSelected(true);
					tabFourth.setSelected(false);

					statusMessage = getString(R.string.answer_rank_monthly);
					loading = true;
					loadingText.setText("读取中...");
				} else {
					return;
				}
				break;

			case R.id.akanswer_rankmain_fourth:
				if (selectedTab != TAB_FOURTH) {
					tabFirst.setSelected(false);
					tabSecond.setSelected(false);
					tabThird.setSelected(false);
					tabFourth.setSelected(true);

					statusMessage = getString(R.string.answer_rank_anually);
					loading = true;
					loadingText.setText("读取中...");
				} else {
					return;
				}
				break;
		}

		loadTab(viewId);
	}

	private void initViews() {
		initBackOfActionBar();
		initTitleOfActionBar(getString(R.string.answer_rank_title));
		loadingLayout = (LinearLayout) findViewById(R.id.listview_noticeL);
		loadingText = (TextView) loadingLayout.findViewById(R.id.listview_notice);

		tabContainer = (LinearLayout) findViewById(R.id.akanswer_rankmain_tabbar);
		tabContainer.setVisibility(View.VISIBLE);
		tabFirst = (ImageView) findViewById(R.id.akanswer_rankmain_first);
		tabFirst.setOnClickListener(this);
		tabSecond = (ImageView) findViewById(R.id.akanswer_rankmain_second);
		tabSecond.setOnClickListener(this);
		tabThird = (ImageView) findViewById(R.id.akanswer_rankmain_third);
		tabThird.setOnClickListener(this);
		tabFourth = (ImageView) findViewById(R.id.akanswer_rankmain_fourth);
		tabFourth.setOnClickListener(this);
	}

	/**
	 * Shows the label stored by the last accepted tab click and clears loading, after which
	 * onTabClicked accepts clicks again.
	 */
	final void restoreStatus() {
		loadingText.setText(this.statusMessage);
		loading = false;
	}

	public void initActivity() {
		initViews();
		initListView();
		onTabClicked(R.id.akanswer_rankmain_first);
	}

	@Override
	public void onClick(View v) {
		Log.d("GaskRankList", "onClick view id[" + v.getId() + "]");
		super.onClick(v);

		// super.onClick runs first, so whatever the base class does for a view also happens for
		// the tab views.
		switch (v.getId()) {
			case R.id.akanswer_rankmain_first:
			case R.id.akanswer_rankmain_second:
			case R.id.akanswer_rankmain_third:
			case R.id.akanswer_rankmain_fourth:
				onTabClicked(v.getId());
				break;
			default:
				break;
		}
	}

}
