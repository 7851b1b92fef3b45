/*
 * Demo screen whose buttons each trigger one test: a batch of statistics events, a phone unbind
 * and bind request, the location demo, the CityMainActivity screen, or a contact picker. The
 * picker is started for result with request 30007, and onActivityResult shows the picked names in
 * a toast.
 */
package com.mirovik.sdaccountkey.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.gask.SelectUsersFromGaskContactsActivity;
import com.mirovik.sdaccountkey.activity.sameCity.CityMainActivity;
import com.mirovik.sdaccountkey.api.account.bind.PhoneChangeRequest;
import com.mirovik.sdaccountkey.data.contact.ContactItem;
import com.quararex.whq.android.util.ToastHelper;

import java.util.ArrayList;

public class DemoActivity extends BaseActivity {
	
	 @Override
	 protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		 // Only a successful reply to request 30007 is handled; any failure while reading the
		 // list, such as null data or a wrong type, is caught and nothing is shown.
		 if (requestCode == 30007 && resultCode == RESULT_OK) {//选择联系人返回
				 try {
					 @SuppressWarnings("unchecked")
					 ArrayList<ContactItem> selected = (ArrayList<ContactItem>)(data.getExtras().get("selectedUserList"));
					 
					 // Example: contacts named A and B give the toast text "选中了：A | B | ", ending
					 // in a trailing separator; null entries are skipped.
					 String text = "选中了：";
					 for(ContactItem up : selected) {
						 if(up != null) {
							 text += up.getName() + " | ";
						 }
					 }
					 
					 ToastHelper.show(this, text);
				 } catch(Exception ex) {
					 
				 }
		 }
	 }
	
	 
	static final String logTag = DemoActivity.class.getSimpleName();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(2130903046);

		((Button) findViewById(R.id.btn_test_dbutil))
				.setOnClickListener(this);

		((Button) findViewById(R.id.btn_test_bind_or_unbind))
				.setOnClickListener(this);
		
		((Button) findViewById(R.id.btn_test_baidu_lbs)).setOnClickListener(
				this);
		
		((Button) findViewById(R.id.btn_demo_gask_nearby)).setOnClickListener(
				this);
		((Button) findViewById(R.id.btn_demo_select_contacts_activity)).setOnClickListener(		
				this);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		
		switch (v.getId()) {
				
		case R.id.btn_test_dbutil:
			{
				// Sends fourteen events: six in category Ca, all with labels, and eight in Cb, two
				// of which have no label.
				AkApplication.getStatistics().trackEvent("Ca", "ACa_1", "LACa_1_1");
				AkApplication.getStatistics().trackEvent("Ca", "ACa_1", "LACa_1_2");
				AkApplication.getStatistics().trackEvent("Ca", "ACa_1", "LACa_1_3");
				AkApplication.getStatistics().trackEvent("Ca", "ACa_2", "LACa_2_1");
				AkApplication.getStatistics().trackEvent("Ca", "ACa_2", "LACa_2_2");
				AkApplication.getStatistics().trackEvent("Ca", "ACa_2", "LACa_2_3");
				
				AkApplication.getStatistics().trackEvent("Cb", "ACb_1");
				AkApplication.getStatistics().trackEvent("Cb", "ACb_1", "LACb_1_1");
				AkApplication.getStatistics().trackEvent("Cb", "ACb_1", "LACb_1_2");
				AkApplication.getStatistics().trackEvent("Cb", "ACb_1", "LACb_1_3");
				AkApplication.getStatistics().trackEvent("Cb", "ACb_2");
				AkApplication.getStatistics().trackEvent("Cb", "ACb_2", "LACb_2_1");
				AkApplication.getStatistics().trackEvent("Cb", "ACb_2", "LACb_2_2");
				AkApplication.getStatistics().trackEvent("Cb", "ACb_2", "LACb_2_3");
			}
			
			break;
			
		case R.id.btn_test_bind_or_unbind:
			PhoneChangeRequest request = new PhoneChangeRequest(this);
			
			// Unbind is issued before bind on the same request object for the same demo account,
			// each with its own prompt callback.
			request.unbindPhone(new UnbindPromptCallback(this), "demo_user", "13800000000");
			request.bindPhone(new BindPromptCallback(this), "demo_user", "13800000000");
			
			break;
			
		case R.id.btn_test_baidu_lbs:
			startActivity(new Intent(this, DemoLBSLocationActivity.class));
			break;
		case R.id.btn_demo_gask_nearby:
			startActivity(new Intent(this, CityMainActivity.class));
			break;
		case R.id.btn_demo_select_contacts_activity:
			Intent params = new Intent(this, SelectUsersFromGaskContactsActivity.class);
			// The picker is capped at 4 selections, and its result returns to onActivityResult
			// under request 30007.
			params.putExtra("maxSelectCount", 4);
			startActivityForResult(params, 30007);
			break;

		}
	}
}
