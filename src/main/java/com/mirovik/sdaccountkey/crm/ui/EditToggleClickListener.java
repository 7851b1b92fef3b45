/*
 * Toggles the favourites list between its edit and normal states. The label text itself is the
 * state: "编辑" switches to "取消" and sets every item's active count to 0, and "取消" switches back and
 * sets it to 8, the value FavoritesCallback gives new items.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.view.View;
import android.widget.TextView;

import java.util.Iterator;

import com.mirovik.sdaccountkey.crm.model.StatisticsInfo;

/**
 * 在"编辑"和"取消"之间切换, 并更新收藏列表中每一项的显示状态
 */
final class EditToggleClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        TextView textView = this.likesList.confirmTextView;
        String textInfo = textView.getText().toString();
        if (textInfo.equals("编辑")) {
            this.likesList.confirmTextView.setText("取消");
            StatisticsInfo statisticsInfo;
            int setCount = 0;
            // The update clause runs after each body, so setActiveCount is applied to the item
            // that was just fetched; an empty list runs neither.
            for (Iterator iterator = this.likesList.items.iterator(); iterator
                    .hasNext(); statisticsInfo.setActiveCount(setCount)) {
                statisticsInfo = (StatisticsInfo) iterator.next();
            }

            // The adapter is notified after all items change, so the rows redraw once with the new
            // state.
            this.likesList.likesAdapter.notifyDataSetChanged();
        } else {
            this.likesList.confirmTextView.setText("编辑");
            StatisticsInfo statisticsInfo;
            // 8 restores the value that FavoritesCallback assigns to every parsed item.
            int setCount = 8;
            for (Iterator iterator = this.likesList.items.iterator(); iterator
                    .hasNext(); statisticsInfo.setActiveCount(setCount)) {
                statisticsInfo = (StatisticsInfo) iterator.next();
            }

            this.likesList.likesAdapter.notifyDataSetChanged();
        }
    }

    EditToggleClickListener(final Crm_MyGMallLikesList examineCallback) {
        this.likesList = examineCallback;
    }

    private final Crm_MyGMallLikesList likesList;
}
