/*
 * Shows one event's detail by id. onCreate reads the eventId extra, binds the text views and
 * layouts, and then asks EventApi for the detail with EventDetailCallback. loadEventProcess
 * fetches the same event's log with EventLogCallback, and adjustListHeight sizes the process list
 * from processList.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.crm.service.EventApi;

import java.util.ArrayList;

public class CRM_EventDetailactivity extends BaseActivity
{
	final String logTag = getClass().getName();
	EventApi eventService;
	String eventId = "0";
	TextView timeText, operatorText, replyTimeText, remarkText, detailText,
			typeText, resultText, replyText, titleText;
	RelativeLayout processLayout, remarkLayout;
	ListView processListView;
	ArrayList processList = new ArrayList();

	String processTimeLabel = "处理时间：";

	static String appendProcessTime(CRM_EventDetailactivity activity,
			Object value)
	{
		// Appends to the stored label and returns it, so calls accumulate: two calls with a and b
		// give 处理时间：ab.
		return activity.processTimeLabel = activity.processTimeLabel + value;
	}

	static void loadEventProcess(CRM_EventDetailactivity activity)
	{
		activity.eventService.getEventLog(activity.eventId,
				new EventLogCallback(activity));
	}

	@Override
	protected void onCreate(Bundle paramBundle)
	{
		super.onCreate(paramBundle);
		setContentView(R.layout.crm_activity_event_detail);
		this.eventService = new EventApi(this);

		this.eventId = getIntent().getExtras().getString("eventId");

		initTitleOfActionBar("事件详情");
		this.initBackOfActionBar();
		titleText = ((TextView) findViewById(R.id.text_title));
		timeText = ((TextView) findViewById(R.id.text_time));
		typeText = ((TextView) findViewById(R.id.text_type));
		resultText = ((TextView) findViewById(R.id.text_result));
		remarkText = ((TextView) findViewById(R.id.text_remark));
		operatorText = ((TextView) findViewById(R.id.text_operator));
		replyText = ((TextView) findViewById(R.id.text_reply));
		replyTimeText = ((TextView) findViewById(R.id.text_reply_time));
		detailText = ((TextView) findViewById(R.id.text_detail));

		processListView = ((ListView) findViewById(R.id.lv_content));
		processLayout = ((RelativeLayout) findViewById(R.id.rl_process));
		remarkLayout = ((RelativeLayout) findViewById(R.id.rl_remark));

		// The request is issued only after every view is bound, so the callback can fill them.
		eventService.getEventDetail(eventId, new EventDetailCallback(this));
	}

	public final void adjustListHeight(ListView paramListView)
	{
		// Without an adapter, the height is left as it is.
		if (paramListView.getAdapter() != null)
		{
			ViewGroup.LayoutParams layoutParams = paramListView
					.getLayoutParams();
			// The row count comes from processList, not the adapter. Each row is 34 dp truncated
			// to whole pixels; for example, density 1.5 gives 51 px, so 4 rows make 204 px.
			layoutParams.height = processList.size()
					* (int) (34.0F * getmDisplayMetrics().density);
			paramListView.setLayoutParams(layoutParams);
		}
	}
}
