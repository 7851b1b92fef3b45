/*
 * Shows the user's login history as a list. onResume binds an adapter over the shared loginLogs
 * list, shows a loading dialog and, when the network is up and the list is empty, queries with
 * pageSize and countryCode. onLoginLogsLoaded appends results, and updateContentVisibility
 * switches between the list and an empty-state message. Tapping a row opens its detail page, and a
 * code picked in the country selector goes to the location service. firstRecordFlag, set from the
 * launching intent, makes one load open the top record's detail.
 */
package com.mirovik.sdaccountkey.activity.loginLog;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.common.AkCommonUtils;
import com.mirovik.sdaccountkey.core.model.LoginLogEntry;
import com.mirovik.sdaccountkey.net.api.LocationApi;
import com.mirovik.sdaccountkey.net.api.MessageCenterRequest;
import com.quararex.whq.android.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class LoginLogListActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    /**
     * Backing list handed to every adapter instance; this class only appends to it, so entries
     * survive across resumes.
     */
    final List loginLogs = new ArrayList(0);
    /**
     * Sent with each queryLoginMessages call.
     */
    private int pageSize = 2000;
    LoginLogAdapter adapter;
    /**
     * Never reassigned in this class, so every query sends "-1".
     */
    private String countryCode = "-1";
    protected TextView emptyText;
    protected LinearLayout emptyLayout;
    protected ImageView emptyImage;
    protected Drawable defaultDrawable;
    RelativeLayout actionLayout;
    RelativeLayout footerLayout;
    protected RelativeLayout listLayout;
    protected TextView headerText;
    protected ListView logList;
    private LayoutInflater inflater;
    MessageCenterRequest loginLogRequester;
    LocationApi loginLogService;
    protected int firstRecordFlag = 0; // 需要跳转到登录日志最上面一条记录的详细页

    /**
     * Static entry point that lets other classes in the package run the private
     * updateContentVisibility on a given activity.
     */
    static void refreshContent(LoginLogListActivity activity) {
        activity.updateContentVisibility();
    }

    // 追加加载到的登录日志，必要时打开第一条记录的详细页
    static void onLoginLogsLoaded(LoginLogListActivity activity, List list) {
        // The dialog is hidden even when list is null, so a failed load does not leave it showing.
        activity.hideProgressDialog();
        if (list != null) {
            activity.loginLogs.addAll(list);
            // Makes the adapter redraw from the entries just appended to the shared list.
            activity.adapter.notifyDataSetChanged();
        }
        if (activity.firstRecordFlag == 1) {
            // Cleared before the count check, so the jump is used up even when nothing loaded, and
            // later loads open no detail page.
            activity.firstRecordFlag = 0;
            if (activity.adapter.getCount() > 0) {
                // Position 0 is the top row of the adapter.
                LoginLogEntry loginLog = (LoginLogEntry) activity.adapter.getItem(0);
                if (loginLog != null) {
                    AkApplication.getInstance().logEvent("登录日志", "登录日志详情-从推送消息进入");
                    LoginLogDetailActivity_.intentBuilder(activity).data(loginLog).start();
                }
            }
        }
    }

    private void updateContentVisibility() {
        // Hiding the empty layout first means only the branch below decides whether it is shown.
        emptyLayout.setVisibility(View.GONE);

        // With at least one entry, the list and footer are shown; otherwise they are hidden and
        // the empty layout appears with a message about no logins, no network or no data.
        if (loginLogs != null && loginLogs.size() > 0) {
            // show content
            footerLayout.setVisibility(View.VISIBLE);
            listLayout.setVisibility(View.VISIBLE);
            logList.setVisibility(View.VISIBLE);
        } else {
            // show empty
            emptyText.setText("还没登录过、无网络或者拉取不到数据。");
            emptyImage.setBackgroundResource(R.drawable.foot_empty_err);

            listLayout.setVisibility(View.GONE);
            logList.setVisibility(View.GONE);
            footerLayout.setVisibility(View.GONE);

            emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    protected final void initActionBar() {
        initTitleOfActionBar("登录日志");
        initBackOfActionBar();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requested on every resume, before the list is set up.
        loginLogService.fetchUserLocation(new LoginLogLocationCallback(this));

        inflater = LayoutInflater.from(this);
        // The adapter is recreated on each resume but wraps the same loginLogs, so rows loaded
        // earlier reappear without a new query.
        adapter = new LoginLogAdapter(this, loginLogs);
        logList.setOnItemClickListener(this);
        logList.setAdapter(adapter);
        // The two branches below that skip the query hide this dialog at once.
        showDialogLoading(getString(R.string.ak_login_log_loading));
        // With no active network, the current list (possibly empty) is shown without querying.
        if (AkCommonUtils.getActiveNetworkType() == null) {
            hideProgressDialog();
            updateContentVisibility();
        } else {
            // Queries only while nothing is cached; otherwise the cached entries are shown as they
            // are.
            if (loginLogs == null || loginLogs.size() <= 0) {
                // 查询登录日志
                loginLogRequester.queryLoginMessages(countryCode, pageSize, new LoginLogListLoadCallback(this));
            } else {
                hideProgressDialog();
                updateContentVisibility();
            }
        }
    }


    /**
     * 打开国家选择页面
     */
    protected final void openCountrySelector() {
        Intent intent = new Intent(this, LoginLogSelectCountryActivity_.class);
        // Request code 1; onActivityResult never checks it and acts on resultCode alone.
        this.startActivityForResult(intent, 1);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (resultCode) {
            case RESULT_OK:
                if (data != null) {
                    Bundle bd = data.getExtras();
                    if (bd != null) {
                        // The "country" string is passed to LoginLogStatusCallback, while only
                        // "code" is sent to the service.
                        String cityName = bd.getString("country");
                        String cityCode = bd.getString("code");
                        // A missing or empty code sends nothing.
                        if (!StringUtils.isEmpty(cityCode)) {
                            loginLogService.setUserLocation(cityCode, new LoginLogStatusCallback(this, cityName));
                        }
                    }
                }
                break;

            default:
                break;
        }
    }


    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        // Out-of-range positions are ignored; for example, position 3 with three rows does
        // nothing.
        if (position >= 0 && position < adapter.getCount()) {
            LoginLogEntry loginLog = (LoginLogEntry) adapter.getItem(position);
            if (loginLog != null) {
                AkApplication.getInstance().logEvent("登录日志", "登录日志详情-从登录日志进入");
                LoginLogDetailActivity_.intentBuilder(LoginLogListActivity.this).data(loginLog).start();
            }
        }
    }
}
