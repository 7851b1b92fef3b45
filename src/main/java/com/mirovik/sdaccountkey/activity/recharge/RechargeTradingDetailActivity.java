/*
 * Screen listing one account's trade records for one of the four most recent months, with
 * pull-to-refresh paging. initData fills the month keys ("yyyyMM") and month numbers, labels the
 * tabs and builds the list adapter over records. It then calls selectTab, which highlights one
 * tab, stores its month key and loads the first page. The first page is requested with cursor "-1"
 * and page size 10. Later pages use pageCursor, which updatePageCursor sets to the smallest
 * positive record id loaded so far. Without a network the screen shows an error state instead of
 * sending a request.
 */
package com.mirovik.sdaccountkey.activity.recharge;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.activity.accountManage.TXZAccountBaseActivity;
import com.mirovik.sdaccountkey.activity.common.AccountPicker;
import com.mirovik.sdaccountkey.core.net.api.recharge.RechargeOrderService;
import com.mirovik.sdaccountkey.core.model.recharge.RechargeRecord;
import com.mirovik.sdaccountkey.util.view.AkPluginListView;
import com.quararex.whq.android.view.pulltorefresh.PullToRefreshBase;
import com.quararex.whq.android.view.pulltorefresh.PullToRefreshScrollView;
import com.quararex.woa.android.OpenAPI;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class RechargeTradingDetailActivity extends BaseActivity {
	
	//可刷新的滚动容器
	protected PullToRefreshScrollView refreshView;

	protected AkPluginListView recordList;

	//数据为空的布局
	protected LinearLayout emptyLayout;

	protected LinearLayout listLayout;

	protected TextView emptyText;

	protected ImageView emptyIcon;

	//周期切换Tab
	protected TextView month1Tab;

	protected TextView month2Tab;

	protected TextView month3Tab;

	protected TextView month4Tab;

	protected TextView accountLabel;
	
	protected ImageView refreshIcon;
	
	/**
	 * Starts at -1; updatePageCursor overwrites it, with Long.MAX_VALUE if no loaded record has a
	 * positive id.
	 */
	private long pageCursor = -1;
	
	protected String sndaId;
	
    protected String accountName;
	
    RechargeOrderService tradingService;
    
	TradingRecordAdapter recordAdapter;
    
    /**
     * The same list object is handed to the adapter in setupList and scanned by updatePageCursor.
     */
    List records = new ArrayList(0);
	
	/**
	 * Parallel lists: index 0 is the current month and index 3 is three months back, matching the
	 * tab indexes in selectTab.
	 */
	private List monthKeys = new ArrayList(0);
	private List monthNumbers = new ArrayList(0);
	private List monthViews = new ArrayList(0);
	
	/**
	 * Defaults to 0, so initData opens the current month first.
	 */
	private int selectedTab = 0;
	private String selectedMonthKey = "";
	
    /**
     * All four tabs are reset to gray before one is highlighted. An index outside 0 to 3 leaves
     * every tab gray and keeps the previous month key, yet still reloads. monthKeys must already
     * be filled, or get throws IndexOutOfBoundsException.
     */
    private void selectTab(int index) {
        selectedTab = index;
        month1Tab.setTextColor(getResources().getColor(R.color.sdk_gray_disable));
        month1Tab.setSelected(false);
        month2Tab.setTextColor(getResources().getColor(R.color.sdk_gray_disable));
        month2Tab.setSelected(false);
        month3Tab.setTextColor(getResources().getColor(R.color.sdk_gray_disable));
        month3Tab.setSelected(false);
        month4Tab.setTextColor(getResources().getColor(R.color.sdk_gray_disable));
        month4Tab.setSelected(false);

        switch (selectedTab) {
        case 0:
            AkApplication.getDbHelper().trackEvent("交易明细", "交易明细-查看本月（第1个月份页签）");
            month1Tab.setTextColor(getResources().getColor(R.color.sdk_blue));
            month1Tab.setSelected(true);
            selectedMonthKey = (String) monthKeys.get(0);
            break;

        case 1:
            AkApplication.getDbHelper().trackEvent("交易明细", "交易明细-查看上个月（第2个月份页签）");
            month2Tab.setTextColor(getResources().getColor(R.color.sdk_blue));
            month2Tab.setSelected(true);
            selectedMonthKey = (String) monthKeys.get(1);
            break;

        case 2:
            AkApplication.getDbHelper().trackEvent("交易明细", "交易明细-查看上上个月（第3个月份页签）");
            month3Tab.setTextColor(getResources().getColor(R.color.sdk_blue));
            month3Tab.setSelected(true);
            selectedMonthKey = (String) monthKeys.get(2);
            break;

        case 3:
            AkApplication.getDbHelper().trackEvent("交易明细", "交易明细-查看上上上个月（第4个月份页签）");
            month4Tab.setTextColor(getResources().getColor(R.color.sdk_blue));
            month4Tab.setSelected(true);
            selectedMonthKey = (String) monthKeys.get(3);
            break;
        }

        // The loading dialog appears only with a network; without one, loadFirstPage shows the
        // error state instead.
        if (chkNetworkValid()) {
            showDialogLoading(getString(R.string.dsp_dlg_loading));
        }
        loadFirstPage();
    }
    
    protected void onCurrentMonthClick(View view) {
        selectTab(0);
    }

    protected void onLastMonthClick(View view) {
        selectTab(1);
    }

    protected void onSecondLastMonthClick(View view) {
        selectTab(2);
    }

    protected void onThirdLastMonthClick(View view) {
        selectTab(3);
    }

    protected void initData() {
        // Order matters: the month lists feed the tab labels and selectTab, and the adapter must
        // exist before the first page loads.
        computeMonths();
        setupMonthTabs();
        setupList();
        selectTab(selectedTab);
    }
    
    private void setupMonthTabs() {
        monthViews.clear();
        monthViews.add(month1Tab);
        monthViews.add(month2Tab);
        monthViews.add(month3Tab);
        monthViews.add(month4Tab);
        // The month number loses its leading zero through parseInt, for example "03" becomes 3 and
        // the label "3月".
        for (int i = 0; i < monthNumbers.size(); i++) {
            ((TextView) monthViews.get(i)).setText(Integer
                    .parseInt((String) monthNumbers.get(i)) + "月");
        }
        OpenAPI.init(this);
    }
    
    private void setupList() {
		
		initTitleOfActionBar("交易明细");
		initBackOfActionBar();
		
    	accountLabel.setText("当前账号：" + accountName);
    	refreshView.setOnRefreshListener(new TradingRefreshListener(this));
    	recordList.setOnItemClickListener(new TradingItemClickListener(this));
 
		recordAdapter = new TradingRecordAdapter(this, records);
		recordList.setAdapter(recordAdapter);

	}
    
	//从本月起往前的四个月份
	private void computeMonths() {
		monthNumbers.clear();
		monthKeys.clear();
		// Starting one month ahead and stepping back before each read makes the current month come
		// first. In January the keys run January, then December, November and October of the
		// previous year, because Calendar rolls the year over.
		Calendar calendarHelper = Calendar.getInstance();
		calendarHelper.setTime(new Date(System.currentTimeMillis()));
		calendarHelper.add(Calendar.MONTH, 1);
		SimpleDateFormat formatter = new SimpleDateFormat("yyyyMM");
		SimpleDateFormat formatterNumber = new SimpleDateFormat("MM");
		for (int i = 0; i < 4; i++) {
			calendarHelper.add(Calendar.MONTH, -1);
			monthNumbers.add(formatterNumber.format(calendarHelper.getTime()));
			monthKeys.add(formatter.format(calendarHelper.getTime()));
		}
	}
	
	final void loadFirstPage() {
		// Each first-page load resets the list to pull-down-only mode.
		refreshView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		if (!chkNetworkValid()) {
			refreshView.onRefreshComplete();
			// Ends any running refresh animation before showing the error layout, so the spinner
			// does not hang.
			showErrorState();
			return;
		}
		// The "-1" cursor asks for the newest page; 10 is the page size used for every request.
		tradingService.queryTradeRecords("-1", 10, sndaId, selectedMonthKey,
				new TradingPageCallback(this));
	}
    
	final void showEmptyState() {
        listLayout.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.VISIBLE);
        emptyText.setText("当月无交易记录");
        emptyIcon.setImageResource(R.drawable.png_empty_data);
    }
    
    private void showErrorState() {
        listLayout.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.VISIBLE);
        emptyText.setText("拉取不到数据，请稍候再试");
        emptyIcon.setImageResource(R.drawable.png_error);
    }
    
    final void loadNextPage() {
		if (!chkNetworkValid()) {
			refreshView.onRefreshComplete();
			showErrorState();
			return;
		}
		// The cursor is sent as decimal text, for example 98 becomes "98".
		tradingService.queryTradeRecords(pageCursor + "", 10, sndaId,
                selectedMonthKey, new TradingNextPageCallback(this));
	}
    
    //取已加载记录中最小的正编号，作为下一页的起点
    final void updatePageCursor() {
		// Example: ids 105, 0 and 98 give 98. Null records and ids of 0 or below are skipped, and
		// an empty list leaves Long.MAX_VALUE.
		pageCursor = Long.MAX_VALUE;
		for (RechargeRecord r : (List<RechargeRecord>) records) {
			if (r != null && r.getRecordId() > 0 && r.getRecordId() < pageCursor) {
				pageCursor = r.getRecordId();
			}
		}
	}
    
    protected void onSwitchAccount(View view) {
        AkApplication.getDbHelper().trackEvent("交易明细", "交易明细-切换账号");
        // The picker shows the stored account list and is anchored to the refresh_icon_layout
        // view; the choice comes back through AccountSwitchCallback.
        ArrayList sndaIds = TXZAccountBaseActivity.loadAccountList();
        AccountPicker picker = new AccountPicker(this, sndaIds);
        picker.show(new AccountSwitchCallback(this), findViewById(R.id.refresh_icon_layout),
                null);
    }
    
}
