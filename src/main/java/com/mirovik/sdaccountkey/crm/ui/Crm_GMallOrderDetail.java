/*
 * Shows the details of one exchanged order. onCreate shows a loading dialog, binds the views, and
 * asks CreditVipApi.getOrder for the order using the "orderId" intent extra and the stored phone
 * number. showOrderDetail copies orderInfo into the text views; orderInfo is never assigned in
 * this class, so it must be set before that method runs. Which extra fields are filled depends on
 * the visibility the extra rows already have.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.crm.help.DateHelper;
import com.mirovik.sdaccountkey.crm.model.ProfileInfo;
import com.mirovik.sdaccountkey.crm.model.TaskInfo;
import com.mirovik.sdaccountkey.crm.service.CreditVipApi;
import com.mirovik.sdaccountkey.util.GlobalSettings;
import com.mirovik.sdaccountkey.activity.BaseActivity;

public class Crm_GMallOrderDetail extends BaseActivity {
	private CreditVipApi orderService;
	/**
	 * Read from the "orderId" intent extra in onCreate and sent with the order request.
	 */
	private long orderId = 0; // 订单编号
	TextView timeText; // 兑换时间
	TextView titleText; // 商品名称
	TextView priceText; // 商品价格
	TextView amountText;
	TextView countText; // 商品份数
	TextView totalText;
	TextView startTimeText;
	TextView nameText;
	TextView codeText;
	TextView typeText;
	TextView validText;
	TextView statusText;
	LinearLayout infoLayout;
	LinearLayout priceLayout;
	LinearLayout startTimeLayout;
	LinearLayout nameLayout;
	LinearLayout codeLayout;
	LinearLayout typeLayout;
	LinearLayout validLayout;
	LinearLayout extraLayout;
	LinearLayout remarkLayout;
	/**
	 * Package-private and not set by this class; showOrderDetail reads it directly.
	 */
	TaskInfo orderInfo;

	/**
	 * 将订单信息显示到界面上,附加信息只填充可见的行
	 */
	static void showOrderDetail(Crm_GMallOrderDetail detail) {
		detail.timeText.setText(DateHelper.formatTime(detail.orderInfo.getTime()));
		detail.titleText.setText(detail.orderInfo.getTitle());
		// + binds tighter than ==, so the sum is compared: 0 and 0 gives "0 G分+0 点券", 0 and 30
		// gives "30 点券", 200 and 0 gives "200 G分", and 200 and 30 gives "200 G分 + 30 点券".
		String price = detail.orderInfo.getPoints() + detail.orderInfo.getTickets() == 0
				? detail.orderInfo.getPoints() + " G分+" + detail.orderInfo.getTickets() + " 点券"
				: detail.orderInfo.getPoints() == 0 ? detail.orderInfo.getTickets() + " 点券"
				: detail.orderInfo.getTickets() == 0 ? detail.orderInfo.getPoints() + " G分"
				: detail.orderInfo.getPoints() + " G分 + " + detail.orderInfo.getTickets() + " 点券";
		detail.priceText.setText(price);
		// The empty-string prefix turns the number into text; TextView.setText(int) would treat it
		// as a resource id.
		detail.amountText.setText("" + detail.orderInfo.getAmount());
		detail.countText.setText(detail.orderInfo.getCount() + "个");
		detail.totalText.setText("" + detail.orderInfo.getTotal());
		ProfileInfo extraInfo = detail.orderInfo.getExtraInfo();
		// Only rows that are already visible are filled; rows the layout leaves hidden keep their
		// text.
		if (extraInfo != null) {
			if (detail.startTimeLayout.getVisibility() == View.VISIBLE) {
				detail.startTimeText.setText(extraInfo.getPtAccount());
			}
			if (detail.nameLayout.getVisibility() == View.VISIBLE) {
				// A visible name row also reveals the info and price blocks.
				detail.infoLayout.setVisibility(View.VISIBLE);
				detail.priceLayout.setVisibility(View.VISIBLE);
				detail.nameText.setText(extraInfo.getGameName());
			}
			if (detail.codeLayout.getVisibility() == View.VISIBLE) {
				detail.codeText.setText(extraInfo.getAreaName());
			}
			if (detail.typeLayout.getVisibility() == View.VISIBLE) {
				detail.typeText.setText(extraInfo.getServerName());
			}
			if (detail.validLayout.getVisibility() == View.VISIBLE) {
				detail.validText.setText(extraInfo.getRoleName());
			}
		} else {
			// Without extra info, both the info and price blocks are hidden.
			detail.infoLayout.setVisibility(View.GONE);
			detail.priceLayout.setVisibility(View.GONE);
		}
		detail.statusText.setText(detail.orderInfo.getStatus());
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.crm_gmall_order_detail);
		
		// The loading dialog is shown before the request starts; it is not dismissed here.
		this.showDialogLoading("特权详情加载中....");
		orderService = new CreditVipApi(this);
		// The starting Intent must carry extras; if the "orderId" key is missing, getLong returns
		// 0.
		orderId = getIntent().getExtras().getLong("orderId");
		
		initTitleOfActionBar("兑换特权详情");
		initBackOfActionBar();
		
		this.infoLayout = (LinearLayout) this.findViewById(R.id.llayout_order_detail_info);
		this.priceLayout = (LinearLayout) this.findViewById(R.id.llayout_order_detail_price);
		timeText = (TextView) findViewById(R.id.tv_order_detail_time);
		titleText = (TextView) findViewById(R.id.tv_order_detail_title);
		priceText = (TextView) findViewById(R.id.tv_order_detail_price);
		amountText = (TextView) findViewById(R.id.tv_order_detail_amount);
		countText = (TextView) findViewById(R.id.tv_order_detail_count);
		totalText = (TextView) findViewById(R.id.tv_order_detail_total);
		this.startTimeText = (TextView) findViewById(R.id.tv_order_detail_start_time);
		this.nameText = (TextView) findViewById(R.id.tv_order_detail_name);
		this.codeText = (TextView) findViewById(R.id.tv_order_detail_code);
		this.typeText = (TextView) findViewById(R.id.tv_order_detail_type);
		this.validText = (TextView) findViewById(R.id.tv_order_detail_valid);
		this.statusText = (TextView) findViewById(R.id.tv_order_detail_status);

		this.nameLayout = (LinearLayout) this.findViewById(R.id.llayout_order_detail_name);
		this.codeLayout = (LinearLayout) this.findViewById(R.id.llayout_order_detail_code);
		this.typeLayout = (LinearLayout) this.findViewById(R.id.llayout_order_detail_type);
		this.validLayout = (LinearLayout) this.findViewById(R.id.llayout_order_detail_valid);
		this.startTimeLayout = (LinearLayout) this.findViewById(R.id.llayout_order_detail_start);
		this.extraLayout = (LinearLayout) this.findViewById(R.id.llayout_order_detail_extra);
		this.remarkLayout = (LinearLayout) this.findViewById(R.id.llayout_order_detail_remark);

		orderService = new CreditVipApi(this);
		// Falls back to an empty string when no phone number is stored.
		String crmPhoneNumber = GlobalSettings.getString2("ak_main_phonenum", "");
		// Sent after every view is bound, so the response handler can fill them.
		orderService.getOrder(crmPhoneNumber, this.orderId, new OrderDetailResponseHandler(this));
	}
}
