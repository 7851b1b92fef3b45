/*
 * Applies the messages from ExchangedPrivilegeCallback to the goods list screen. A non-negative
 * what merges the entries and sets the list tag that GoodsListScrollListener checks: 1 after a
 * full page keeps paging possible, 3 after a short page stops it, and 4 marks an empty adapter.
 * what -1 and -2 reset the tag to 1 so a later scroll can retry, and show the etip text as a long
 * toast. Afterwards arg1, the request type, picks how the pull-to-refresh list is finished.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import java.util.Date;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.gask.util.StringUtils;

final class ExchangedPrivilegeHandler extends Handler {
    ExchangedPrivilegeHandler(Crm_MyGMallGoodsList examineCallback) {
        this.goodsList = examineCallback;
    }

    /**
     * 处理列表加载结果
     */
    @Override
    public void handleMessage(Message message) {
        String msg = null;
        if (message.what >= 0) {
            // The parsed list and request type go to mergeItems before the adapter is notified, so
            // the counts below include the new entries.
            Crm_MyGMallGoodsList.mergeItems(goodsList, message.obj, message.arg1);
            if (message.arg2 == 0) {
                // Fewer than 8 entries: tag 3 stops further paging and the footer bar is hidden.
                this.goodsList.listView.setTag(3);
                this.goodsList.goodsAdapter.notifyDataSetChanged();
                this.goodsList.footerText.setText(R.string.list_bottom_text);
                this.goodsList.footerBar.setVisibility(View.GONE);
            } else if (message.arg2 == 1) {
                // Exactly 8 entries: tag 1 lets the next scroll to the footer load another page.
                this.goodsList.listView.setTag(1);
                this.goodsList.goodsAdapter.notifyDataSetChanged();
                this.goodsList.footerText.setText(R.string.list_empty_text1);
                this.goodsList.footerBar.setVisibility(View.VISIBLE);
            }

            // This is checked after merging, so an empty reply on top of rows already loaded still
            // shows the list; only an empty adapter gets tag 4 and the empty message.
            if (this.goodsList.goodsAdapter.getCount() == 0) {
                this.goodsList.listView.setTag(4);
                this.goodsList.footerText.setText("");
                Crm_MyGMallGoodsList.showEmptyMessage(goodsList,
                        "还没有已兑换的特权信息");
            } else {
                Crm_MyGMallGoodsList.showList(goodsList);
            }
        } else if (message.what == -1) {
            this.goodsList.listView.setTag(1);
            this.goodsList.footerText.setText(R.string.list_error_text);
            msg = message.getData().getString("etip");
            if (!StringUtils.isEmpty(msg)) {
                Toast.makeText(goodsList, msg, Toast.LENGTH_LONG).show();
            }
        } else if (message.what == -2) {
            this.goodsList.listView.setTag(1);
            // -2 is what every failure path of ExchangedPrivilegeCallback sends; its etip text is
            // shown when not empty.
            this.goodsList.footerText.setText(R.string.list_error_text1);
            msg = message.getData().getString("etip");
            if (!StringUtils.isEmpty(msg)) {
                Toast.makeText(goodsList, msg, Toast.LENGTH_LONG).show();
            }
        }

        // The footer spinner is hidden for every message, whatever the result.
        this.goodsList.footerProgress.setVisibility(View.GONE);
        // Type 2, a pull refresh, completes with a last-updated label from the current date; 5 and
        // 11 complete without a label; 1 calls clickRefresh. Other values, such as 3 from scroll
        // paging, leave the list position alone.
        if (message.arg1 == 2) {
            StringBuilder lastUpdateText = (new StringBuilder())
                    .append(this.goodsList.getString(R.string.lastupdate_text))
                    .append((new Date()).toLocaleString());
            this.goodsList.listView
                    .onRefreshComplete(lastUpdateText.toString());
            this.goodsList.listView.setSelection(0);
            Crm_MyGMallGoodsList.showBottomBar(goodsList);
        } else if (message.arg1 == 5) {
            this.goodsList.listView.onRefreshComplete();
            this.goodsList.listView.setSelection(0);
            Crm_MyGMallGoodsList.showBottomBar(goodsList);
        } else if (message.arg1 == 1) {
            this.goodsList.listView.clickRefresh();
            Crm_MyGMallGoodsList.showBottomBar(goodsList);
        } else if (message.arg1 == 11) {
            this.goodsList.listView.onRefreshComplete();
            this.goodsList.listView.setSelection(0);
            Crm_MyGMallGoodsList.showBottomBar(goodsList);
        }
    }

    private final Crm_MyGMallGoodsList goodsList;
}
