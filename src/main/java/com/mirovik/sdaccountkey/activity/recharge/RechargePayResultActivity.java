/*
 * Base screen that shows the outcome of one recharge order and offers three follow-up actions.
 * queryRechargeResult sets up the action bar, shows a loading dialog and asks orderService about
 * orderId, handing the reply to QueryResultCallback. One button returns result code 2000 with
 * refresh flags set in ImageOptions. Another opens the record detail screen, and the third opens
 * the phone-help flow. Each of the three button actions first logs a tracking event.
 */
package com.mirovik.sdaccountkey.activity.recharge;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.activity.common.CrmPhoneFlowActivity_;
import com.mirovik.sdaccountkey.core.common.ImageOptions;
import com.mirovik.sdaccountkey.core.net.api.recharge.RechargeOrderService;
import com.mirovik.sdaccountkey.core.model.recharge.RechargeRecord;

public class RechargePayResultActivity extends BaseActivity {
	
	protected TextView resultText;
	
	protected ImageView resultIcon;
	
	protected LinearLayout backLayout;
	
	protected LinearLayout successLayout;
	
	protected LinearLayout resultLayout;
	
	//充值订单id
	protected String orderId;
	
	//充值点券数
	protected String dqCount;
	
	protected RechargeOrderService orderService;
	
    protected void queryRechargeResult() {
    	initTitleOfActionBar("点券充值");
    	initBackOfActionBar();
    	showDialogLoading(getString(R.string.dsp_dlg_loading));
    	// orderService and orderId must already be set (the subclass does this in initInjections);
    	// a null orderId is passed through as is.
    	orderService.queryOrderResult(orderId, new QueryResultCallback(this));
    }
	
	protected void onContinueRecharge(View view){
		AkApplication.getDbHelper().trackEvent("点券宝", "充值成功页-继续充值");
		ImageOptions.continueRecharge = true;
    	ImageOptions.needRefresh = true;
    	// A null record yields the string "0", so rechargeCount is never the text "null".
    	ImageOptions.rechargeCount = (rechargeRecord != null ? rechargeRecord.getCouponCount() : 0) + "";
    	setResult(2000);
    	finish();
	}

	protected void onRetryQuery(View view){
		AkApplication.getDbHelper().trackEvent("点券宝", "支付未完成页-重新查询充值结果");
		// The record is passed as it is, null included, under the key that
		// RechargeLogDetailActivity_ reads.
		RechargeLogDetailActivity_.createIntent(this).extra("mCurrentRecrod", rechargeRecord).start();
	}
	
	protected void onCallHotline(View view){
		AkApplication.getDbHelper().trackEvent("点券宝", "支付未完成页-拨打客服热线（充值结果）");
		CrmPhoneFlowActivity_.createIntentBuilder(this).start();
	}
	
	@Override
	protected void initBackOfActionBar() {
		ImageOptions.needRefresh = true;
		ImageOptions.continueRecharge = false;
		setResult(2000);
		super.initBackOfActionBar();
	}
	
	/**
	 * Read by onContinueRecharge and onRetryQuery; only onContinueRecharge checks it for null.
	 */
	RechargeRecord rechargeRecord;
}
