/*
 * Lists experts for a user passed in as curUser, with a header showing that user's profile.
 * initAll creates the AQuery helper that updateHeader depends on before anything is requested. It
 * then sets up the list and requests the first page behind a loading dialog. Paging uses the list
 * view's tag as a flag, so only one further page request is in flight at a time.
 */
package com.mirovik.sdaccountkey.activity.gask;

import android.view.View;
import android.widget.LinearLayout;

import com.androidquery.AQuery;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.activity.gask.adapter.GaskExpListAdapter;
import com.mirovik.sdaccountkey.core.account.AccountSession;
import com.mirovik.sdaccountkey.b.e.network.DateUtils;
import com.mirovik.sdaccountkey.core.model.user.ExpertUserInfo;
import com.mirovik.sdaccountkey.core.model.user.ParentPostInfo;
import com.mirovik.sdaccountkey.core.net.request.GaskRequest;
import com.quararex.whq.android.view.xlistview.XListView;

import java.util.ArrayList;
import java.util.List;

public class GaskExpList extends BaseActivity {

	List items = new ArrayList();
	GaskExpListAdapter adapter;
	public static int pageSize = 0;
	protected LinearLayout headerLayout;
	protected XListView listView;
	private int pageIndex = 0;
	int totalCount;
	protected int catalog = 8;
	protected ParentPostInfo curUser;
	private AQuery loadingDialog = null;
	private String curUserId = "-1";


	/**
	 * 加载列表
	 */
	 private void requestList(final int what, int catalog, int workLocation, int jobType) {
		// Nothing is sent without a valid network. Each request asks for 20 entries for curUser's
		// id and hands jobType to the listener.
		if (chkNetworkValid()) {
			new GaskRequest(this).queryExpList(new GaskExpListRequestListener(this, jobType),
					AccountSession.getInstance(),
					workLocation,
					20,
					curUser.getUserId());
		}
	}


	/**
	 * 显示用户信息
	 */
	void updateHeader(ExpertUserInfo curUser) {
		// Expert is checked first, so a user who is both gets the expert badge. When neither
		// holds, the badge view is left as it was.
		if (curUser.isExpert()) {
			loadingDialog.id(2131493149).image(2130837611);
			loadingDialog.id(2131493149).visibility(View.VISIBLE);
		} else if (curUser.isCheater()) {
			loadingDialog.id(2131493149).image(2130837628);
			loadingDialog.id(2131493149).visibility(View.VISIBLE);
		}

		StringBuilder sb = new StringBuilder();
		// For example, nickname Ann, level 3 of 10 and 50 eggs give "Ann(3/10) | 50G蛋".
		sb.append(curUser.getNickname()).append("(").append(curUser.getLevel())
			.append("/").append(curUser.getMaxLevel())
			.append(") | ").append(curUser.getEggCount())
			.append("G蛋");
		loadingDialog.id(2131493151).text(sb.toString());
		headerLayout.setVisibility(View.VISIBLE);
	}
	

	void loadFirstPage() {
		requestList(0, 0, 0, 2);
	}

	final void loadNextPage() {
		// tag 1: loading finished, tag 2: loading more
		if (!items.isEmpty() && DateUtils.toInt(listView.getTag()) == 1) {
			// Setting the tag to 2 before requesting blocks further calls until the tag is set
			// back to 1. With totalCount 45 the value sent is 45 / 20 = 2.
			listView.setTag(2);
			requestList(0, 0, (totalCount / 20), 3);
		}
	}

	private void initList() {
		adapter = new GaskExpListAdapter(this, items, 2130903090);
		listView.setAdapter(adapter);
		// Both pull gestures are off, so the list neither refreshes nor loads more by pulling.
		listView.setPullLoadEnable(false);
		listView.setPullRefreshEnable(false);
		listView.setXListViewListener(new GaskExpListViewListener(this));
	}
	
	private void initActionBar() {
		initBackOfActionBar();
		initTitleOfActionBar(getString(2131624001));
	}

	private void loadData() {
		new GaskRequest(this).queryUserInfo(new GaskExpUserInfoListener(this),
				AccountSession.getInstance(),
				curUser.getUserId());
	}
	
	
	public void initAll() {
		initActionBar();
		loadingDialog = new AQuery(this);
		loadData();
		initList();
		showDialogLoading(getString(2131623951));
		// The first load uses jobType 2 and workLocation 0, the same as loadFirstPage.
		requestList(catalog, pageIndex, 0, 2);
	}
}
