/*
 * Lists the cached apps so the user can block or allow each sender. toggleAppShield moves an app
 * between the blocked and allowed maps of the cached settings and submits them; refresh then
 * reports the outcome and, on success, reloads the list and the settings.
 */
package com.mirovik.sdaccountkey.ui.msgCenter;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.ListView;
import android.widget.Toast;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.core.account.MsgBlackWhiteList;

public class TXZMsgSetting_AppSet extends TXZMsgCenterBaseActivity {
	final static String tag = TXZMsgSetting_AppSet.class.getSimpleName();
	ListView listView;
	AppSetAdapter adapter;
	boolean selectAllFlag = false;
	boolean changed = false;
	MsgBlackWhiteList msgSettings = null;

	private Handler handler = new AppSetHandler(this);

	/*
	 * 在两个发件人列表之间移动指定应用，并提交新的设置
	 */
	static void toggleAppShield(TXZMsgSetting_AppSet set, int appId) {
		// The maps of msgSettings are changed in place before submission; if the submit fails,
		// these edits are not rolled back here.
		MsgBlackWhiteList settings = set.msgSettings;
		if (settings.getBlockedApps().containsKey(appId)) {
			settings.getAllowedApps().put(appId, settings.getBlockedApps().get(appId));
			settings.getBlockedApps().remove(Integer.valueOf(appId));
		} else {
			// An id in neither map is moved here with a null value from the allowed map.
			settings.getBlockedApps().put(appId, settings.getAllowedApps().get(appId));
			settings.getAllowedApps().remove(Integer.valueOf(appId));
		}
		// The result comes back through refresh with result code 2.
		set.submitMsgSettings(set, settings, true);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.msg_setting_app_set);
		// action_bar
		initBackOfActionBar();
		String title = "屏蔽发件人";
		initTitleOfActionBar(title);
		msgSettings = AkApplication.appData.getMsgSettings();

		listView = (ListView) findViewById(R.id.expandable_listview);
		adapter = new AppSetAdapter(this, AkApplication.appData.getAppList(),
				handler);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AppSetItemClickListener(this));
	}

	@Override
	public void refresh(Object... param) {
		super.refresh(param);
		closeLoading();
		int handlerType = Integer.parseInt(param[0].toString());
		if (AkApplication.getInstance().debug)
			Log.d(tag, "AkMsgSetting_AppTypeSet.refresh,handlertype:"
					+ handlerType + ",content:" + param[1]);
		// Code 2 with "0" means success: the adapter reloads and msgSettings is read again so
		// later toggles start from the saved state.
		if (handlerType == 2) {
			if (param[1].toString().equals("0")) {
				Toast.makeText(this, "设置成功", Toast.LENGTH_LONG).show();
				adapter.reload();
				adapter.notifyDataSetChanged();
				msgSettings = AkApplication.appData.getMsgSettings();
			} else {
				Toast.makeText(this, "设置失败,稍候再试", Toast.LENGTH_LONG).show();
			}
		}
		if (handlerType == -1) {
			showErrorDialog(this, param[1].toString());
		}
	}
}
