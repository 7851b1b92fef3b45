/*
 * Opens Crm_GoodsExchange with the detail screen's goodsInfo passed as a serializable extra under
 * the key goods_info.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * 进入兑换页面
 */
final class GoodsExchangeClickListener implements View.OnClickListener {
   /**
    * crm游戏商城商品详情信息界面
    */
   final Crm_GMallGoodsDetail detailActivity;

   GoodsExchangeClickListener(Crm_GMallGoodsDetail detailActivity) {
      this.detailActivity = detailActivity;
   }

   @Override
   public void onClick(View v) {
      // 进入兑换页面
      Intent intent = new Intent();
      intent.setClass(detailActivity, Crm_GoodsExchange.class);
      Bundle bundle = new Bundle();
      // goodsInfo is read at click time, so the exchange page gets whatever the latest detail
      // reply stored.
      bundle.putSerializable("goods_info", detailActivity.goodsInfo);
      intent.putExtras(bundle);
      detailActivity.startActivity(intent);
   }
}
