/*
 * Shows the outcome of a kick request in a one-button dialog with fixed Chinese text, and its
 * button closes the dialog.
 */
package com.mirovik.sdaccountkey.activity;

import com.mirovik.sdaccountkey.api.points.KickResultListener;

final class KickUserCallback implements KickResultListener {
   
   final BaseWebviewActivity activity;

   KickUserCallback(BaseWebviewActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onResult(int rtnCode, String rtnMessage) {
      String title = "提示";
      // On code 0 the server message is replaced by a fixed success text. Any other code is shown
      // together with the server message in the failure text.
      if (rtnCode == 0) {
         rtnMessage = "已执行下线命令，账号将于1分钟内下线。";
      } else {
         rtnMessage = "踢人失败，错误码：" + rtnCode + "，错误信息：" + rtnMessage;
      }
      activity.showOneBtnDialog(title, rtnMessage, new KickFailureDismissListener(this));
   }

}
