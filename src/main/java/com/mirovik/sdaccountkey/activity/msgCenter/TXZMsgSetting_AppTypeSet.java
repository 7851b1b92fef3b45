package com.mirovik.sdaccountkey.activity.msgCenter;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.ListView;
import android.widget.Toast;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.data.model.MessageBundle;
import com.mirovik.sdaccountkey.util.config.AppConfigManager;
import com.quararex.whq.android.util.cache.ObjectFileStore;

/**
 * 消息设置，点击按消息类型屏蔽，屏蔽方式的选择
 *
 */
public class TXZMsgSetting_AppTypeSet extends TXZMsgCenterBaseActivity {

	private static final String TAG = TXZMsgSetting_AppTypeSet.class.getSimpleName();

	ListView listView;

	MsgSettingAdapter adapter;

	boolean loaded = false;
	MessageBundle settings = null;// 消息盒子的设置
	boolean changed = false;
	
	private Handler handler = new AppTypeSetHandler(this);

	/**
	 * 在两个消息类型集合之间移动指定类型，并保存设置
	 */
	void toggleAppTypeShield(int id) {
		// Moves id between the allowed and shielded type maps, keeping its stored value, then
		// saves. An id in neither map ends up shielded with a null value.
		MessageBundle current = settings;
		if (current.getAttributes().containsKey(id)) {
			current.getParams().put(id, current.getAttributes().get(id));
			current.getAttributes().remove(Integer.valueOf(id));
		} else {
			current.getAttributes().put(id, current.getParams().get(id));
			current.getParams().remove(Integer.valueOf(id));
		}
		saveBlackWhiteList(current, true);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.msgcenter_setting_block_type_list);
		
		initBackOfActionBar();

		initTitleOfActionBar("屏蔽消息类型");
		
		// This instance is changed in place by toggleAppTypeShield, and is re-read from the cache
		// after a successful save; a failed one restores the lists last saved.
		settings = AppConfigManager.getUserBlackWhite(this);// 读取消息设置
		
		listView = (ListView) findViewById(R.id.msg_setting_list);

		adapter = new MsgSettingAdapter(TXZMsgSetting_AppTypeSet.this,
				AppConfigManager.getAppTypeNames(this), handler);
		
		listView.setAdapter(adapter);
		
		listView.setOnItemClickListener(new AppTypeSetItemClickListener(TXZMsgSetting_AppTypeSet.this));
	}

	@Override
	public void refresh(Object... params) {
		super.refresh(params);

		hideProgressDialog();
		int handlertype = Integer.parseInt(params[0].toString());
		if (AkApplication.getApp().debug) {
			Log.d(TAG, "AkMsgSetting_AppTypeSet.refresh,handlertype" + handlertype + ",content:" + params[1]);
		}

		// Type 2 reports the save. Only "0" in params[1] counts as success and triggers reloading
		// the adapter and settings. Otherwise a failure toast is shown and the type lists last saved are restored.
		if (handlertype == 2) {// 保存设置值(已同步至服务器)
			if (params[1].toString().equals("0")) {// 设置成功
				Toast.makeText(TXZMsgSetting_AppTypeSet.this, "设置成功", Toast.LENGTH_LONG).show();
				adapter.reload();
				adapter.notifyDataSetChanged();
				settings = AppConfigManager.getUserBlackWhite(this);
			} else {
				Toast.makeText(TXZMsgSetting_AppTypeSet.this, "设置失败,稍候再试", Toast.LENGTH_LONG).show();
				restoreSavedSettings();

			}
		}

		if (handlertype == -1) {// 返回错误信息
			showErrorDialog(this, params[1].toString());
			restoreSavedSettings();
		}
	}

	/** The cached settings (edited in place) get back the type lists last saved. */
	private void restoreSavedSettings() {
		MessageBundle saved = (MessageBundle) ObjectFileStore.load(this, "config_user_black_and_white.cache");
		if (saved != null) {
			settings.setAttributes(saved.getAttributes());
			settings.setParams(saved.getParams());
		}
	}
}
