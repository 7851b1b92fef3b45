/*
 * An activity screen that shows a user's experience summary above a paged list of experience
 * records. onCreate reads the catalog and the serialized user from the intent. It then issues an
 * ExpRequest for the summary, whose callback receives this activity and can fill the header
 * through showExpInfo. After that it sets up the pull-to-refresh list, its footer and its scroll
 * and refresh listeners, and loads the first page through loadList.
 */
package com.mirovik.sdaccountkey.gask.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.core.net.request.ExpRequest;
import com.mirovik.sdaccountkey.gask.adapter.ExpListAdapter;
import com.mirovik.sdaccountkey.gask.bean.ExpInfo;
import com.mirovik.sdaccountkey.gask.bean.UserInfo;
import com.mirovik.sdaccountkey.gask.util.AccountHelper;
import com.mirovik.sdaccountkey.gask.widget.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class GaskExpList extends BaseActivity{
	int page;
	PullToRefreshListView listView;
	ExpListAdapter adapter;
	View footerView;
	TextView footerText;
	ProgressBar footerProgress;
	private UserInfo curUser;
	LinearLayout infoLayout;
	/**
	 * Backing list handed to ExpListAdapter in onCreate.
	 */
	List items = new ArrayList();
	/**
	 * Offset of the first page request. It is 0 when onCreate calls loadList.
	 */
	int offset = 0;
	/**
	 * The default of 8 is replaced by the intent's "catalog" extra, which falls back to the same
	 * 8.
	 */
	int catalog = 8;
	AQuery headerBar = null;

	/**
	 * Needs headerBar and infoLayout, which onCreate sets; before that headerBar is null. The
	 * primary badge wins over the secondary one, and with neither the badge view is left as it
	 * was. Example: level "L3", exp 40 of 100 and 5 eggs give "L3(40/100) | 5G蛋".
	 */
	static void showExpInfo(GaskExpList activity, ExpInfo info){
		if(info.hasPrimaryBadge()){
			activity.headerBar.id(2131296936).image(2130837686);
			activity.headerBar.id(2131296936).visibility(View.VISIBLE);
		}else if(info.hasSecondaryBadge()){
			activity.headerBar.id(2131296936).image(2130837703);
			activity.headerBar.id(2131296936).visibility(View.VISIBLE);
		}
		String text = info.getLevelName() + "(" + info.getCurrentExp() + "/" + info.getNextLevelExp() + ") | " + info.getEggCount() + "G蛋";
		activity.headerBar.id(2131296938).text(text);
		activity.infoLayout.setVisibility(View.VISIBLE);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gask_exp_list_layout);
		catalog = getIntent().getIntExtra("catalog", 8);
		// Required. getSerializableExtra returns null when the extra is missing, and the getUserId
		// calls in onCreate and loadList would then throw NullPointerException.
		curUser = (UserInfo) getIntent().getSerializableExtra("curUser");
		initBackOfActionBar();
		initTitleOfActionBar(getString(R.string.message_my_exp_info));
		infoLayout = (LinearLayout) findViewById(R.id.gask_exp_info_bar);
		// Created before the summary request is sent, because showExpInfo writes through it.
		headerBar = new AQuery(this);
		new ExpRequest(this).loadExpInfo(
				new GaskExpDataCallback(GaskExpList.this),
				AccountHelper.getToken(), curUser.getUserId());
		adapter = new ExpListAdapter(this, items);
		footerView = getLayoutInflater().inflate(R.layout.list_footer_view,
				null);
		footerText = (TextView) footerView.findViewById(R.id.list_foot_more);
		footerProgress = (ProgressBar) footerView
				.findViewById(R.id.list_foot_progress);
		listView = (PullToRefreshListView) findViewById(R.id.kink_result_list);
		listView.addFooterView(footerView);
		listView.setLineImage((ImageView) findViewById(R.id.list_line));
		((TextView) listView.findViewById(R.id.pull_to_refresh_text))
				.setVisibility(View.GONE);
		listView.setAdapter(adapter);
		listView.setOnScrollListener(new GaskExpListScrollListener(this));
		listView.setOnRefreshListener(new ListRefreshListener(this));
		final int _catalog = catalog;
		final int index = offset;
		// The first page starts at offset 0 with type 2. The type reaches only the result
		// callback.
		loadList(index, 2);
	}
	/**
	 * Every call builds a new ExpRequest and sends the current token, the offset and the user id.
	 * The type is given to GaskExpListResultCallback, not to the request.
	 */
	final void loadList(int offset, int type){
		new ExpRequest(this
				).loadExpList(new GaskExpListResultCallback(this, type), 
						AccountHelper.getToken(), 
						offset, 
						curUser.getUserId());
	}
}
