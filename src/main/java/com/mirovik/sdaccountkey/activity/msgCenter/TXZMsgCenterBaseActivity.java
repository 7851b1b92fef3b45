/*
 * Base screen for the message-center activities. It blocks a sender or a message type by moving
 * its ID between a white-list map and a black-list map in the MessageBundle that AppConfigManager
 * holds, then sends the whole bundle through msgCenterApi.setRollSettings. It also wraps the API
 * calls that delete a message and load the app list, each with a callback that receives this
 * activity. msgCenterApi is created in onCreate, so every public method here needs onCreate to
 * have run first.
 */
package com.mirovik.sdaccountkey.activity.msgCenter;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseWebviewActivity;
import com.mirovik.sdaccountkey.api.account.MsgCenterApi;
import com.mirovik.sdaccountkey.data.model.MessageBundle;
import com.mirovik.sdaccountkey.util.config.AppConfigManager;

import java.util.HashMap;

/**
 * 消息盒基类
 *
 */
public class TXZMsgCenterBaseActivity extends BaseWebviewActivity {
	private static final String logTag = TXZMsgCenterBaseActivity.class.getSimpleName();
	/**
	 * Set in onCreate and read by every method below. Before that it is null.
	 */
	public MsgCenterApi msgCenterApi;

	/**
	 * 按发件人应用ID屏蔽消息
	 */
	public final void toggleBlockByAppId(Context context, final int appId) {
		// The loading dialog opens first. Each early return below must hide it. The success path
		// leaves it open while the request is in flight.
		showDialogLoading(getString(R.string.txt_waiting_left));
		MessageBundle mb = AppConfigManager.getUserBlackWhite(context);
		if (AkApplication.getSettings().debugMode) {
			Log.d(logTag, "BaseActivity.SetBlackWhiteListByAppId,appId:"
					+ appId);
		}
		if (mb == null) {
			hideProgressDialog();
			showErrorDialog(context, "设置失败,请稍后再试,错误码:-2013");
			return;
		}

		// Here extras holds the sender white list and tags holds the sender black list, both keyed
		// by app ID. For example, appId 7 with value 3 in extras moves to tags with value 3 and
		// leaves extras. An ID found in neither map goes into tags with a null value.
		HashMap<Integer, Integer> tags = mb.getExtras();
		HashMap<Integer, Integer> blackTags = mb.getTags();

		// Blocking an ID that is already blocked sends no request and only shows a toast.
		if (blackTags.containsKey(appId)) {// 已经在黑名单中
			hideProgressDialog();
			Toast.makeText(context, "此发件人已处于屏蔽状态", Toast.LENGTH_LONG).show();
			return;
		}
		//在白名单中，改为在黑名单中，从白名单删除
		if (tags.containsKey(appId)) {
			// The white-list value is carried over, so the entry keeps its data when it changes
			// lists.
			blackTags.put(appId, tags.get(appId));
			tags.remove(appId);
		} else {//不在任一名单中，加入黑名单
			blackTags.put(appId, null);
		}

		mb.setTags(blackTags);
		mb.setExtras(tags);
		// hasDlg is false because the loading dialog was already shown at the start of this
		// method.
		saveBlackWhiteList(mb,false);
	}

	/**
	 * 保存黑白名单设置
	 *
	 * @param bundle
	 */
	public final void saveBlackWhiteList(MessageBundle bundle, boolean hasDlg) {
		// Callers pass true only when they have not already opened the loading dialog themselves.
		if (hasDlg)
			showDialogLoading(getString(R.string.txt_waiting_left));
		msgCenterApi.setRollSettings(bundle, new MsgStatusCallback(this));
	}

	/**
	 * 将某个Message删除
	 *
	 * @param oid
	 */
	public final void blockSender(String oid) {
		// Asks the server to delete the message with this oid. The result goes to
		// MsgResultCallback2.
		msgCenterApi.deleteMessageByOid(oid, new MsgResultCallback2(this));
	}

	public final void loadMsgCenter() {
		showDialogLoading(getString(R.string.txt_waiting_left));
		// Requests the app list. The loading dialog stays up until the callback handles the
		// result.
		msgCenterApi.loadAppList(new ResultHandlerCallback(this));
	}

	/**
	 * 按应用类型屏蔽消息
	 */
	public final void toggleBlockByAppTypeId(Context context, final int typeId) {
		showDialogLoading(getString(R.string.txt_waiting_left));
		MessageBundle mb = AppConfigManager.getUserBlackWhite(context);
		if (AkApplication.getSettings().debugMode) {
			Log.d(logTag,
					"BaseActivity.SetBlackWhiteListByAppTypeId,typeid:"
							+ typeId);
		}
		if (mb == null) {
			hideProgressDialog();
			showErrorDialog(context, "设置失败,请稍后再试,错误码:-2014");
			return;
		}

		// Same move as toggleBlockByAppId, but on the type maps: params is the white list and
		// attributes is the black list, keyed by type ID.
		HashMap<Integer, Integer> tags = mb.getParams();
		HashMap<Integer, Integer> blackTags = mb.getAttributes();
		if (blackTags.containsKey(typeId)) {// 已经在黑名单中
			hideProgressDialog();
			Toast.makeText(context, "此应用类型已处于屏蔽状态", Toast.LENGTH_LONG).show();
			return;
		}
		//从白名单中删除，变成在黑名单中
		if (tags.containsKey(typeId)) {
			blackTags.put(typeId, tags.get(typeId));
			tags.remove(typeId);
		} else {//不在任一名单中，加入黑名单
			blackTags.put(typeId, null);
		}

		mb.setAttributes(blackTags);
		mb.setParams(tags);
		saveBlackWhiteList(mb, false);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Created only after super.onCreate, so the API gets a fully created activity as its
		// context.
		msgCenterApi = new MsgCenterApi(this);
	}
}
