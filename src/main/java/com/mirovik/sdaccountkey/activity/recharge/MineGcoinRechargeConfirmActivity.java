/*
 * Shows the order confirmation for the amount passed in. On every resume it shows a loading dialog
 * and asks RechargeOrderService for the order details, handing the reply to RechargeOrderCallback,
 * while orderItems backs the list through OrderItemAdapter. The pay handler creates the order with
 * the amount, the account id and the total from amountCalculator, reporting through
 * ConfirmPayCallback. Results reach the form through setResult(2000) and the shared
 * ImageOptions.needRefresh flag.
 */
package com.mirovik.sdaccountkey.activity.recharge;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.core.common.ImageOptions;
import com.mirovik.sdaccountkey.business.model.recharge.AmountCalculator;
import com.mirovik.sdaccountkey.core.net.api.recharge.RechargeOrderService;
import com.mirovik.sdaccountkey.core.alipay.AlipayHelper;
import com.mirovik.sdaccountkey.util.text.AccountTextFormatter;

import java.util.ArrayList;
import java.util.List;

public class MineGcoinRechargeConfirmActivity extends BaseActivity {

    protected ListView orderListView;
    protected TextView payButton;
    protected TextView accountText;
    protected TextView amountText;

    protected String accountName;
    protected String sndaId;
    protected String amount;

    List orderItems;
    String selectedOrderId;

    RechargeOrderService rechargeService;
    OrderItemAdapter orderAdapter;

    AmountCalculator amountCalculator;

    AlipayHelper alipayHelper;

    /**
     * Starts with an empty item list and no selected order id, so the adapter built in initViews
     * gets a non-null list.
     */
    public MineGcoinRechargeConfirmActivity() {
        orderItems = new ArrayList(0);
        selectedOrderId = "";
    }

    private void loadOrderDetail() {
        rechargeService.queryOrder(amount, new RechargeOrderCallback(this));
    }

    protected void initViews() {
        initTitleOfActionBar("确认订单");
        initBackOfActionBar();
        accountText.setText(AccountTextFormatter.format(accountName));
        amountText.setText(amount + "点");
        orderAdapter = new OrderItemAdapter(this, orderItems);
        orderListView.setAdapter(orderAdapter);
        orderListView.setOnItemClickListener(new OrderItemClickListener(this));
    }

    protected void onConfirmPayClicked(View v) {
        AkApplication.getDbHelper().addEvent("点券宝", "立即充值");
        // Reset before paying, so a value left at true does not close this screen in
        // onActivityResult.
        ImageOptions.needRefresh = false;
        String totalAmount = String.valueOf(amountCalculator.getTotalAmount());
        showDialogLoading(getString(2131623951));
        rechargeService.createOrder(this, amount, sndaId,
                new ConfirmPayCallback(this, totalAmount));
    }

    @Override
    protected void initBackOfActionBar() {
        AkApplication.getDbHelper().addEvent("点券宝", "从订单确认页返回填写充值订单");
        // Sets result 2000 as soon as the back action is set up, so a later return reports it
        // unless the result is replaced; the form uses that code to refresh its balance.
        setResult(2000);
        super.initBackOfActionBar();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Closes this screen once a later step has marked the recharge done, which then lets the
        // form react in its own onActivityResult.
        if (ImageOptions.needRefresh) {
            this.finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each resume, including the return from payment, so the order details are
        // reloaded every time.
        showDialogLoading(getString(2131623951));
        loadOrderDetail();
    }
}
