/*
 * Shows the detail of one prize claim. onCreate reads the cached crm_hightsndaid id, binds the
 * detail views only when the launching intent carries mid, shows a loading dialog, and asks
 * OpenGameApi for the prize detail. MsgDetailCallback receives the reply.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.crm.service.OpenGameApi;
import com.mirovik.sdaccountkey.util.GlobalSettings;

public class CRM_MsgDetailActivity extends BaseActivity {
	private OpenGameApi detailService;
	private String highSndaId;
	TextView amountView, timeView, sourceView, statusView, contentView;
	private Intent intent;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.crm_informsg_detail);
		detailService = new OpenGameApi(this);
		highSndaId =GlobalSettings.getString2("crm_hightsndaid","");
		intent = getIntent();
    	if(intent != null && intent.hasExtra("mid")){
    		initTitleOfActionBar("领取详情");
    		initBackOfActionBar();
    		amountView = (TextView) findViewById(R.id.crm_infomsg_detail_prize_amount);
    		timeView = (TextView) findViewById(R.id.crm_infomsg_detail_date);
    		sourceView = (TextView) findViewById(R.id.crm_infomsg_detail_prize_from);
    		statusView = (TextView) findViewById(R.id.crm_infomsg_detail_prize_stat);
    		contentView = (TextView) findViewById(R.id.crm_infomsg_detail_content);
    	}
		showDialogLoading("数据加载中...");
		// If mid is missing, 0 is sent as the id and the detail views stay unbound.
		detailService.getUserPrizeDetail(highSndaId,intent.getIntExtra("mid", 0),detailCallback);
	}

    /**
     * Built at construction, so it exists before onCreate passes it.
     */
    com.a.b.c detailCallback = new MsgDetailCallback(this);
}
