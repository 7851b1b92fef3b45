/*
 * Shows one recharge history record, or an empty-state panel when record is null. initViews picks
 * the action-bar title from the record type, then bindRecord fills the detail rows. The rows are
 * generic label/value pairs whose labels change by type, so the same row can hold an account, a
 * time or a product. Types 100 (recharge), 200 (transfer) and 300 (in-game trade) each get their
 * own layout, and any other type shows only the account and the order time.
 */
package com.mirovik.sdaccountkey.activity.recharge;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.activity.common.CrmPhoneFlowActivity_;
import com.mirovik.sdaccountkey.core.model.recharge.RechargeRecord;
import com.mirovik.sdaccountkey.util.text.AccountTextFormatter;
import com.quararex.whq.android.util.StringUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class RechargeLogDetailActivity extends BaseActivity {

    private String title;
    protected LinearLayout paidStatusRow;
    protected TextView statusText;
    protected TextView amountText;
    protected TextView accountText;
    protected TextView titleText;

    protected LinearLayout accountRow;
    protected LinearLayout timeRow;
    protected LinearLayout typeRow;
    protected LinearLayout productRow;
    protected LinearLayout accountTypeRow;

    protected TextView accountLabel;
    protected TextView accountValue;

    protected TextView timeLabel;
    protected TextView timeValue;

    protected TextView typeLabel;
    protected TextView typeValue;

    protected TextView productLabel;
    protected TextView productValue;

    protected TextView accountTypeLabel;
    protected TextView accountTypeValue;

    protected LinearLayout emptyLayout;
    protected LinearLayout detailLayout;

    protected ImageView emptyIcon;
    protected TextView emptyText;

    /**
     * Null selects the empty-state panel and the default title.
     */
    protected RechargeRecord record;

    /**
     * Only the exact string 0 maps to the game-account label; any other value gets the passport
     * label.
     */
    private String toAccountTypeName(String accountType) {
        return accountType.equals("0") ? "游戏账号" : "盛大通行证";
    }

    /**
     * Builds a new formatter per call, giving year-first text to the minute; a null date gives an
     * empty string, so a record with no time shows a blank value.
     */
    private String formatDate(Date date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return date != null ? dateFormat.format(date) : "";
    }

    private void bindRecord() {
        /*
         * 如果为空显示无记录界面，否则显示默认界面 再根据消息类型不同，显示对应的字段
         */
        if (record == null) {
            // No record: the detail panel is hidden and the empty icon and message are shown
            // instead.
            emptyLayout.setVisibility(View.VISIBLE);
            detailLayout.setVisibility(View.GONE);
            emptyIcon.setImageResource(2130838304);
            emptyText.setText("当前订单无交易记录");
        } else {
            detailLayout.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
            // %+d always prints a sign: 500 shows +500, -30 shows -30, and 0 shows +0.
            amountText.setText(String.format("%+d", record.getAmount()));
            titleText.setText(record.getTitle());
            // An empty description leaves the text from the layout in place.
            if (StringUtils.isNotEmpty(record.getDescription())) {
                accountText.setText(record.getDescription());
            }
            switch (record.getType()) {
                // Only this case shows the paid-status row; the unpaid and paid states get
                // different text colours.
                case 100:
                    paidStatusRow.setVisibility(View.VISIBLE);
                    if (!record.isPaid()) {
                        statusText.setText("支付未完成");
                        statusText.setTextColor(getResources().getColor(
                                2131427395));
                    } else {
                        statusText.setText("充值成功");
                        statusText.setTextColor(getResources().getColor(
                                2131427396));
                    }
                    accountRow.setVisibility(View.VISIBLE);
                    accountLabel.setText("充值账号 :");
                    accountValue.setText(AccountTextFormatter.format(record
                            .getAccount()));
                    timeRow.setVisibility(View.VISIBLE);
                    timeLabel.setText("充值时间 :");
                    timeValue.setText(formatDate(record.getTime()));
                    typeRow.setVisibility(View.VISIBLE);
                    typeLabel.setText("充值类型 :");
                    typeValue.setText(record.getRechargeType());
                    productRow.setVisibility(View.VISIBLE);
                    productLabel.setText("充值产品 :");
                    productValue.setText(record.getProductName());
                    accountTypeRow.setVisibility(View.VISIBLE);
                    accountTypeLabel.setText("账号类型 :");
                    accountTypeValue
                            .setText(toAccountTypeName(record.getAccountType()));
                    break;
                case 200:
                    // Rows are reused here: the time row holds the source account and the type row
                    // the transfer time, while the product and account-type rows are not touched.
                    statusText.setText("转账成功 :");
                    statusText.setTextColor(getResources().getColor(
                            2131427396));
                    accountRow.setVisibility(View.VISIBLE);
                    accountLabel.setText("转入账号 :");
                    accountValue.setText(record.getToAccount());
                    timeRow.setVisibility(View.VISIBLE);
                    timeLabel.setText("转出账号 :");
                    timeValue.setText(AccountTextFormatter.format(record.getFromAccount()));
                    typeRow.setVisibility(View.VISIBLE);
                    typeLabel.setText("转账时间 :");
                    typeValue.setText(formatDate(record.getTime()));
                    break;
                case 300:
                    statusText.setText("交易成功 :");
                    statusText.setTextColor(getResources().getColor(
                            2131427396));
                    accountRow.setVisibility(View.VISIBLE);
                    accountLabel.setText("交易账号 :");
                    accountValue.setText(AccountTextFormatter.format(record
                            .getAccount()));
                    timeRow.setVisibility(View.VISIBLE);
                    // The time row shows the product name here, and the product row holds the
                    // trade time.
                    timeLabel.setText("交易应用 :");
                    timeValue.setText(record.getProductName());
                    typeRow.setVisibility(View.VISIBLE);
                    typeLabel.setText("交易类型 :");
                    // Trade type 3 shows as buy, 4 as transfer in and 8 as transfer out; every
                    // other value is shown as consumed.
                    if (record.getTradeType() == 3) {
                        typeValue.setText("购买");
                    } else if (record.getTradeType() == 4) {
                        typeValue.setText("转入");
                    } else if (record.getTradeType() == 8) {
                        typeValue.setText("转出");
                    } else {
                        typeValue.setText("消耗");
                    }
                    productRow.setVisibility(View.VISIBLE);
                    productLabel.setText("交易时间 :");
                    productValue.setText(formatDate(record.getTime()));
                    break;
                // Any other type shows only the account and the order time.
                default:
                    accountRow.setVisibility(View.VISIBLE);
                    accountLabel.setText("账号 :");
                    accountValue.setText(AccountTextFormatter.format(record
                            .getAccount()));
                    timeRow.setVisibility(View.VISIBLE);
                    timeLabel.setText("订单时间 :");
                    timeValue.setText(formatDate(record.getTime()));
                    break;
            }
        }
    }

    /**
     * Titles: 200 gives transfer details, 300 gives in-game trade details, and any other type or a
     * null record gives recharge details. The title is set before bindRecord fills the rows.
     */
    protected void initViews() {
        if (record != null) {
            switch (record.getType()) {
                case 200:
                    title = "转账详情";
                    break;
                case 300:
                    title = "游戏内交易详情";
                    break;
                default:
                    title = "充值详情";
                    break;
            }
        } else {
            title = "充值详情";
        }
        initTitleOfActionBar(title);
        initBackOfActionBar();
        bindRecord();
    }

    /**
     * Records the event and starts the customer-service phone flow; the record is not passed
     * along.
     */
    protected void onPhoneServiceClicked(View v) {
        AkApplication.getDbHelper().addEvent("交易明细",
                "支付未完成页-拨打客服热线（交易详情）");
        CrmPhoneFlowActivity_.createIntentBuilder(this).start();
    }
}
