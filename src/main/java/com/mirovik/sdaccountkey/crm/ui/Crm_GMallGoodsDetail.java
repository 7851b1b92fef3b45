/*
 * Shows one mall privilege item. onCreate reads the goods id from the intent and the phone number,
 * sndaid and VIP level from settings, binds the detail views and attaches the exchange listener.
 * It then fires two CreditVipApi requests: the item details go to detailCallback and its favourite
 * state goes to favoriteCheckCallback. The loading dialog is opened between the two requests.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.a.b.c;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.crm.model.StatisticsInfo;
import com.mirovik.sdaccountkey.crm.service.CreditVipApi;
import com.mirovik.sdaccountkey.util.GlobalSettings;

public class Crm_GMallGoodsDetail extends BaseActivity {

	TextView tvGoodsName;
	TextView tvLimit;
	TextView tvPrice;
	TextView tvDate;
	TextView tvStock;
	TextView tvRule;
	TextView tvValidity;
	
	ImageView ivGoods;
	WebView webView;
	Button btnExchange;
	TextView discountLabelView;
	TextView discountPriceView;
	int discountType;
	String discountText;

	CreditVipApi creditVipApi;
	StatisticsInfo goodsInfo;
	String phoneNumber = "";
	private String sndaId = "";
	String statusCode = "0";

	private int goodsId = 0;
	private int vipLevel = 0;

	int goodsIndex = -1;

	c detailCallback = new GoodsDetailCallback(this);
	c favoriteCheckCallback = new GoodsFavoriteCheckCallback(this);

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.crm_128definedwebview);
		creditVipApi = new CreditVipApi(this);
		// 获取传递过来的商品ID
        Bundle bundle = this.getIntent().getExtras();
		// Bundle.getInt returns 0 when the Id extra is absent, so the requests then ask about
		// goods id 0.
		goodsId = bundle.getInt("Id");
		sndaId = GlobalSettings.getString2("crm_hightsndaid", "");
		// The VIP level and sndaid go with the detail request and default to 0 and empty when not
		// stored.
		vipLevel = GlobalSettings.getInt2("crm_vip_level", 0);
		initTitleOfActionBar("特权详情");
		initBackOfActionBar();
		tvGoodsName = (TextView) findViewById(R.id.crmTvGMallGoodsName);
		tvPrice = (TextView) findViewById(R.id.crmTvGMallGoodsMark);
		tvLimit = (TextView) findViewById(R.id.crmTvGMallGoodsRank);
		tvStock = (TextView) findViewById(R.id.crmTvGMallGoodsStock);
		tvDate = (TextView) findViewById(R.id.crmTvGMallGoodsDateLimit);
		tvRule = (TextView) findViewById(R.id.crmTvGMallGoodsUseGuide);
		tvValidity = (TextView) findViewById(R.id.crmTvGMallGoodsValidity);
		// 商品图片
		ivGoods = (ImageView) findViewById(R.id.crmIvGoodsLogo);
		discountLabelView = (TextView) findViewById(R.id.crmTvGMallGoodsDiscount);
		discountPriceView = (TextView) findViewById(R.id.crmTvGMallGoodsDiscountPrice);
		// 商品使用说明
		webView = (WebView) findViewById(R.id.crmWvGMallGoodsContent);
		// 兑换按钮
		btnExchange = (Button) findViewById(R.id.crmBtnExchange);
		// 为兑换按钮设置Click事件
		btnExchange.setOnClickListener(new GoodsExchangeClickListener(this));
		phoneNumber = GlobalSettings.getString2("ak_main_phonenum", "");
		if (creditVipApi == null)
			creditVipApi = new CreditVipApi(this);
		// 获取特权详情
		creditVipApi.getGoodsById(goodsId, phoneNumber,sndaId, vipLevel, detailCallback);

		// Shown after the detail request is sent; both requests use the same goodsId and phone
		// number.
		showDialogLoading("特权详情加载中....");

		// 获取该特权是否被收藏的状态
		creditVipApi.isGoodsFavorite(phoneNumber, goodsId, favoriteCheckCallback);
	}
}
