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
 * 消息屏蔽页面，点此进入：按发件人屏蔽页面
 *
 */
public class TXZMsgSetting_AppSet extends TXZMsgCenterBaseActivity {

	final static String TAG = TXZMsgSetting_AppSet.class.getSimpleName();

	ListView listView;// 选取列表

	MsgBlockAdapter adapter;

	boolean loaded = false;
	boolean changed = false;
	MessageBundle settings = null;// 消息盒子的设置
	
	private Handler handler = new AppSetHandler(this);

	/**
	 * 在两个发件人集合之间移动指定发件人，并保存设置
	 */
	void toggleAppShield(int id) {
		// Moves id between the allowed and shielded sender maps, carrying its stored value along,
		// then saves. An id found in neither map is put into the shield map with a null value.
		MessageBundle current = settings;
		if (current.getTags().containsKey(id)) {
			current.getExtras().put(id, current.getTags().get(id));
			current.getTags().remove(Integer.valueOf(id));
		} else {
			current.getTags().put(id, current.getExtras().get(id));
			current.getExtras().remove(Integer.valueOf(id));
		}
		saveBlackWhiteList(current, true);
	}
	
	/***
	 * 初始化数据
	 * 
	 *
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.msgcenter_setting_block_segment_list);
		
		initBackOfActionBar();
		
		initTitleOfActionBar("屏蔽发件人");
		
		// The settings instance is edited in place by toggleAppShield. It is replaced from the cache
		// after a successful save, and a failed one restores the lists last saved.
		settings = AppConfigManager.getUserBlackWhite(this);// 获取消息设置
		
		listView = (ListView) findViewById(R.id.msg_setting_list);
		
		adapter = new MsgBlockAdapter(TXZMsgSetting_AppSet.this,
				AppConfigManager.getApps(this), handler);// 加载发件人列表
		
		listView.setAdapter(adapter);
		
		listView.setOnItemClickListener(new AppSetItemClickListener(TXZMsgSetting_AppSet.this));
	}

	@Override
	public void refresh(Object... params) {
		super.refresh(params);

		hideProgressDialog();

		int handlertype = Integer.parseInt(params[0].toString());

		if (AkApplication.getApp().debug) {
			Log.d(TAG, "AkMsgSetting_AppTypeSet.refresh,handlertype:" + handlertype + ",content:" + params[1]);
		}

		// Type 2 is the save result. params[1] "0" means success, after which the list and
		// settings are reloaded from the cache. Any other value restores the last saved sender lists.
		if (handlertype == 2) {// 保存设置值(已同步至服务器)

			if (params[1].toString().equals("0")) {
				Toast.makeText(TXZMsgSetting_AppSet.this, "设置成功", Toast.LENGTH_LONG).show();
				adapter.reload();
				adapter.notifyDataSetChanged();
				settings = AppConfigManager.getUserBlackWhite(this);
			} else {
				Toast.makeText(TXZMsgSetting_AppSet.this, "设置失败,稍候再试", Toast.LENGTH_LONG).show();
				restoreSavedSettings();
			}
		}

		// Type -1 carries an error message in params[1].
		if (handlertype == -1) {

			showErrorDialog(this, params[1].toString());
			restoreSavedSettings();
		}
	}

	/** The cached settings (edited in place) get back the sender lists last saved. */
	private void restoreSavedSettings() {
		MessageBundle saved = (MessageBundle) ObjectFileStore.load(this, "config_user_black_and_white.cache");
		if (saved != null) {
			settings.setTags(saved.getTags());
			settings.setExtras(saved.getExtras());
		}
	}
}
