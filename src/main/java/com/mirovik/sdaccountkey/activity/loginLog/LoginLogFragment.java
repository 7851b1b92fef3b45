/*
 * Shows the account's login history in a paged list, with an empty-state view when there is none
 * and a toast when a request fails. Entries live in the static loginLogs list, which is handed to
 * LoginLogAdapter, and a callback object is passed to LoginLogApi with each request.
 * updateLastTime finds the oldest login time, and loadMore sends it to fetch the next page. The
 * subclass binds the views and then calls loadInitialData, and refreshLogs runs again each time
 * the fragment becomes visible to the user.
 */
package com.mirovik.sdaccountkey.activity.loginLog;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.activity.BaseFragment;
import com.mirovik.sdaccountkey.activity.home.HomeLoginsFragment;
import com.mirovik.sdaccountkey.core.model.LoginLogEntry;
import com.mirovik.sdaccountkey.core.service.account.AccountRepository;
import com.mirovik.sdaccountkey.core.service.api.LoginLogApi;
import com.quararex.whq.android.util.StringUtils;
import com.quararex.whq.android.util.ToastUtil;
import com.quararex.whq.android.view.xlistview.XListView;

import java.util.LinkedList;

public class LoginLogFragment extends BaseFragment {

    /**
     * Static flag shared by all instances: a value of 1 asks openDetailIfPending to open the first
     * entry's detail once. The flag is reset to 0 before the list size is checked, so the request
     * is used up even when the list is empty.
     */
    public static int pendingDetailOpen = 0;

    /**
     * One static list shared by every instance and passed directly to LoginLogAdapter, so onResume
     * only needs notifyDataSetChanged to show changes to it.
     */
    public static final LinkedList<LoginLogEntry> loginLogs = new LinkedList<LoginLogEntry>();

    LoginLogApi api;

    AccountRepository sessionService;

    /**
     * Oldest positive login time among the loaded entries, which loadMore sends as the paging
     * marker. It is -1 until updateLastTime runs, so the first loadMore from loadInitialData sends
     * "-1".
     */
    private long lastTime = -1;

    HomeLoginsFragment homeFragment = null;

    protected TextView titleView;

    protected LinearLayout emptyLayout;

    RelativeLayout contentLayout;

    RelativeLayout listContainer;

    protected ImageView emptyIcon;

    protected XListView listView;

    protected TextView emptyText;

    protected Drawable emptyDrawable;

    LoginLogAdapter adapter;
    /**
     * 页码
     */
    Integer pageNo = 0;

    int listMode = 0;

    /**
     * 根据请求结果显示列表、空页面或错误提示
     */
    final void showLoadResult(int retcode, String errmsg) {
        // The empty view is hidden first so that a successful result shows either the list or the
        // empty view. On a nonzero retcode only a toast is shown, and the list views keep their
        // current visibility.
        emptyLayout.setVisibility(View.GONE);
        if (retcode == 0) {
            if (loginLogs != null && loginLogs.size() > 0) {
                listContainer.setVisibility(View.VISIBLE);
                listView.setVisibility(View.VISIBLE);
            } else {
                // 数据为空的时候，界面显示
                emptyText.setText("居然还没登录过！");
                emptyIcon.setBackgroundResource(2130838296);
                listView.setVisibility(View.GONE);
                listContainer.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.VISIBLE);
            }
        } else {
            String err = "";
            if (!StringUtils.isEmpty(errmsg)) {
                err = errmsg;
            }
            err += ("" + retcode + ")");
            ToastUtil.show(getActivity(), err);
        }
    }

    /**
     * 初始化 Adapter
     */
    final void initAdapter() {
        // The adapter is built over the shared loginLogs list with listMode 0, so rows come from
        // whatever that list holds when the adapter is notified.
        adapter = new LoginLogAdapter(getActivity(), loginLogs, this.listMode);
        //设置sticky header 背景颜色
        listView.setHeaderViewBackgroupColor(getResources().getColor(2131427421));
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new LoginLogItemClickListener(this));
    }

    void reload() {
        refreshLogs(); //调用远程接口 获取数据
    }

    private void initListView() {
        // Both pull gestures are turned off, but a listener is still installed for XListView
        // callbacks.
        listView.setPullLoadEnable(false);
        listView.setPullRefreshEnable(false);
        listView.setXListViewListener(new LoginLogRefreshListener(this));
    }

    /**
     * 第一次刷新
     */
    final void refreshLogs() {
        // Neither request is sent unless registerRefreshReceiver returns true. The first page uses
        // the same page size of 20 as loadMore.
        if (registerRefreshReceiver()) {
            api.requestLoginLogs("", 20, new LoginLogFirstPageCallback(this));
            api.refreshLoginLogs(new LoginLogRefreshCallback(this));
        }
    }

    /**
     * 更新最后一条记录的记录时间
     */
    final void updateLastTime() {
        // Starts at Long.MAX_VALUE and keeps the smallest positive time, skipping null entries and
        // times of zero or less. For example, times 500, 0 and 300 give 300, and a list with no
        // positive time leaves Long.MAX_VALUE.
        lastTime = Long.MAX_VALUE;
        for (LoginLogEntry blogin : loginLogs) {
            if (blogin == null || blogin.getLoginTime() <= 0)
                continue;
            if (blogin.getLoginTime() < lastTime) {
                lastTime = blogin.getLoginTime();
            }
        }
    }

    final void onPageStart() {
    }

    final void loadMore() {
        if (registerRefreshReceiver()) {
            api.requestLoginLogs(lastTime + "", 20, new LoginLogMoreCallback(this));
        }
    }

    final void openDetailIfPending() {
        if (pendingDetailOpen == 1) {
            pendingDetailOpen = 0;
            if (loginLogs.size() > 0) {
                LoginLogDetailActivity_.from(this)
                        .index(0)
                        .start();
            }
        }
    }

    /**
     * 记录所在的 {@linkplain HomeLoginsFragment}
     */
    public void setHomeFragment(HomeLoginsFragment fragment) {
        this.homeFragment = fragment;
    }

    protected void loadInitialData() {
        // Runs once per view creation from onViewChanged, after the view fields are bound. It
        // shows a loading dialog and fetches a page starting from lastTime.
        initListView();

        showDialogLoading(getString(2131623951));
        loadMore();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        //刷新列表显示
        if (adapter != null) {
            // Redraws the rows from the shared static list, which other code can change while this
            // fragment is paused.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the page becomes visible, the log is requested again and the new-entry count
        // kept by the database helper is reset.
        if (isVisibleToUser) {
            refreshLogs();
            AkApplication.getDbHelper().resetNewCount("", "");
        }

    }
}
