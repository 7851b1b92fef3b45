/*
 * Lists the privileges the user has exchanged, page by page, with a filter by privilege type.
 * onCreate wires a pull-to-refresh list with a footer, shows the empty state and calls loadPage
 * for the first page. loadPage asks CreditVipApi for orders in a six-month window ending now,
 * passing the caller's handler and message type along with the callback. mergeItems uses that type
 * to either replace the items or append new ones, with containsItem matching by task id.
 * showFilterDialog and selectFilter turn a chosen type name into the index sent with later
 * queries.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.crm.adapter.OrderListAdapter;
import com.mirovik.sdaccountkey.crm.model.TaskInfo;
import com.mirovik.sdaccountkey.crm.service.CreditVipApi;
import com.mirovik.sdaccountkey.util.view.PullToRefreshListView;
import com.mirovik.sdaccountkey.util.GlobalSettings;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

public class Crm_MyGMallGoodsList extends BaseActivity {

    RelativeLayout emptyLayout;
    LinearLayout bottomBar = null;
    LinearLayout footerBar = null;
    int filterIndex = 0;
    /**
     * Index into filterNames that loadPage passes to queryOrders. 0 selects the first name,
     * "所有特权".
     */
    int selectedFilter = 0;

    private TextView emptyText;
    private ImageView emptyIcon;

    private CreditVipApi goodsService;

    PullToRefreshListView listView;

    Handler loadHandler;

    List items;
    OrderListAdapter goodsAdapter;

    View footerView;

    TextView footerText;

    ProgressBar footerProgress;
    List filterOptions;
    /**
     * selectFilter stores a position in this array, so reordering these names changes the value
     * sent to queryOrders.
     */
    String[] filterNames = new String[]{"所有特权", "游戏道具", "VIP会员卡", "VIP特权礼包", "点券", "成长值"};
    /**
     * showFilterDialog pre-checks the option equal to this name. An empty name checks nothing.
     */
    String selectedFilterName = "";
    String unusedText = "";

    private Handler createHandler() {
        return new ExchangedPrivilegeHandler(this);
    }

    /**
     * start is the paging value passed to queryOrders, and onCreate passes 0. The handler and
     * msgType travel with ExchangedPrivilegeCallback.
     */
    final void loadPage(int start, Handler handler, int msgType) {
        if (goodsService == null) {
            goodsService = new CreditVipApi(this);
        }

        GregorianCalendar calendar = new GregorianCalendar();
        // One pattern formats both ends of the window, so both bounds share the same text layout.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String end = sdf.format(calendar.getTime());

        // Orders from the last six months up to now are requested.
        calendar.add(Calendar.MONTH, -6);
        // Calendar.add on MONTH clamps the day to the target month's length. For example, going
        // back six months from the 31st lands on the 30th when that month has 30 days.
        String start9mon = sdf.format(calendar.getTime());
        String phone = GlobalSettings.getString2("ak_main_phonenum", "");
        goodsService.queryOrders(phone, selectedFilter, start9mon, end, start, new ExchangedPrivilegeCallback(this, handler, msgType));
    }

    // 1、2、5 替换列表内容，3 追加未出现过的条目
    static void mergeItems(Crm_MyGMallGoodsList list, Object data, int type) {
        // Any other type, such as 4, leaves items untouched. Replacing clears and refills the same
        // list object rather than assigning a new one.
        switch (type) {
            case 1:
            case 2:
            case 5: {
                List newItems = (List) data;
                list.items.clear();
                list.items.addAll(newItems);
                break;
            }
            case 3: {
                List newItems = (List) data;
                ArrayList added = new ArrayList<>();
                // Each new item is checked only against items held before this batch, because
                // added is appended after the loop.
                for (TaskInfo info : (List<TaskInfo>) newItems) {
                    if (!list.containsItem(info)) {
                        added.add(info);
                    }
                }
                list.items.addAll(added);
                break;
            }
            default:
                break;
        }
    }

    static void showFilterDialog(Crm_MyGMallGoodsList list, String title) {
        // The list is cleared and refilled on every open, so repeated opens do not pile up
        // options.
        if (list.filterOptions == null) {
            list.filterOptions = new ArrayList<>();
        } else {
            list.filterOptions.clear();
        }
        for (int index = 0; index < list.filterNames.length; index++) {
            list.filterOptions.add(list.filterNames[index]);
        }
        LinearLayout layout = (LinearLayout) LayoutInflater.from(list).inflate(R.layout.dialog_radio_group, null);
        RadioGroup group = (RadioGroup) layout.findViewById(R.id.dialog_radio_group);
        group.removeAllViews();
        for (String option : (List<String>) list.filterOptions) {
            RadioButton radioButton = (RadioButton) LayoutInflater.from(list).inflate(R.layout.dialog_radio_button, null);
            radioButton.setText(option);
            // Every button gets its own FilterCheckedListener bound to the activity.
            radioButton.setOnCheckedChangeListener(new FilterCheckedListener(list));
            group.addView(radioButton, RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
            if (!list.selectedFilterName.equals("") && option.equals(list.selectedFilterName)) {
                group.check(radioButton.getId());
            }
        }
        View view = LayoutInflater.from(list).inflate(R.layout.dialog_custom, null);
        ((RelativeLayout) view.findViewById(R.id.dialog_content)).addView(layout);
        Button confirmButton = (Button) view.findViewById(R.id.dialog_confirm);
        confirmButton.setVisibility(View.VISIBLE);
        // The confirm button runs ConfirmFilterClickListener, and cancel runs
        // CancelDialogClickListener2.
        confirmButton.setOnClickListener(new ConfirmFilterClickListener(list));
        Button cancelButton = (Button) view.findViewById(R.id.dialog_cancel);
        cancelButton.setVisibility(View.VISIBLE);
        cancelButton.setOnClickListener(new CancelDialogClickListener2(list));
        list.showDialog(title, view);
    }

    private void showEmptyState(String prompt) {
        this.emptyLayout.setVisibility(View.VISIBLE);
        this.emptyIcon.setImageDrawable(getResources().getDrawable(R.drawable.favorite_empty));
        this.emptyText.setText(prompt);
    }

    /**
     * Any existing item whose getTaskId() compares equal with == marks the item as present. The
     * loop scans the whole list without stopping early.
     */
    private boolean containsItem(TaskInfo it) {
        boolean found = false;
        for (TaskInfo t : (List<TaskInfo>) this.items) {
            found |= t.getTaskId() == it.getTaskId();
        }
        return found;
    }

    // 按名称找到筛选项的下标
    static void selectFilter(Crm_MyGMallGoodsList list, String name) {
        // A name that is not in the array leaves selectedFilter unchanged. For example, "点券" is at
        // position 4, so selectedFilter becomes 4.
        int length = list.filterNames.length;
        for (int index = 0; index < length; index++) {
            if (name.equals(list.filterNames[index])) {
                list.selectedFilter = index;
                break;
            }
        }
    }

    static void showEmptyMessage(Crm_MyGMallGoodsList list, String prompt) {
        list.showEmptyState(prompt);
    }

    static void showList(Crm_MyGMallGoodsList list) {
        list.emptyLayout.setVisibility(View.GONE);
        list.listView.setVisibility(View.VISIBLE);
    }

    static void showBottomBar(Crm_MyGMallGoodsList list) {
        list.bottomBar.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorite);

        initTitleOfActionBar("已兑换的特权");
        initBackOfActionBar();

        // The back image becomes the filter trigger, showing a down arrow and opening the type
        // picker. bottomBar, emptyLayout, the empty views and listView are assigned only when this
        // image exists.
        mBackImageView = (ImageView) findViewById(R.id.common_backimg);
        if (mBackImageView != null) {
            mBackImageView.setImageResource(R.drawable.crm_arrow_down);
            mBackImageView.setVisibility(View.VISIBLE);
            mBackImageView.setOnClickListener(new PrivilegeTypeClickListener(this));
            this.bottomBar = ((LinearLayout) findViewById(R.id.favorite_footer));
            this.emptyLayout = ((RelativeLayout) findViewById(R.id.favorite_empty_layout));
            emptyText = emptyLayout.findViewById(R.id.empty_text);
            emptyIcon = emptyLayout.findViewById(R.id.empty_icon);
            showEmptyState("还没有已兑换的特权信息");
            this.listView = ((PullToRefreshListView) findViewById(R.id.favorite_list));
        }
        // The list is created only when absent, so an existing list keeps its contents.
        if (this.items == null) {
            this.items = new ArrayList();
        }

        this.footerView = getLayoutInflater().inflate(R.layout.pulltorefresh_footer, null);
        this.footerText = ((TextView) this.footerView.findViewById(R.id.ptr_footer_text));
        this.footerProgress = ((ProgressBar) this.footerView.findViewById(R.id.ptr_footer_progress));
        this.footerBar = ((LinearLayout) this.footerView.findViewById(R.id.ptr_footer_bar));
        // The footer is added before setAdapter is called below, which ListView requires on older
        // platform versions.
        this.listView.addFooterView(this.footerView);
        this.listView.setFootCoverNoHeight();
        this.listView.setLineImage((ImageView) findViewById(R.id.line_top_line));
        ((TextView) listView.findViewById(R.id.pulltorefresh_updateat)).setVisibility(View.GONE);

        goodsAdapter = new OrderListAdapter(this, this.items);
        this.listView.setAdapter(this.goodsAdapter);
        this.listView.setOnScrollListener(new GoodsListScrollListener(this));
        this.listView.setOnRefreshListener(new GoodsListRefreshListener(this));
        // The list shows the refresh indicator and hides the bottom bar. It then loads from start
        // 0 with message type 1, which mergeItems treats as a full replace.
        this.listView.showRefresh();
        this.loadHandler = createHandler();
        this.loadHandler = createHandler();
        this.bottomBar.setVisibility(View.GONE);
        this.listView.showRefresh();
        loadPage(0, this.loadHandler, 1);
    }

}
