/*
 * Starts Crm_MyGMallMain from the goods list screen on click, using a plain explicit intent with
 * no extras and no result expected.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.content.Intent;
import android.view.View;

/**
 * 打开‘我的商城’窗口按钮监听器
 */
final class MyGMallClickListener implements View.OnClickListener {
   /**
    * crm游戏商城商品列表信息列表
    */
   final Crm_GMallGoodsList listActivity;

   MyGMallClickListener(Crm_GMallGoodsList listActivity) {
      this.listActivity = listActivity;
   }

   @Override
   public void onClick(View arg0) {
      // 进入‘我的商城’页面
      Intent intent = new Intent();
      intent.setClass(listActivity, Crm_MyGMallMain.class);
      listActivity.startActivity(intent);
   }
}
