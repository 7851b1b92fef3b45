/*
 * Test screen for the message manager. Its buttons fetch data, change the receive state, add
 * messages by id or from the newest list, fetch by id, and upgrade. Each click goes to a listener
 * that receives this activity. Results come back through refresh as a handler type in o[0].
 */
package com.mirovik.sdaccountkey.ui;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.base.PreferenceUtil;

public class AkMsgListActivity extends BaseActivity {
	@Override
	public final void refresh(Object... o) {
		super.refresh(o);
		hideProgressDialog();
		// o[0] must hold a decimal handler type; any other type is ignored here apart from the
		// base class handling.
		int handlertype = Integer.parseInt(o[0].toString());

		// Type 1 overwrites the state label with the source name for id "1", replacing the flag
		// text set in onCreate.
		if (handlertype == 1) {
			((TextView) findViewById(R.id.state)).setText(
					AkApplication.msgManager.getSourceName("1"));
		}

		if (handlertype == 101)
			Toast.makeText(this, "批量添加成功", Toast.LENGTH_LONG).show();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Once the layout is inflated, the state label first shows the stored net-down flag as
		// "true" or "false", which is true when nothing is stored.
		setContentView(R.layout.activity_bbs_msg_list);

		((TextView) findViewById(R.id.state))
				.setText(String.valueOf(PreferenceUtil.getBoolean("msg_setting_isnetdown",
						true)));
		((Button) findViewById(R.id.getdata))
				.setOnClickListener(new MsgListGetDataListener(this));
		((Button) findViewById(R.id.changestate))
				.setOnClickListener(new MsgListChangeStateListener(this));

		Button addbyid = (Button) findViewById(R.id.addbyid);
		Button addbynewestlist = (Button) findViewById(R.id.addnewestlist);

		addbyid.setOnClickListener(new MsgListAddByIdListener(this));
		addbynewestlist.setOnClickListener(new MsgListAddNewestListener(this));
		((Button) findViewById(R.id.getbyid))
				.setOnClickListener(new MsgListGetByIdListener(this));
		((Button) findViewById(R.id.upgrade))
				.setOnClickListener(new MsgListUpgradeListener(this));
	}
}
