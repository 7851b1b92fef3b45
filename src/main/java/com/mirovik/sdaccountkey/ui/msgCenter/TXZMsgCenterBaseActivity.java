/*
 * Blocks senders and message types for the message-center screens that extend this class. To block
 * an app id or an app type id, the id is moved from the unblocked map to the blocked map of the
 * application-wide MsgBlackWhiteList, and the edited list is then sent through
 * AccountLoginManager. Each of these actions first shows the inherited loadiing progress dialog.
 * The early-exit paths close that dialog themselves, while the success paths leave it showing when
 * the request is sent. Sender blocking and block-status requests go straight to the manager, with
 * callbacks bound to this activity.
 */
package com.mirovik.sdaccountkey.ui.msgCenter;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.logic.msgcenter.AccountLoginManager;
import com.mirovik.sdaccountkey.logic.msgcenter.MsgBlackWhiteList;
import com.mirovik.sdaccountkey.ui.BaseWebviewActivity;

import java.util.Map;

public class TXZMsgCenterBaseActivity extends BaseWebviewActivity {
	private static final String logTag = TXZMsgCenterBaseActivity.class.getSimpleName();

	public final void setBlackWhiteListByAppId(Context paramContext,
			int paramInt) {
		// A new dialog replaces the field on every call, so loadiing only refers to the most
		// recent one.
		loadiing = new ProgressDialog(paramContext);
		loadiing.setMessage(getResources().getString(2131296566));
		loadiing.show();
		MsgBlackWhiteList localMsgBlackWhiteList = AkApplication.appData
				.getBlackWhiteList();
		if (AkApplication.getConfig().debugMode) {
			Log.d(logTag, "BaseActivity.SetBlackWhiteListByAppId,appId:"
					+ paramInt);
		}
		// With no list loaded there is nothing to edit, so the dialog is closed before the error
		// "setting failed, try again later" with code -2013 appears.
		if (localMsgBlackWhiteList == null) {
			closeLoading();
			showErrorDialog(paramContext, "设置失败,请稍后再试,错误码:-2013");
			return;

		}
		Map localMap1 = localMsgBlackWhiteList.getUnblockedAppIds();
		Map localMap2 = localMsgBlackWhiteList.getBlockedAppIds();
		// An id already in the blocked map ends the call with a notice that this sender is already
		// blocked, and no update request is sent.
		if (localMap2.containsKey(Integer.valueOf(paramInt))) {
			closeLoading();
			Toast.makeText(paramContext, "此发件人已处于屏蔽状态", Toast.LENGTH_LONG)
					.show();
			return;
		}
		// Both branches store the unblocked map's value for this key in the blocked map and then
		// drop the key from the unblocked map. For example, if appId 7 is unblocked, after this
		// step key 7 exists only in the blocked map.
		if (localMap1.containsKey(Integer.valueOf(paramInt))) {
			localMap2.put(Integer.valueOf(paramInt),
					localMap1.get(Integer.valueOf(paramInt)));
			localMap1.remove(Integer.valueOf(paramInt));
		} else {
			localMap2.put(Integer.valueOf(paramInt),
					localMap1.get(Integer.valueOf(paramInt)));
			localMap1.remove(Integer.valueOf(paramInt));
		}

		// The edited maps are written back to the shared list object. refreshBlackWhiteList is
		// passed false because this method has already shown its own dialog.
		localMsgBlackWhiteList.setBlockedAppIds(localMap2);
		localMsgBlackWhiteList.setUnblockedAppIds(localMap1);
		refreshBlackWhiteList(paramContext, localMsgBlackWhiteList, false);
	}

	public final void refreshBlackWhiteList(Context paramContext,
			MsgBlackWhiteList paramMsgBlackWhiteList, boolean paramBoolean) {
		// Only callers that have not opened a loading dialog pass true; the block-by-id paths in
		// this class pass false so a second dialog is not stacked.
		if (paramBoolean) {
			this.loadiing = new ProgressDialog(paramContext);
			this.loadiing.setMessage(getResources().getString(
					2131296566));
			this.loadiing.show();
		}
		AccountLoginManager.getInstance().updateBlackWhiteList(paramContext, new ApplyBlackWhiteListCallback(this), paramMsgBlackWhiteList);
	}

	public final void setBlackWhiteListBySender(Context paramContext,
			String paramString) {
		// No loading dialog is shown for this request; the sender string and an
		// ApplyBlackWhiteCallback bound to this activity go to the manager as they are.
		AccountLoginManager.getInstance().applySenderBlackWhite(paramContext,
				paramString, new ApplyBlackWhiteCallback(this));
	}

	/**
	 * 设置应用类型黑白名单
	 */
	public final void setBlackWhiteListByAppTypeId(Context paramContext,
			int paramInt) {
		// Does the same as setBlackWhiteListByAppId on the type-id maps, reporting error code
		// -2014 and an "already blocked" notice for the type.
		loadiing = new ProgressDialog(paramContext);
		loadiing.setMessage(getResources().getString(2131296566));
		loadiing.show();

		MsgBlackWhiteList localMsgBlackWhiteList = AkApplication.appData
				.getBlackWhiteList();

		if (AkApplication.getConfig().debugMode) Log.d(logTag, "BaseActivity.SetBlackWhiteListByAppTypeId,typeid:" + paramInt);

		if (localMsgBlackWhiteList == null) {
			closeLoading();
			showErrorDialog(paramContext, "设置失败,请稍后再试,错误码:-2014");
			return;
		}
		Map localMap1 = localMsgBlackWhiteList.getUnblockedTypeIds();
		Map localMap2 = localMsgBlackWhiteList.getBlockedTypeIds();
		if (localMap2.containsKey(Integer.valueOf(paramInt))) {
			closeLoading();
			Toast.makeText(paramContext, "此应用类型已处于屏蔽状态", Toast.LENGTH_LONG)
					.show();
			return;
		}
		// The int key is autoboxed to Integer here, so it matches the Integer.valueOf keys used in
		// the other calls.
		if (localMap1.containsKey(paramInt)) {
			localMap2.put(paramInt, localMap1.get(paramInt));
			localMap1.remove(Integer.valueOf(paramInt));
		} else {
			localMap2.put(paramInt, localMap1.get(paramInt));
			localMap1.remove(Integer.valueOf(paramInt));
		}
		localMsgBlackWhiteList.setBlockedTypeIds(localMap2);
		localMsgBlackWhiteList.setUnblockedTypeIds(localMap1);
		refreshBlackWhiteList(paramContext, localMsgBlackWhiteList, false);
	}

	/**
	 * Shows the loading dialog, then asks the manager to apply the block status for this id; the
	 * result goes to a MsgBlockCallback bound to this activity.
	 */
	public final void setBlockStatusById(Context paramContext, int paramInt) {
		loadiing = new ProgressDialog(paramContext);
		loadiing.setMessage(getResources().getString(2131296566));
		loadiing.show();
		AccountLoginManager.getInstance().applyBlockStatus(paramInt,
				new MsgBlockCallback(this));
	}
}
