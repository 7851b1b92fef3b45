/*
 * Applies the messages from FavoritesCallback to the favourites screen. A non-negative what merges
 * the items and sets the list tag read by FavoritesScrollListener: 1 after a full page of 8 keeps
 * paging on, 3 after a shorter page ends it, and 4 marks an empty adapter. what -1 and -2 set the
 * tag back to 1 so scrolling can retry, and toast the etip text. Finally arg1, the request type,
 * decides how the pull-to-refresh list is completed.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import java.util.Date;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.gask.util.StringUtils;

final class FavoritesHandler extends Handler {
    FavoritesHandler(Crm_MyGMallLikesList examineCallback) {
        this.likesList = examineCallback;
    }

    /**
     * 处理列表加载结果
     */
    @Override
    public void handleMessage(Message message) {
        String msg = null;
        if (message.what >= 0) {
            // mergeItems runs before the adapter is notified, so the getCount check below sees the
            // merged items.
            Crm_MyGMallLikesList.mergeItems(likesList, message.obj, message.arg1);
            if (message.arg2 == 0) {
                // A short page sets tag 3, so the scroll listener stops asking for more, and hides
                // the footer bar.
                this.likesList.listView.setTag(3);
                this.likesList.likesAdapter.notifyDataSetChanged();
                this.likesList.footerText.setText(R.string.list_bottom_text);
                this.likesList.footerBar.setVisibility(View.GONE);
            } else if (message.arg2 == 1) {
                // A full page keeps tag 1 and shows the footer, so the next scroll to the bottom
                // loads another page.
                this.likesList.listView.setTag(1);
                this.likesList.likesAdapter.notifyDataSetChanged();
                this.likesList.footerText.setText(R.string.list_empty_text1);
                this.likesList.footerBar.setVisibility(View.VISIBLE);
            }

            // Only an empty adapter after merging gets tag 4 and the empty message; an empty reply
            // on top of loaded rows keeps the list shown.
            if (this.likesList.likesAdapter.getCount() == 0) {
                this.likesList.listView.setTag(4);
                this.likesList.footerText.setText("");
                Crm_MyGMallLikesList.showEmptyMessage(likesList, "还没有收藏特权");
            } else {
                Crm_MyGMallLikesList.showList(likesList);
            }
        } else if (message.what == -1) {
            this.likesList.listView.setTag(1);
            this.likesList.footerText.setText(R.string.list_error_text);
            msg = message.getData().getString("etip");
            if (!StringUtils.isEmpty(msg)) {
                Toast.makeText(likesList, msg, Toast.LENGTH_LONG).show();
            }
        } else if (message.what == -2) {
            this.likesList.listView.setTag(1);
            // Every failure path of FavoritesCallback arrives here with what -2.
            this.likesList.footerText.setText(R.string.list_error_text1);
            msg = message.getData().getString("etip");
            if (!StringUtils.isEmpty(msg)) {
                Toast.makeText(likesList, msg, Toast.LENGTH_LONG).show();
            }
        }
        // The loading spinner in the footer is hidden on every message.
        this.likesList.footerProgress.setVisibility(View.GONE);
        // Type 2 completes the refresh with a last-updated label from the current date; 5 and 11
        // complete it without one; 1 calls clickRefresh. Type 3 from scroll paging matches none,
        // so the scroll position stays.
        if (message.arg1 == 2) {
            StringBuilder lastUpdateText = (new StringBuilder())
                    .append(this.likesList.getString(R.string.lastupdate_text))
                    .append((new Date()).toLocaleString());
            this.likesList.listView
                    .onRefreshComplete(lastUpdateText.toString());
            this.likesList.listView.setSelection(0);
            Crm_MyGMallLikesList.showBottomBar(likesList);
        } else if (message.arg1 == 5) {
            this.likesList.listView.onRefreshComplete();
            this.likesList.listView.setSelection(0);
            Crm_MyGMallLikesList.showBottomBar(likesList);
        } else if (message.arg1 == 1) {
            this.likesList.listView.clickRefresh();
            Crm_MyGMallLikesList.showBottomBar(likesList);
        } else if (message.arg1 == 11) {
            this.likesList.listView.onRefreshComplete();
            this.likesList.listView.setSelection(0);
            Crm_MyGMallLikesList.showBottomBar(likesList);
        }
    }

    private final Crm_MyGMallLikesList likesList;
}
