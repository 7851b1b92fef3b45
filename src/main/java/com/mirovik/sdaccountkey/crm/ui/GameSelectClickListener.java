/*
 * Opens CRM_GameList for a result, tagging the intent with from=vip_gmall_game and
 * has_all_game=true.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.content.Intent;
import android.view.View;

/**
 * 点击按钮，进入‘选择游戏’页面
 */
final class GameSelectClickListener implements View.OnClickListener {
   /**
    * crm游戏商城商品列表信息列表
    */
   final Crm_GMallGoodsList listActivity;

   GameSelectClickListener(Crm_GMallGoodsList listActivity) {
      this.listActivity = listActivity;
   }

   @Override
   public void onClick(View arg0) {
      Intent intent = new Intent();
      intent.setClass(listActivity, CRM_GameList.class);
      intent.putExtra("from", "vip_gmall_game");
      intent.putExtra("has_all_game", true);
      intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      // The reply comes back to listActivity's onActivityResult under request code 993. CLEAR_TOP
      // closes any activities above an existing CRM_GameList in the task instead of stacking a
      // second one.
      listActivity.startActivityForResult(intent, 993);
   }
}
