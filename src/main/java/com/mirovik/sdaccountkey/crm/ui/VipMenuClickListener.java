/*
 * Routes taps on the CRM_VIP_Package drawer menu. It closes the action sheet, compares the tapped
 * view's id with menu buttons 1 to 4, and opens the matching screen. It then records that same
 * button index in AkApplication.statistics.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.content.Intent;
import android.view.View;

import com.mirovik.sdaccountkey.AkApplication;

final class VipMenuClickListener implements View.OnClickListener {
   /**
    * crm礼包列表界面
    */
   final CRM_VIP_Package vipPackage;

   VipMenuClickListener(CRM_VIP_Package vipPackage) {
      this.vipPackage = vipPackage;
   }

   @Override
   public void onClick(View view) {
      // The sheet is closed first, so a view id that matches no button still dismisses it.
      vipPackage.closeActionSheet();
      // 处理菜单点击
      if (vipPackage.getmDrawerMenu().getButtonId(1) == view.getId()) {
         Intent i = new Intent();
         i.setClass(vipPackage, CRM_GameList.class);
         i.putExtra("from", "giftgame");
         i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
         // Only the game list is started for a result, with request code 993 and from=giftgame, so
         // its reply reaches CRM_VIP_Package's onActivityResult.
         vipPackage.startActivityForResult(i, 993);
         AkApplication.statistics.record(1);
      } else if (vipPackage.getmDrawerMenu().getButtonId(2) == view.getId()) {
         Intent i = new Intent(vipPackage, CRM_VIP_GiftSaveBox.class);
         vipPackage.startActivity(i);
         AkApplication.statistics.record(2);
      } else if (vipPackage.getmDrawerMenu().getButtonId(3) == view.getId()) {
         Intent i = new Intent(vipPackage, CRM_VIP_GiftMessageList.class);
         vipPackage.startActivity(i);
         AkApplication.statistics.record(3);
      } else if (vipPackage.getmDrawerMenu().getButtonId(4) == view.getId()) {
         Intent i = new Intent(vipPackage, CRM_GiftAccountList.class);
         vipPackage.startActivity(i);
         AkApplication.statistics.record(4);
      }
   }
}
