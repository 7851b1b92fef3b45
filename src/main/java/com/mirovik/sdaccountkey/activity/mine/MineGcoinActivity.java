/*
 * Shows the point-coupon wallet ("点券宝") screen: a list of accounts, plus entry points for
 * recharge, transfer and a transaction-record web page. A subclass binds recordList and
 * balanceText and then calls setupView, which attaches the adapter and item-click listener to the
 * list. onResume asks AccountSwitchApi.batchQueryAccounts for the accounts each time the screen
 * returns, and GcoinListCallback receives the result. The items list is shared with the adapter.
 * Recharge and transfer start CommonNavigationActivity_ with a "protocolStr" extra, and either
 * shows a bind dialog instead when its account check finds none.
 */
package com.mirovik.sdaccountkey.activity.mine;

import android.content.Intent;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.activity.accountManage.MultiAccountManagerActivity_;
import com.mirovik.sdaccountkey.activity.common.CommonHtmlContainerActivity_;
import com.mirovik.sdaccountkey.activity.common.CommonNavigationActivity_;
import com.mirovik.sdaccountkey.model.SettingsData;
import com.mirovik.sdaccountkey.net.api.AccountSwitchApi;
import com.quararex.woa.android.OpenAPI;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MineGcoinActivity extends BaseActivity {

    //变量
    int accountCount = 0;
    /**
     * The adapter receives this same list object in setupView. When it is empty, startRecharge
     * shows the bind prompt instead of recharging.
     */
    final List<SettingsData> items = new ArrayList<SettingsData>(0);
    /**
     * Commas group every three integer digits and at most two fraction digits are kept, so
     * 1234567.891 formats as "1,234,567.89". The pattern only takes effect in setupView.
     */
    private String amountPattern = "###,###,###,###.##";
    DecimalFormat amountFormat = new DecimalFormat();
    /**
     * Created during field initialisation, so the listener holds this activity before any view
     * exists.
     */
    private AdapterView.OnItemClickListener itemClickListener = new GcoinItemClickListener(this);

    //控件绑定
    protected ListView recordList;
    protected TextView balanceText;

    //适配器
    GcoinAccountAdapter adapter;

    //创建
    protected final void setupView() {
        // recordList must already be bound when this runs, because it is used below without a null
        // check.
        initBackOfActionBar();
        initTitleOfActionBar("点券宝");

        amountFormat.applyPattern(amountPattern);
        OpenAPI.init(this);


        //列表中数据
        adapter = new GcoinAccountAdapter(this, this, items);
        recordList.setAdapter(adapter);
        recordList.setOnItemClickListener(itemClickListener);
    }

    //恢复
    @Override
    protected void onResume() {
        super.onResume();
        // Without a network the refresh is skipped and the list keeps whatever it showed before.
        if (!chkNetworkValid()) {
            return;
        }
        Map<String, String> query = new HashMap<String, String>(0);
        query.put("order", "-1,0,0,0");
        query.put("options", "9,7,12,15");
        //接口
        AccountSwitchApi accountSwitchApi = new AccountSwitchApi(this);
        //回调
        accountSwitchApi.batchQueryAccounts(new GcoinListCallback(this));
    }

    //打开账号管理
    static void openAccountManager(MineGcoinActivity activity) {
        Intent intent = new Intent();
        intent.setClass(activity, MultiAccountManagerActivity_.class);
        activity.startActivity(intent);
    }

    //绑定弹出框
    private void showBindPrompt() {
        showSimpleContentDialog("提示", "您还未绑定通行证账号，请先绑定。",
                new GcoinConfirmClickListener(this), new GcoinCancelClickListener(this));
    }

    //充值
    protected final void startRecharge() {
        // An empty list means no account has been loaded, so the user is asked to bind one.
        if (items.size() == 0) {
            showBindPrompt();
            return;
        }

        // Returns quietly when the adapter reports no selected row.
        SettingsData account = adapter.getSelectedItem();
        if (account == null) {
            return;
        }

        // The value returned by getImageUrl is what gets sent as the sndaId parameter.
        String accountId = account.getImageUrl();

        //自定义事件统计
        AkApplication.getEventTracker().trackEvent("点券宝", "进入充值");
        AkApplication.getEventTracker().trackEvent("点券宝", "充值");

        //充值
        Intent intent = new Intent(this, CommonNavigationActivity_.class);
        // For an id of 123 this builds "ghome_openPage_rechargeDianquan?sndaId=123".
        String sb = "ghome_openPage_rechargeDianquan?sndaId=" +
                accountId;
        intent.putExtra("protocolStr", sb);
        startActivity(intent);
        return;
    }

    //转账
    protected final void startTransfer() {
        // The transfer is gated on accountCount rather than on the size of items.
        if (accountCount == 0) {
            showBindPrompt();
            return;
        }

        //自定义事件统计
        AkApplication.getEventTracker().trackEvent("点券宝", "进入转账");
        AkApplication.getEventTracker().trackEvent("点券宝", "转账");

        //转账
        Intent intent = new Intent(this, CommonNavigationActivity_.class);
        StringBuilder sb = new StringBuilder();
        sb.append("ghome_openPage_transferDianquan?sndaId=").append("");
        intent.putExtra("protocolStr", sb.toString());
        startActivity(intent);
        return;
    }

    //明细
    protected final void openRecordDetail() {
        //自定义事件统计
        AkApplication.getEventTracker().trackEvent("点券宝", "进入明细");

        //明细包含URL
        Intent intent = new Intent(this, CommonHtmlContainerActivity_.class);
        // The record page opens in CommonHtmlContainerActivity_ with these extras. Unlike
        // recharge, it needs no selected account or bind check.
        intent.putExtra("appId", 293);
        intent.putExtra("accountType", 2);
        intent.putExtra("plugin_url", "https://wallet.example/enter.aspx?target=/transfer/record.aspx");
        intent.putExtra("plugin_name", "明细");
        startActivity(intent);
    }
}
