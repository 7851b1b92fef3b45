/*
 * Shows one booking request. onCreate reads Id, role and account from the intent extras, binds the
 * views, asks CrmRequestApi for the details and shows a loading dialog. refresh overrides
 * BaseActivity's version. It takes a UserDetail at params[1], fills the fields and hides the
 * dialog. Role and account come from the extras, not from the reply.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.crm.model.UserDetail;
import com.mirovik.sdaccountkey.crm.service.CrmRequestApi;

import java.util.ArrayList;
import java.util.List;

public class CRM_PreCalledBigClientDetail extends BaseActivity{
	/**
	 * Replaced in onCreate by the Id extra, which is null if that extra is absent.
	 */
	String bookingId = "0";
	ListView companionList;
	private TextView accountView,phoneView,dateView,statusView,roleView,remarkView;
	private RelativeLayout emptyLayout;
	private String role="",account="";
	List items;
	
	/**
	 * Sets the height to 34 dp per entry in items, rounding to whole pixels before multiplying.
	 * Example: at density 1.5 each row is 51 px, so 4 items give 204 px. It uses items.size(), not
	 * the adapter's count, and does nothing when no adapter is set.
	 */
	public final void adjustListHeight(ListView listView)
    {
    	if (listView.getAdapter()!=null){
    		ViewGroup.LayoutParams lp = listView.getLayoutParams();
    		lp.height = (int)(34*getmDisplayMetrics().density)*items.size();
    		listView.setLayoutParams(lp);        	
    	}
    }
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.crm_precallartie_detail);

		// getExtras() returns null for an intent without extras, so this screen needs them to
		// start.
		Bundle bundle = getIntent().getExtras();
		bookingId = bundle.getString("Id");
		role = bundle.getString("role");
		account = bundle.getString("account");
		initTitleOfActionBar("预约详情");
		initBackOfActionBar();
		accountView = (TextView) findViewById(R.id.precallanc_detail_account);
		phoneView = (TextView) findViewById(R.id.precallanc_detail_phone);
		dateView = (TextView) findViewById(R.id.precallanc_detail_date);
		statusView = (TextView) findViewById(R.id.precallanc_detail_statue_text);
		roleView= (TextView) findViewById(R.id.precallneed_detail_role);

		remarkView = (TextView) findViewById(R.id.precallneed_detail_remark_content);
		companionList = (ListView)findViewById(R.id.precallneed_detail_companion_list);
		emptyLayout = (RelativeLayout)findViewById(R.id.emp_layout);
		items = new ArrayList();
		// The reply goes to detailCallback, which is built at construction.
		new CrmRequestApi(this).queryRequestDetails(bookingId, detailCallback);
		emptyLayout.setVisibility(View.GONE);
		showDialogLoading("预约详情加载中....");
	}
	
	com.a.b.c detailCallback = new PreCalledDetailCallback(this);

	@Override
	protected void refresh(Object... params) {
		super.refresh(params);
		// params[0] is not read, and a non-UserDetail at params[1] throws on the cast. The getters
		// do not match their views: the phone comes from getVip, the status from getQuestion and
		// the remark from getGuild.
		UserDetail entity = (UserDetail) params[1];
		accountView.setText(account);
		phoneView.setText(entity.getVip());
		statusView.setText(entity.getQuestion());
		dateView.setText(entity.getCreateTime());
		remarkView.setText(entity.getGuild());

		roleView.setText(role);

		emptyLayout.setVisibility(View.GONE);
		hideDialog();
	}
}
