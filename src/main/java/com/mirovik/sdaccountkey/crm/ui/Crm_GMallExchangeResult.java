/*
 * Shows the outcome of a mall exchange from its launching intent. An optional serialized
 * goods_info supplies the name and image, and the status extra picks the text: "0" means success,
 * and any other value shows the message extra.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.a.a_2;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.crm.model.StatisticsInfo;
import com.mirovik.sdaccountkey.gask.util.StringUtils;

public class Crm_GMallExchangeResult extends BaseActivity {

	private TextView tvName;
	private TextView tvMessage;
	private TextView tvResult;
	private ImageView ivGoods;

	private StatisticsInfo goodsInfo;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.crm_gmall_exchange_result);

		initTitleOfActionBar("兑换结果");
		initBackOfActionBar();
		// 兑换商品的展示图片
		ivGoods = (ImageView) findViewById(R.id.ivGoods);
		// 兑换商品的名称
		tvName = (TextView) findViewById(R.id.tvGoodsName);
		// 兑换失败的提示消息
		tvMessage = (TextView) findViewById(R.id.tvMessage);
		// 兑换成功或者失败
		tvResult = (TextView) findViewById(R.id.tvResult);

		Intent intent = this.getIntent();
		goodsInfo = (StatisticsInfo) intent.getSerializableExtra("goods_info");
		// goods_info is optional; without it the name and image keep what the layout shows.
		if (goodsInfo != null) {
			a_2 il = new a_2(this);
			if (!StringUtils.isEmpty(goodsInfo.getImageUrl()))
				il.a(ivGoods).a(goodsInfo.getImageUrl());

			tvName.setText(goodsInfo.getName());
		}

		// 兑换成功
		if (intent.getExtras().getString("status").equals("0")) {
			tvResult.setText("兑换成功！");
			tvMessage.setVisibility(View.GONE);
		} else {// 兑换失败
			tvResult.setText("兑换失败！");
			tvMessage.setVisibility(View.VISIBLE);
			tvMessage.setText(intent.getExtras().getString("message"));
		}
	}

}
