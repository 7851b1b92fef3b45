/*
 * Handles the add-favorite reply for the goods detail screen, which it reaches through
 * FavoriteClickListener and its GoodsFavoriteCheckCallback. It closes the progress dialog before
 * reading the reply. Then, on an integer status of 200, it hides the favorite hint image and the
 * collect button and shows a success toast.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.mirovik.sdaccountkey.R;

import org.json.JSONObject;

/**
 * 数据加载回调
 */
final class FavoriteAddCallback extends com.a.b.c {
   /**
    * 商品收藏事件监听器
    */
   final FavoriteClickListener favoriteClick;

   FavoriteAddCallback(FavoriteClickListener favoriteClick) {
      this.favoriteClick = favoriteClick;
   }

   @Override
   public void a(String url, Object obj, com.a.b.d responseInfo) {
      JSONObject callback = (JSONObject) obj;
      // 关闭Dialog
      favoriteClick.collectCheck.detailActivity.hideProgressDialog();
      try {
         if (callback.getInt("status") == 200) {
            ImageView capture = (ImageView) favoriteClick.collectCheck.detailActivity.findViewById(R.id.vip_gift_img_favorite_toast);
            if (capture != null) {
               capture.setVisibility(View.GONE);
            }
            // 隐藏掉收藏按钮
            favoriteClick.collectCheck.detailActivity.confirmTextView.setVisibility(View.GONE);
            Toast.makeText(favoriteClick.collectCheck.detailActivity, "收藏成功！", Toast.LENGTH_SHORT).show();
         }
      } catch (Exception e) {
         // Reached when status is missing or not an int; a status that is any other integer shows
         // no message at all.
         Toast.makeText(favoriteClick.collectCheck.detailActivity, "收藏失败，请稍后再试！", Toast.LENGTH_SHORT).show();
      }
   }
}
