/*
 * Lists the user's big-client manager bookings, with pull-to-refresh and paging. onCreate sets up
 * the list, footer and empty-state views, then loadBookings asks CrmRequestApi for page 1 with
 * event 1. PreCalledListCallback receives the handler and event code. updateList applies the
 * returned UserDetail list to items, the list BigClientListAdapter is built on, and appended pages
 * skip names already listed.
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
import com.mirovik.sdaccountkey.crm.adapter.BigClientListAdapter;
import com.mirovik.sdaccountkey.crm.model.SndaIdUtils;
import com.mirovik.sdaccountkey.crm.model.UserDetail;
import com.mirovik.sdaccountkey.crm.service.CrmRequestApi;
import com.mirovik.sdaccountkey.util.view.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class CRM_PreCalledBigClientList extends
		BaseActivity {
	private Handler createHandler(){
		return new PreCalledListHandler(this);
	}

	// VIP大客户经理 预约记录
	PullToRefreshListView listView;
	LinearLayout emptyLayout = null;
	LinearLayout footerLoadingLayout = null;
	/**
	 * Starts at 0, although the first request asks for page 1 directly.
	 */
	int page = 0;
	Handler handler;
	List items;
	BigClientListAdapter adapter;
	private CrmRequestApi k;
	View footerView;
	TextView footerText;
	ProgressBar footerProgress;
	RelativeLayout a_3;
	private TextView b;
	private ImageView c;
	
	final void loadBookings(int currentPage, Handler handler, int event) {
		// Creates the client only if absent, so loading works even when k was never set.
		if(k == null){
			k = new CrmRequestApi(this);
		}
		String sndaid = SndaIdUtils.getSndaIds();
		k.queryRequests(sndaid, currentPage, new PreCalledListCallback(this, handler, event));
	}

	// Events 1 and 2 replace the list contents, event 3 appends entries not yet listed
	void updateList(Object data, int event) {
		switch (event) {
		case 1:
		case 2: {
			// The local items shadows the field, so the field is reached through this.items. data
			// must be an ArrayList.
			ArrayList items = (ArrayList) data;
			this.items.clear();
			this.items.addAll(items);
			break;
		}
		case 3: {
			// Example: with A and B listed, a page of B and C adds only C. Two equal names within
			// one page are both kept, because each is checked only against items, before the page
			// is added.
			ArrayList items = (ArrayList) data;
			ArrayList newItems = new ArrayList();
			for (UserDetail entity : (ArrayList<UserDetail>) items) {
				if (!isDuplicate(entity)) {
					newItems.add(entity);
				}
			}
			this.items.addAll(newItems);
			break;
		}
		default:
			break;
		}
	}

	/**
	 * Leaves the list's visibility unchanged; hideEmpty hides the panel and shows the list.
	 */
	final void showEmpty(String str) {
		a_3.setVisibility(View.VISIBLE);
		c.setImageDrawable(getResources().getDrawable(
				R.drawable.crm_formlist_warn_mark));
		b.setText(str);
	}

	void hideEmpty() {
		a_3.setVisibility(View.GONE);
		listView.setVisibility(View.VISIBLE);
	}

	void showEmptyLayout() {
		emptyLayout.setVisibility(View.VISIBLE);
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.crm_form_list);

        k = new CrmRequestApi(this);
        initTitleOfActionBar("预约记录");
		initBackOfActionBar();
        emptyLayout = (LinearLayout) findViewById(R.id.crm_form_list_emp_layout);
        a_3 = (RelativeLayout) findViewById(R.id.emptylistlayout_layout);
        b = (TextView) a_3.findViewById(R.id.emptylistlayout_text);
        c = (ImageView) a_3.findViewById(R.id.emptylistlayout_warnmark);
        // The warning panel shows from the start until hideEmpty runs.
        showEmpty("还没有预约记录");
        listView = (PullToRefreshListView) findViewById(R.id.crm_form_list);
        // Created only if null, so the adapter gets the same list that updateList changes.
        if (items == null)
            items = new ArrayList();
        footerView = getLayoutInflater().inflate(R.layout.pulltorefresh_foot, null);
        footerText = (TextView)footerView.findViewById(R.id.pulltorefresh_foot_text);
        footerProgress = (ProgressBar)footerView.findViewById(R.id.pulltorefresh_foot_bar);
        footerLoadingLayout = (LinearLayout)footerView.findViewById(R.id.pulltorefresh_foot_layout);
        // The footer is added before setAdapter, which older ListView versions require.
        listView.addFooterView(footerView);
        listView.setFootCoverNoHeight();
        listView.setLineImage((ImageView)findViewById(R.id.crm_list_line2));
        ((TextView)listView.findViewById(R.id.pulltorefresh_head_lastupdatetv)).setVisibility(View.GONE);
        adapter = new BigClientListAdapter(this, items);
        listView.setAdapter(adapter);
        listView.setOnScrollListener(new ListScrollListener(this));
        listView.setOnRefreshListener(new PullRefreshListener(this));
        listView.showRefresh();
		handler = createHandler();
	    this.handler = createHandler();
	    // After the outer empty layout is hidden, page 1 is requested with event 1, which replaces
	    // the list.
	    emptyLayout.setVisibility(View.GONE);
		listView.showRefresh();
	    loadBookings(1, this.handler, 1);
	}
	
	/**
	 * Matches by getName with equals and keeps scanning after a match. A null name among the items
	 * throws NullPointerException.
	 */
	private boolean isDuplicate(UserDetail entity) {
		boolean isDuplicate = false;
		for (UserDetail temp : (List<UserDetail>) items) {
			if (temp.getName().equals(entity.getName())) isDuplicate = true;
		}
		return isDuplicate;
	}
}
