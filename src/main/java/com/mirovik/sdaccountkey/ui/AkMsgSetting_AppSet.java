/*
 * Lists the apps from the message manager so the user can set which apps may send messages. Taps
 * go to AppSettingItemClickListener. Results come back through refresh: a type 2 result of "0"
 * reloads the adapter and takes a fresh copy of the app settings, and type -1 shows an error
 * dialog.
 */
package com.mirovik.sdaccountkey.ui;

import android.os.Bundle;
import android.util.Log;
import android.widget.ListView;
import android.widget.Toast;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.base.AccountInfoUtil;
import com.mirovik.sdaccountkey.data.AppSettings;

/**
 * The flags and settings are shared with the adapter and the item click listener, which receive
 * this activity.
 */
public class AkMsgSetting_AppSet extends BaseActivity {
	AppSettingAdapter adapter;
	ListView listView;

	boolean checkedFlag = false;
	boolean checkedFlag2 = false;
	AppSettings settings = null;

	@Override
	public final void refresh(Object... o) {
		super.refresh(o);
		hideProgressDialog();
		int handlertype = Integer.parseInt(o[0].toString());
		if (AccountInfoUtil.isDebug())
			Log.d("BaseActivity",
					"AkMsgSetting_AppTypeSet.refresh,handlertype:"
							+ handlertype + ",content:" + o[1]);
		if (handlertype == 2) {
			if (o[1].toString().equals("0")) {
				Toast.makeText(this, "设置成功", Toast.LENGTH_LONG).show();

				// The adapter is reloaded before notifyDataSetChanged so the list redraws from the
				// updated data and not the old rows.
				adapter.reload();
				adapter.notifyDataSetChanged();
				// settings is read again after a success, so later taps work from the
				// server-accepted state.
				settings = AkApplication.msgManager.getAppSettings();
			} else {
				Toast.makeText(this, "设置失败,稍候再试", Toast.LENGTH_LONG).show();
			}
		}

		if (handlertype == -1) {
			showErrorDialog(this, o[1].toString());
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_bbs_appkind_new);

		((AkBackTitleBar) findViewById(R.id.actionbar)).initviewWithActivityandTitle(getString(R.string.akmsg_app_setting),this);

		settings = AkApplication.msgManager.getAppSettings();
		listView = (ListView) findViewById(R.id.listView);
		adapter = new AppSettingAdapter(this, AkApplication.msgManager.getAppList());
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AppSettingItemClickListener(this));
	}
}
