/*
 * Applies messages from the activity-list load to the screen. When what is zero or more, obj is
 * merged with arg1 as the action and arg2 picks the footer; -1 and -2 set a failure footer and
 * toast the etip text. The list view's tag records the load state that MyActiveListScrollListener
 * reads: 1 lets scrolling fetch the next page, 3 follows a short last page and 4 an empty list.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.gask.util.StringUtils;

import java.util.Date;

/**
 * 我的活动列表的handler
 * 
 * 
 */
final class MyActiveListHandler extends Handler {

    private final CRM_MyActiveList list;

    MyActiveListHandler(CRM_MyActiveList list) {
        this.list = list;

    }

    @Override
    public void handleMessage(Message message) {
        if (message.what >= 0) {
            list.updateList(message.obj, message.arg1);

            if (message.arg2 == 0) {
                list.listView.setTag(3);
                list.adapter.notifyDataSetChanged();
                list.footerText.setText(R.string.crm_accountlist_footer_tip);
                list.footerLoadingLayout.setVisibility(View.GONE);
            } else if (message.arg2 == 1) {
                list.listView.setTag(1);
                list.adapter.notifyDataSetChanged();
                list.footerText
                        .setText(R.string.crm_accountlist_footer_tip_loading);
                list.footerLoadingLayout.setVisibility(View.VISIBLE);
            }

            // This check runs after the footer update, so an empty adapter overrides tag 3 or 1
            // with 4, which stops further scroll loads.
            if (list.adapter.getCount() == 0) {
                list.listView.setTag(4);
                list.footerText.setText("");
                list.showEmpty("还没有参加记录");
            } else {
                list.hideEmpty();
            }
        } else if (message.what == -1) {
            // Failures set the tag back to 1, so the next scroll to the footer retries the
            // request.
            list.listView.setTag(1);
            list.footerText.setText(R.string.crm_accountlist_no_data);
            // 提示数据加载的错误
            String tip = message.getData().getString("etip");
            if (!StringUtils.isEmpty(tip)) {
                Toast.makeText(list, tip, Toast.LENGTH_LONG)
                        .show();
            }
        } else if (message.what == -2) {
            list.listView.setTag(1);
            list.footerText
                    .setText(R.string.crm_accountlist_no_data_forfail);
            // 提示数据加载的错误
            String tip = message.getData().getString("etip");
            if (!StringUtils.isEmpty(tip)) {
                Toast.makeText(list, tip, Toast.LENGTH_LONG)
                        .show();
            }
        }

        // The footer spinner is hidden for every message, whatever its what value.
        list.footerProgress.setVisibility(View.GONE);

        // complete
        if (message.arg1 == 2) {
            // 刷新完成
            list.listView
                    .onRefreshComplete(list
                            .getString(R.string.crm_accountlist_refresh_label)
                            + new Date().toLocaleString());
            // Actions 2, 5 and 11 close the refresh header and jump to the first row, and only
            // action 2 adds the refresh label with the current time. Action 1 calls clickRefresh
            // instead, and other actions such as 3 leave the header and the progress dialog alone.
            list.listView.setSelection(0);
            list.hideProgressDialog();
        } else if (message.arg1 == 5) {
            list.listView.onRefreshComplete();
            list.listView.setSelection(0);
            list.hideProgressDialog();
        } else if (message.arg1 == 1) {
            list.listView.clickRefresh();
            list.hideProgressDialog();
        } else if (message.arg1 == 11) {
            list.listView.onRefreshComplete();
            list.listView.setSelection(0);
            list.hideProgressDialog();
        }

    }

}
