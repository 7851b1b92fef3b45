/*
 * Lists the events the user has joined, with pull-to-refresh and paging. onCreate builds the list,
 * footer and empty-state views, then requests page 1 with event 1. MyActiveListCallback receives
 * the handler and event code. updateList uses the event code to replace or extend items, the list
 * the FormListAdapter is built on. The scroll and refresh listeners are built with this activity.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.crm.adapter.FormListAdapter;
import com.mirovik.sdaccountkey.crm.model.SndaIdUtils;
import com.mirovik.sdaccountkey.crm.service.VipEventApi;
import com.mirovik.sdaccountkey.util.view.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class CRM_MyActiveList extends BaseActivity {
		List items;
		PullToRefreshListView listView;
		LinearLayout emptyView = null;
		LinearLayout footerLoadingLayout = null;
		/**
		 * Starts at 0, although the first request asks for page 1 directly.
		 */
		int page = 0;
		Handler handler;
		View footerView;
		TextView footerText;
		ProgressBar footerProgress;
		RelativeLayout a_3;
		private TextView b;
		private ImageView c;
		private VipEventApi d;
		FormListAdapter adapter;
	

	
	private Handler createHandler(){
		return new MyActiveListHandler(this);
	}

	// "0" means the prize has not been issued yet
	static String getStatusText(String status) {
		// Any value other than "0", including an empty string, reads as issued, and a null status
		// throws NullPointerException.
		return status.equals("0") ? "未发放" : "已发放";
	}
	
	final void loadActivities(int currentPage, Handler handler, int event){
		// Creates the client only if absent, so the method works even when d was never set.
		if(d == null){
			d = new VipEventApi(this);
		}
		String sndaid =SndaIdUtils.getSndaIds();
		d.getEventUserList(sndaid, currentPage,new MyActiveListCallback(this,handler,event));
	}

	// Events 1 and 2 replace the list contents, event 3 appends the next page
	void updateList(Object data, int event) {
		switch (event) {
		case 1:
		case 2: {
			// data must be an ArrayList, or the cast throws. Example: with 10 items and 5 new
			// ones, event 3 leaves 15 items and event 1 or 2 leaves 5.
			ArrayList newItems = (ArrayList) data;
			items.clear();
			items.addAll(newItems);
			break;
		}
		case 3: {
			ArrayList newItems = (ArrayList) data;
			items.addAll(newItems);
			break;
		}
		default:
			break;
		}
	}

	final void showEmpty(String str)
	{
		// Leaves the list's visibility unchanged; hideEmpty hides the panel and shows the list.
		a_3.setVisibility(View.VISIBLE);
		c.setImageDrawable(this.getResources().getDrawable(R.drawable.crm_formlist_warn_mark));
		b.setText(str);
	}

	void hideEmpty() {
		a_3.setVisibility(View.GONE);
		listView.setVisibility(View.VISIBLE);
	}

	void showEmptyLayout() {
		emptyView.setVisibility(View.VISIBLE);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.crm_form_list);
		d = new VipEventApi(this);

		initTitleOfActionBar("参加记录");
		initBackOfActionBar();
		emptyView = (LinearLayout) this.findViewById(R.id.crm_form_list_emp_layout);
		a_3 = (RelativeLayout) this.findViewById(R.id.emptylistlayout_layout);
		b = (TextView) a_3.findViewById(R.id.emptylistlayout_text);
		c = (ImageView) a_3.findViewById(R.id.emptylistlayout_warnmark);
		// The warning panel shows from the start until hideEmpty runs.
		showEmpty("还没有参加记录");

		listView = (PullToRefreshListView)findViewById(R.id.crm_form_list);
		// Created only if null, so the adapter below gets the same list that updateList changes.
		if (items == null) {
			items = new ArrayList();
		}
		this.footerView = this.getLayoutInflater().inflate(
				R.layout.pulltorefresh_foot, null);
		footerText = (TextView) this.footerView
				.findViewById(R.id.pulltorefresh_foot_text);
		footerProgress = (ProgressBar) this.footerView
				.findViewById(R.id.pulltorefresh_foot_bar);
		footerLoadingLayout = (LinearLayout) this.footerView
				.findViewById(R.id.pulltorefresh_foot_layout);
		// The footer is added before setAdapter, which older ListView versions require.
		listView.addFooterView(this.footerView);
		listView.setFootCoverNoHeight();
		listView.setLineImage((ImageView)this.findViewById(R.id.crm_list_line2));
		((TextView)listView.findViewById(R.id.pulltorefresh_head_lastupdatetv)).setVisibility(View.GONE);
		adapter = new FormListAdapter(this, items);
		listView.setAdapter(adapter);
		listView.setOnScrollListener(new MyActiveListScrollListener(this));
		listView.setOnRefreshListener(new LoadMoreListener(this));
		listView.showRefresh();
		handler = createHandler();
		this.handler = createHandler();
		// After the outer empty layout is hidden, page 1 is requested with event 1, which replaces
		// the list.
		emptyView.setVisibility(View.GONE);
		listView.showRefresh();
		loadActivities(1, this.handler, 1);
	}
}
