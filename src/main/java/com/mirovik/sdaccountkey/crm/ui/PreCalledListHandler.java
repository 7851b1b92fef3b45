/*
 * Applies list results on the UI side. Messages with what 0 or more update the list and set the
 * list view's tag to 1 when more pages may follow, 3 when not, and 4 when the list ends empty.
 * Messages -1 and -2 reset the tag to 1 so a later scroll can retry. Afterwards arg1, the request
 * type, decides how the refresh ends.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import java.util.Date;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.gask.util.StringUtils;

final class PreCalledListHandler extends Handler {
	final CRM_PreCalledBigClientList list;
	PreCalledListHandler(CRM_PreCalledBigClientList list){
		this.list=list;
	}
	@Override
	public void handleMessage(Message msg) {
		if (msg.what >= 0) {
			list.updateList(msg.obj, msg.arg1);
			// 判断是否还有更多页
			if (msg.arg2 == 0) {
				list.listView.setTag(3);
				list.adapter.notifyDataSetChanged();
				list.footerText.setText(R.string.list_footer_nodata);
				list.footerLoadingLayout.setVisibility(View.GONE);
			} else if (msg.arg2 == 1) {
				list.listView.setTag(1);
				list.adapter.notifyDataSetChanged();
				list.footerText.setText(R.string.list_footer_more);
				list.footerLoadingLayout.setVisibility(View.VISIBLE);
			}
			// Runs after the tag is set above, so an empty list overrides tag 3 or 1 with 4.
			if(list.adapter.getCount()==0){
				list.listView.setTag(4);
				list.footerText.setText("");//重置
				list.showEmpty("还没有预约记录");
			}else{
				list.hideEmpty();
			}
		} else if (msg.what == -1) {
			list.listView.setTag(1);
			list.footerText.setText(R.string.list_footer_failed);
			String ex = msg.getData().getString("etip");
			if (!StringUtils.isEmpty(ex))
				Toast.makeText(list, ex, Toast.LENGTH_LONG).show();
		} else if (msg.what == -2) {
			list.listView.setTag(1);
			list.footerText.setText(R.string.list_footer_unavailable);
			String ex = msg.getData().getString("etip");
			if (!StringUtils.isEmpty(ex)) 
				Toast.makeText(list, ex, Toast.LENGTH_LONG).show();
		}
		
		list.footerProgress.setVisibility(View.GONE);
		// Type 2 comes from pull to refresh and gets the last-updated text, while type 3, from
		// scrolling to the footer, needs nothing beyond the hidden progress bar.
		if (msg.arg1 == 2) {
			list.listView.onRefreshComplete(list.getString(R.string.pull_to_refresh_updated) + new Date().toLocaleString());
			list.listView.setSelection(0);
			list.hideProgressDialog();
		} else if (msg.arg1 == 5) {
			list.listView.onRefreshComplete();
			list.listView.setSelection(0);
			list.hideProgressDialog();
		} else if (msg.arg1 == 1) {
			list.listView.clickRefresh();
			list.hideProgressDialog();
		}else if(msg.arg1 == 11)
		{
			list.listView.onRefreshComplete();
			list.listView.setSelection(0);
			list.hideProgressDialog();
		}
	}
}
