/*
 * Same as the other filter listener, but passes 2 to Crm_GMallGoodsList.openFilterDialog,
 * whichever view was clicked.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.view.View;

/**
 * 点击后切换至第二个商品标签
 */
final class GoodsListTabClickListener implements View.OnClickListener {
   /**
    * crm游戏商城商品列表信息列表
    */
   final Crm_GMallGoodsList listActivity;

   GoodsListTabClickListener(Crm_GMallGoodsList listActivity) {
      this.listActivity = listActivity;
   }

   @Override
   public void onClick(View v) {
      Crm_GMallGoodsList.openFilterDialog(listActivity, 2);
   }
}
