/*
 * Lists the cached message types so the user can block or allow each one. toggleTypeShield moves a
 * type between the blocked and allowed maps of the cached settings and submits the whole settings
 * object; refresh closes the loading dialog, shows success or failure, and on success reloads the
 * list and re-reads the settings.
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

public class TXZMsgSetting_AppTypeSet extends TXZMsgCenterBaseActivity {
	private final static String tag = TXZMsgSetting_AppTypeSet.class.getSimpleName();
	AppTypeSetAdapter adapter;
	ListView listView;
	boolean selectAllFlag = false;
	MsgBlackWhiteList msgSettings = null;
	boolean changed = false;

	private Handler handler = new AppTypeSetHandler(this);

	/*
	 * 在两个消息类型列表之间移动指定类型，并提交新的设置
	 */
	static void toggleTypeShield(TXZMsgSetting_AppTypeSet set, int typeId) {
		// The edit works on the maps held by msgSettings directly, before any reply from the
		// server.
		MsgBlackWhiteList settings = set.msgSettings;
		if (settings.getBlockedTypes().containsKey(typeId)) {
			settings.getAllowedTypes().put(typeId, settings.getBlockedTypes().get(typeId));
			settings.getBlockedTypes().remove(Integer.valueOf(typeId));
		} else {
			// A type missing from both maps is added to the blocked map with a null value.
			settings.getBlockedTypes().put(typeId, settings.getAllowedTypes().get(typeId));
			settings.getAllowedTypes().remove(Integer.valueOf(typeId));
		}
		// The outcome returns through refresh as result code 2.
		set.submitMsgSettings(set, settings, true);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.msg_setting_apptype_set);

		// action_bar
		initBackOfActionBar();
		String title = "屏蔽消息类型";
		initTitleOfActionBar(title);
		msgSettings = AkApplication.appData.getMsgSettings();

		listView = (ListView) findViewById(R.id.expandable_listview);
		adapter = new AppTypeSetAdapter(this,
				AkApplication.appData.getAppTypeList(), handler);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AppTypeSetItemClickListener(this));
	}

	@Override
	public void refresh(Object... param) {
		super.refresh(param);
		closeLoading();
		int handlerType = Integer.parseInt(param[0].toString());
		if (AkApplication.getInstance().debug)
			Log.d(tag, "AkMsgSetting_AppTypeSet.refresh,handlertype"
					+ handlerType + ",content:" + param[1]);
		// Only "0" in the second parameter counts as success; anything else shows the retry
		// message and leaves the list as it was.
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
