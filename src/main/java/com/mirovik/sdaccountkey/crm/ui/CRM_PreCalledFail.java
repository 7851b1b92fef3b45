/*
 * Lets the user resubmit a booking that failed to save. onCreate takes the UserDetail from the
 * crm_pre_called_entity_save_fail extra and logs its phone and date. The confirm button sends the
 * same entity again through CrmApiClient, with SaveCallback receiving the reply. SaveResultHandler
 * is built with this activity.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.crm.model.UserDetail;
import com.mirovik.sdaccountkey.crm.service.CrmApiClient;

public class CRM_PreCalledFail extends BaseActivity{
	private Button confirmButton,closeButton;
	String phoneNumber = "",bookingDate = "",statusText = "";
	private UserDetail entity;

	@Override
	public void onClick(View v) {
		if( v.getId()==R.id.precallneed_save_fail_btn) {
			// When chkNetworkValid returns false, nothing is sent and the button stays enabled.
			if(chkNetworkValid() ) {
				// Disabled before the request, so repeated taps send only one save.
				confirmButton.setEnabled(false);
				new CrmApiClient(this).saveBooking(entity, submitCallback);
			}
		}else if(v.getId()==R.id.actionbar_back) {
			finish();
		}
	}

	com.a.b.c submitCallback = new SaveCallback(this);
	Handler messageHandler = new SaveResultHandler(this);
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	        setContentView(R.layout.crm_precallneed_fail);

	        Intent i= getIntent();
	        // The extra must be present, since entity is used at once. The phone comes from
	        // getServer and the date from getJob.
	        entity =(UserDetail) i.getSerializableExtra("crm_pre_called_entity_save_fail");
	        phoneNumber = entity.getServer();
	        bookingDate = entity.getJob();
	        Log.i(getClass().getName(), "onCreate()--预约手机号码 = " +phoneNumber);
	        Log.i(getClass().getName(), "onCreate()--预约日期 = " +bookingDate);

	        initTitleOfActionBar("预约大客户经理");
			initBackOfActionBar();

	        confirmButton = (Button) findViewById(R.id.precallneed_save_fail_btn);
	        closeButton = (Button) findViewById(R.id.actionbar_back);

			// The confirm and back buttons share onClick, which checks the view id.
			confirmButton.setOnClickListener(this);
			closeButton.setOnClickListener(this);
	        
	}

	@Override
	protected void onDestroy() {
		finish();
		super.onDestroy();
	}
}
