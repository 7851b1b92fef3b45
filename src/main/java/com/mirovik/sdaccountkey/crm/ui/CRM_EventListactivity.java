/*
 * Lists the user's tracked service events in a pull-to-refresh list. loadEvents asks EventApi for
 * the events of the saved ids and passes the handler to EventListCallback. mergeEvents then
 * replaces or extends the items list shared with CrmEventAdapter, dropping titles that are already
 * listed. showError, showList and showLoading switch between the error panel, the list and the
 * loading layout.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.crm.adapter.CrmEventAdapter;
import com.mirovik.sdaccountkey.crm.model.ServiceItem;
import com.mirovik.sdaccountkey.crm.model.SndaIdUtils;
import com.mirovik.sdaccountkey.crm.service.EventApi;
import com.mirovik.sdaccountkey.util.view.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class CRM_EventListactivity extends BaseActivity
{
	final String logTag = getClass().getName();
	RelativeLayout errorLayout;
	TextView errorText;
	ImageView errorImage;
	PullToRefreshListView listView;
	CrmEventAdapter adapter;
	/**
	 * Shared with CrmEventAdapter and edited in place by mergeEvents.
	 */
	List items;
	Handler refreshHandler;
	private EventApi eventService;
	private View footerView;
	LinearLayout loadingLayout = null;

	/**
	 * creates refreshhandler
	 */
	private Handler createRefreshHandler()
	{
		Handler handler = new EventListHandler(this);
		return handler;
	}

	final void loadEvents(Handler handler, int pageSize)
	{
		Log.i(this.logTag, "loadLvEventData... ");
		if (this.eventService == null)
		{
			this.eventService = new EventApi(this);
		}
		String sndaIds = SndaIdUtils.getSndaIds();
		// The ids go with the fixed type "sndaid"; the handler and pageSize travel only with the
		// callback.
		this.eventService.getUserEventList(sndaIds, "sndaid",
				new EventListCallback(this, handler, pageSize));
	}

	static void reloadEvents(CRM_EventListactivity activity, Handler handler)
	{
		// The refresh path reloads with a fixed 2 as the last argument.
		activity.loadEvents(handler, 2);
	}

	// Replaces the list for actions 1 and 2; action 3 appends the new
	// events that are not listed yet
	static void mergeEvents(CRM_EventListactivity activity, Object data,
			int action)
	{
		// Any other action value leaves items unchanged.
		switch (action)
		{
		case 1:
		case 2:
		{
			ArrayList newItems = (ArrayList) data;
			activity.items.clear();
			activity.items.addAll(newItems);
			break;
		}
		case 3:
		{
			// New items are checked only against the current list, so an empty list takes the
			// whole batch and repeats within one batch stay.
			ArrayList newItems = (ArrayList) data;
			ArrayList addedItems = new ArrayList();
			for (ServiceItem item : (ArrayList<ServiceItem>) newItems)
			{
				if (!activity.isDuplicate(item))
				{
					addedItems.add(item);
				}
			}
			activity.items.addAll(addedItems);
			break;
		}
		default:
			break;
		}
	}

	static void showError(CRM_EventListactivity activity, String message)
	{
		activity.listView.setVisibility(View.GONE);
		activity.errorLayout.setVisibility(View.VISIBLE);
		activity.errorImage.setImageDrawable(activity.getResources()
				.getDrawable(R.drawable.person_default_avatarlogo));
		activity.errorText.setText(message);
	}

	final boolean isDuplicate(ServiceItem item)
	{
		boolean mark = false;
		// Scans every item without stopping early, and the result is true if any title matches.
		// For example, listed titles {A, B} and a new B give true.
		for (ServiceItem serviceItem : (List<ServiceItem>) this.items)
		{
			mark = serviceItem.getTitle().equals(item.getTitle()) ? true
					: mark;
		}

		return mark;
	}

	static void showLoading(CRM_EventListactivity activity)
	{
		activity.loadingLayout.setVisibility(View.VISIBLE);
	}

	static void showList(CRM_EventListactivity activity)
	{
		activity.errorLayout.setVisibility(View.GONE);
		activity.listView.setVisibility(View.VISIBLE);
	}

	@Override
	public void onCreate(Bundle paramBundle)
	{
		super.onCreate(paramBundle);
		setContentView(R.layout.sdk_fragment_nologin_content);
		this.eventService = new EventApi(this);
		initTitleOfActionBar("事件跟踪");
		this.initBackOfActionBar();
		errorLayout = ((RelativeLayout) findViewById(R.id.layout_nologin));
		errorText = ((TextView) errorLayout
				.findViewById(R.id.textview_login_info));
		errorImage = ((ImageView) errorLayout
				.findViewById(R.id.imageview_logo));
		listView = ((PullToRefreshListView) findViewById(R.id.listview_newslist));

		this.loadingLayout = ((LinearLayout) findViewById(R.id.layout_loading));

		if (this.items == null)
		{
			this.items = new ArrayList();
		}

		this.footerView = getLayoutInflater().inflate(
				R.layout.ss_pull_to_refresh_footer, null);
		// The footer is added before setAdapter, as ListView requires on older Android versions.
		listView.addFooterView(footerView);
		listView.setFootCoverNoHeight();

		this.listView.setLineImage((ImageView) findViewById(R.id.bottom_line));
		TextView localTextView1 = (TextView) this.listView
				.findViewById(R.id.pull_to_refresh_head_line_almost);
		localTextView1.setVisibility(View.GONE);

		this.adapter = new CrmEventAdapter(this, items);
		listView.setAdapter(adapter);

		listView.setOnRefreshListener(new EventListRetryListener(this));
		listView.showRefresh();
		this.refreshHandler = createRefreshHandler();
		refreshHandler = createRefreshHandler();
		// The loading layout is hidden before the first request; showLoading can show it again.
		this.loadingLayout.setVisibility(View.GONE);
		this.loadEvents(this.refreshHandler, 1);
	}
}
