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

/**
 * Paged list of the user's manager bookings, opened by startPreBooking for status 3. It uses
 * pull-to-refresh and a load-more footer, with replies posted through a handler into updateList.
 */
public class CRM_PreCalledBigClientList extends
		BaseActivity {
	private Handler createHandler(){
		return new PreCalledListHandler(this);
	}

	// VIP大客户经理 预约记录
	PullToRefreshListView d;
	LinearLayout e = null;
	LinearLayout f = null;
	int g = 0;
	Handler h;
	List i;
	BigClientListAdapter j;
	private CrmRequestApi k;
	View l;
	TextView m;
	ProgressBar n;
	RelativeLayout a_3;
	private TextView b;
	private ImageView c;
	
	/**
	 * The API object is created on demand when not yet set. The event code rides along so
	 * updateList knows whether to replace or append.
	 */
	final void loadBookings(int currentPage, Handler handler, int event) {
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
			ArrayList items = (ArrayList) data;
			// Refilled in place because the adapter holds this same list object.
			i.clear();
			i.addAll(items);
			break;
		}
		case 3: {
			ArrayList items = (ArrayList) data;
			ArrayList newItems = new ArrayList();
			// Entries whose name is already listed are dropped, so an overlapping page adds
			// nothing twice. Only the existing list is checked, so duplicates within one page are
			// both kept.
			for (UserDetail entity : (ArrayList<UserDetail>) items) {
				if (!isDuplicate(entity)) {
					newItems.add(entity);
				}
			}
			i.addAll(newItems);
			break;
		}
		default:
			break;
		}
	}

	private void showEmpty(String str) {
		a_3.setVisibility(View.VISIBLE);
		c.setImageDrawable(getResources().getDrawable(
				R.drawable.crm_formlist_warn_mark));
		b.setText(str);
	}

	void hideEmpty() {
		a_3.setVisibility(View.GONE);
		d.setVisibility(View.VISIBLE);
	}

	void showEmptyLayout() {
		e.setVisibility(View.VISIBLE);
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.crm_form_list);

        k = new CrmRequestApi(this);
        initTitleOfActionBar("预约记录");
		initBackOfActionBar();
        e = (LinearLayout) findViewById(R.id.crm_form_list_emp_layout);
        a_3 = (RelativeLayout) findViewById(R.id.emptylistlayout_layout);
        b = (TextView) a_3.findViewById(R.id.emptylistlayout_text);
        c = (ImageView) a_3.findViewById(R.id.emptylistlayout_warnmark);
        // The empty message is shown first; hideEmpty later hides it and shows the list.
        showEmpty("还没有预约记录");
        d = (PullToRefreshListView) findViewById(R.id.crm_form_list);
        // Created only once, so the adapter and updateList share one list.
        if (i == null)
            i = new ArrayList();
        l = getLayoutInflater().inflate(R.layout.pulltorefresh_foot, null);
        m = (TextView)l.findViewById(R.id.pulltorefresh_foot_text);
        n = (ProgressBar)l.findViewById(R.id.pulltorefresh_foot_bar);
        f = (LinearLayout)l.findViewById(R.id.pulltorefresh_foot_layout);
        // Footer added before setAdapter, as older ListView versions require.
        d.addFooterView(l);
        d.setFootCoverNoHeight();
        d.setLineImage((ImageView)findViewById(R.id.crm_list_line2));
        ((TextView)d.findViewById(R.id.pulltorefresh_head_lastupdatetv)).setVisibility(View.GONE);
        j = new BigClientListAdapter(this, i);
        d.setAdapter(j);
        d.setOnScrollListener(new ListScrollListener(this));
        d.setOnRefreshListener(new PullRefreshListener(this));
        d.showRefresh();
		h = createHandler();
	    this.h = createHandler();
	    e.setVisibility(View.GONE);
		d.showRefresh();
	    // The first page is loaded with event 1, so its result replaces the list.
	    loadBookings(1, this.h, 1);
	}
	
	/**
	 * Matches on getName with equals; a null name in the existing list throws. Every entry is
	 * scanned, so the cost is list size times page size.
	 */
	private boolean isDuplicate(UserDetail entity) {
		boolean isDuplicate = false;
		for (UserDetail temp : (List<UserDetail>) i) {
			if (temp.getName().equals(entity.getName())) isDuplicate = true;
		}
		return isDuplicate;
	}
}
