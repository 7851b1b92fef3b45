/*
 * Applies messages from EventListCallback to the tracked-events screen. A non-negative what merges
 * obj through mergeEvents and sets the tag to 3. It then shows either the list or the no-events
 * error, depending on the adapter count. A what of -1 or -2 sets the tag to 1 and toasts any etip.
 * Afterwards arg1 decides how the refresh is finished.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.gask.util.StringUtils;

final class EventListHandler extends Handler {
	final CRM_EventListactivity activity;

	EventListHandler(CRM_EventListactivity ac) {
		this.activity = ac;
	}

	@Override
	public void handleMessage(Message msg) {
		// what 不小于 0 表示加载成功，其值为本次条目数
		if (msg.what >= 0) {
			CRM_EventListactivity.mergeEvents(activity, msg.obj, msg.arg1);
			activity.listView.setTag(3);
			activity.adapter.notifyDataSetChanged();
			// 列表为空状态
			if (activity.adapter.getCount() == 0) {
				activity.listView.setTag(4);
				CRM_EventListactivity.showError(activity, "还没有任何事件要跟踪噢");
			} else {
				CRM_EventListactivity.showList(activity);
			}
		} else if (msg.what == -1) {
			activity.listView.setTag(1);
			String etip = msg.getData().getString("etip");
			if (!StringUtils.isEmpty(etip)) {
				Toast.makeText(activity, etip, Toast.LENGTH_LONG).show();
			}
		} else if (msg.what == -2) { // 异常错误码
			activity.listView.setTag(1);
			String etip = msg.getData().getString("etip");
			if (!StringUtils.isEmpty(etip)) {
				Toast.makeText(activity, etip, Toast.LENGTH_LONG).show();
			}
		}
		// 完成刷新处理
		if (msg.arg1 == 2) {
			activity.listView.onRefreshComplete(activity.getString(R.string.ui_updateat) + (new java.util.Date()).toLocaleString());
			activity.listView.setSelection(0);
			activity.hideProgressDialog();
		} else if (msg.arg1 == 1) { 
			activity.listView.clickRefresh();
			activity.hideProgressDialog();
		} else if (msg.arg1 == 5) {
			activity.listView.onRefreshComplete();
			activity.listView.setSelection(0);
			activity.hideProgressDialog();
		} else if (msg.arg1 == 11) {
			activity.listView.onRefreshComplete();
			activity.listView.setSelection(0);
			activity.hideProgressDialog();
		}
	}
}
