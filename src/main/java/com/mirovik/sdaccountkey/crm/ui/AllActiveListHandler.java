/*
 * Applies messages from AllActiveListCallback to the active-events list screen on the handler's
 * thread. A non-negative what merges obj into the activity through mergeActives, sets the list tag
 * and footer from arg2, and then shows either the empty state or the list. A what of -1 or -2
 * resets the tag to 1, sets a timeout or error footer text and toasts any etip. Afterwards the
 * footer spinner is hidden and arg1 decides how the list's refresh is finished.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.gask.util.StringUtils;

final class AllActiveListHandler extends Handler {
	final CRM_AllActiveList activity;

	AllActiveListHandler(CRM_AllActiveList ac) {
		this.activity = ac;
	}

	@Override
	public void handleMessage(Message msg) {
		// what 不小于 0 表示加载成功，其值为本次条目数
		if (msg.what >= 0) {
			CRM_AllActiveList.mergeActives(activity, msg.obj, msg.arg1);
			if (msg.arg2 == 0) { // 没有更多记录
				// The tag is the paging state read by AllActiveListScrollListener: 3 means no more
				// pages, 1 means another page may be loaded, 2 is set while a load runs, and 4
				// marks an empty list.
				activity.listView.setTag(3);
				activity.adapter.notifyDataSetChanged();
				activity.footerText.setText(R.string.ui_no_more_load);
				activity.footerLayout.setVisibility(View.GONE);
			} else if (msg.arg2 == 1) { // 载入完成，但可能还有记录
				activity.listView.setTag(1);
				activity.adapter.notifyDataSetChanged();
				activity.footerText.setText(R.string.ui_loadmore);
				activity.footerLayout.setVisibility(View.VISIBLE);
			}
			// 列表为空状态
			if (activity.adapter.getCount() == 0) {
				// This is checked after the merge, so a load-more that adds nothing to a non-empty
				// list still shows the list. Only a list with no items at all reaches tag 4.
				activity.listView.setTag(4);
				activity.footerText.setText("");
				activity.showEmptyState("近期无活动");
			} else {
				CRM_AllActiveList.showList(activity);
			}
		} else if (msg.what == -1) {
			// Resetting the tag to 1 lets the next scroll to the bottom retry the load.
			activity.listView.setTag(1);
			activity.footerText.setText(R.string.ui_timeout_loaded);
			String etip = msg.getData().getString("etip");
			if (!StringUtils.isEmpty(etip)) {
				Toast.makeText(activity, etip, Toast.LENGTH_LONG).show();
			}
		} else if (msg.what == -2) { // 异常错误码
			activity.listView.setTag(1);
			activity.footerText.setText(R.string.ui_error_loaded);
			String etip = msg.getData().getString("etip");
			if (!StringUtils.isEmpty(etip)) {
				Toast.makeText(activity, etip, Toast.LENGTH_LONG).show();
			}
		}
		activity.footerProgress.setVisibility(View.GONE);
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
