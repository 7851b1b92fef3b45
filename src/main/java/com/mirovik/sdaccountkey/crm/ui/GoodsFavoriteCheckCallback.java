/*
 * Reads the favorite-status reply for the goods detail screen. On status "200" with an empty data
 * array, it turns the action-bar confirm view into a 收藏 button wired to FavoriteClickListener.
 * Other statuses toast the server message, and the progress dialog closes on every path.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 数据加载回调
 */
final class GoodsFavoriteCheckCallback extends com.a.b.c {
   /**
    * crm游戏商城商品详情信息界面
    */
   final Crm_GMallGoodsDetail detailActivity;

   GoodsFavoriteCheckCallback(Crm_GMallGoodsDetail detailActivity) {
      this.detailActivity = detailActivity;
   }

   @Override
   public void a(String url, Object obj, com.a.b.d responseInfo) {
      JSONObject callback = (JSONObject) obj;
      try {
         // The array is read before the status check, so a reply without a data array shows the
         // generic error toast.
         JSONArray arrays = callback.getJSONArray("data");
         if (callback.getString("status").equals("200")) {
            // 未收藏，显示收藏按钮
            if (arrays.length() == 0) {
               detailActivity.initConfirmOfActionBar();
               detailActivity.confirmTextView.setText("收藏");
               // Passing this lets FavoriteClickListener and FavoriteAddCallback reach
               // detailActivity through collectCheck.
               detailActivity.confirmTextView.setOnClickListener(new FavoriteClickListener(this));
            }
         } else {
            Toast.makeText(detailActivity, callback.getString("message"), Toast.LENGTH_SHORT).show();
         }
      } catch (Exception e) {
         Toast.makeText(detailActivity, "访问服务器出现异常，请稍后再试！", Toast.LENGTH_SHORT).show();
      } finally {
         detailActivity.hideProgressDialog();
      }
   }
}
