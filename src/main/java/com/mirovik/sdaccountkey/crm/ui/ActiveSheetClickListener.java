package com.mirovik.sdaccountkey.crm.ui;

import android.view.View;

final class ActiveSheetClickListener implements View.OnClickListener {
   /**
    * crm全部活动列表界面
    */
   final CRM_AllActiveList activeList;

   ActiveSheetClickListener(CRM_AllActiveList activeList) {
      this.activeList = activeList;
   }

   @Override
   public void onClick(View arg0) {
      // drawerMenuListener is read from activeList at click time, so a listener assigned later is used.
      activeList.openActionSheet(2, activeList.drawerMenuListener);
   }
}
