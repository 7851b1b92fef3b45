/*
 * Applies Messages shaped like those GoodsListCallback builds to Crm_GMallGoodsList. A
 * non-negative what passes obj to updateGoodsList and sets the footer and list tag from arg2. A
 * what of -1 or -2 sets an error footer and toasts any etip. Afterwards, arg1 decides how the
 * pull-to-refresh list completes and whether the bottom layout is shown.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import java.util.Date;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.gask.util.StringUtils;

/**
 * 业务处理器
 */
final class GoodsListHandler extends Handler {
   /**
    * crm游戏商城商品列表信息列表
    */
   final Crm_GMallGoodsList listActivity;

   GoodsListHandler(Crm_GMallGoodsList listActivity) {
      this.listActivity = listActivity;
   }

   @Override
   public void handleMessage(Message message) {
      // For example, 8 items from GoodsListCallback arrive with arg2 1, giving tag 1 and a visible
      // footer with the "more" text. Fewer items arrive with arg2 0, giving tag 3 and a hidden
      // footer.
      if (message.what >= 0) {

         Crm_GMallGoodsList.updateGoodsList(listActivity, message.obj, message.arg1);
         if (message.arg2 == 0) {
            listActivity.goodsListView.setTag(3);
            listActivity.goodsAdapter.notifyDataSetChanged();
            listActivity.footerText.setText(R.string.list_footerview_nomoredata);
            listActivity.footerLayout.setVisibility(View.GONE);
         } else if (message.arg2 == 1) {
            listActivity.goodsListView.setTag(1);
            listActivity.goodsAdapter.notifyDataSetChanged();
            listActivity.footerText.setText(R.string.list_footerview_more);
            listActivity.footerLayout.setVisibility(View.VISIBLE);
         }
         // Checked after updateGoodsList, so an empty adapter overrides the tag with 4 and shows
         // the empty message even when arg2 was 1.
         if (listActivity.goodsAdapter.getCount() == 0) {
            listActivity.goodsListView.setTag(4);
            listActivity.footerText.setText("");
            Crm_GMallGoodsList.displayEmptyMessage(listActivity, "还没有商品信息");
         } else {
            Crm_GMallGoodsList.showGoodsList(listActivity);
         }
      } else if (message.what == -1) {
         listActivity.goodsListView.setTag(1);
         listActivity.footerText.setText(R.string.list_footerview_refresh);
         String etip = message.getData().getString("etip");
         if (!StringUtils.isEmpty(etip)) {
            Toast.makeText(listActivity, etip, Toast.LENGTH_LONG).show();
         }
      } else if (message.what == -2) {
         // -2 differs from -1 only in the footer text it sets.
         listActivity.goodsListView.setTag(1);
         listActivity.footerText.setText(R.string.list_footerview_network_error);
         String etip = message.getData().getString("etip");
         if (!StringUtils.isEmpty(etip)) {
            Toast.makeText(listActivity, etip, Toast.LENGTH_LONG).show();
         }
      }
      // The footer spinner is hidden for every message, success or error, before arg1 is handled.
      listActivity.footerProgress.setVisibility(View.GONE);
      if (message.arg1 == 2) {
         // Only arg1 2 passes the refresh string plus the current local time to onRefreshComplete.
         // An arg1 other than 1, 2, 5 or 11 leaves the list's refresh state alone.
         listActivity.goodsListView.onRefreshComplete(listActivity.getString(R.string.pull_to_refresh_update) + new Date().toLocaleString());
         listActivity.goodsListView.setSelection(0);
         Crm_GMallGoodsList.showBottomLayout(listActivity);
      } else if (message.arg1 == 5) {
         listActivity.goodsListView.onRefreshComplete();
         listActivity.goodsListView.setSelection(0);
         Crm_GMallGoodsList.showBottomLayout(listActivity);
      } else if (message.arg1 == 1) {
         listActivity.goodsListView.clickRefresh();
         Crm_GMallGoodsList.showBottomLayout(listActivity);
      } else if (message.arg1 == 11) {
         listActivity.goodsListView.onRefreshComplete();
         listActivity.goodsListView.setSelection(0);
         Crm_GMallGoodsList.showBottomLayout(listActivity);
      }
   }
}
