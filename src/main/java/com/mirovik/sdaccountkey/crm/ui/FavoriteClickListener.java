/*
 * Click handler for the collect button: it shows a loading dialog and sends an add-favorite
 * request whose reply goes to a new FavoriteAddCallback.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.view.View;

/**
 * 商品收藏事件监听器
 */
final class FavoriteClickListener implements View.OnClickListener {
   /**
    * 数据加载回调
    */
   final GoodsFavoriteCheckCallback collectCheck;

   FavoriteClickListener(GoodsFavoriteCheckCallback collectCheck) {
      this.collectCheck = collectCheck;
   }

   @Override
   public void onClick(View arg0) {
      collectCheck.detailActivity.showDialogLoading("特权正在放入收藏夹....");
      // The goods id comes from getNewCount, which GoodsDetailCallback fills from goods_idx.
      collectCheck.detailActivity.creditVipApi.addFavorite(collectCheck.detailActivity.phoneNumber,
         collectCheck.detailActivity.goodsInfo.getNewCount(),
         new FavoriteAddCallback(this));
   }
}
