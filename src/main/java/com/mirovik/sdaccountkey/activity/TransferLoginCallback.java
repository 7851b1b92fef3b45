/*
 * Handles the auto-login result for the transfer page. On code 0 it reports event 231, then builds
 * the transfer URL from the optional sdid (sent as selectsdid), the ticket s1, the app source and
 * a random r value. It opens that URL in TXZCommenWebviewActivity and finishes this activity. Code
 * -10801005 shows a two-button dialog. Any other code shows message s in a one-button dialog.
 */
package com.mirovik.sdaccountkey.activity;

import android.content.Intent;

import com.quararex.whq.android.util.StringUtils;
import com.mirovik.sdaccountkey.ui.TXZCommenWebviewActivity;
import com.mirovik.sdaccountkey.util.AppHelper;
import com.mirovik.sdaccountkey.util.stat.LogUtils;
import com.mirovik.sdaccountkey.util.stat.ReportTask;
import com.quararex.woa.android.callback.AutoLoginCallBack;

final class TransferLoginCallback
  implements AutoLoginCallBack {
  final CommonNavigationActivity activity;
  final String sdid;

  TransferLoginCallback(CommonNavigationActivity commonnavigationactivity, String s) {
    activity = commonnavigationactivity;
    sdid = s;
  }

  @Override
  public final void callBack(int i, String s, String s1)
  {
    if (i == 0) {
      (new ReportTask("231", LogUtils.formatParam("\u70B9\u5238\u5B9D"))).execute(new String[0]);
      String s2 = "http://wallet.example/enter.aspx?target=%2ftransfer%2ftransfer.aspx";

      // An empty or null sdid keeps the base URL. Otherwise sdid is added as the selectsdid
      // parameter.
      if (StringUtils.isNotEmpty(sdid))
        s2 = (new StringBuilder("http://wallet.example/enter.aspx?target=%2ftransfer%2ftransfer.aspx&selectsdid=")).append(sdid).toString();
      String s3;
      // The separator depends on whether s2 already has a query string: "&" is used when "?" is
      // present, "?" otherwise.
      if (s2.indexOf("?") >= 0)
        s3 = (new StringBuilder(String.valueOf(s2))).append("&").toString();
      else {
        s3 = (new StringBuilder(String.valueOf(s2))).append("?").toString();
      }
      // For ticket "T", the result ends in "st=T&source=<source>&r=0.37...". Math.random gives a
      // double in [0,1), so the r value changes on each call.
      String s4 = (new StringBuilder(String.valueOf((new StringBuilder(String.valueOf((new StringBuilder(String.valueOf(s3))).append("st=").append(s1).toString()))).append("&source=").append(AppHelper.getSource()).toString()))).append("&r=").append(Math.random()).toString();

      Intent intent = new Intent();
      intent.setClass(activity, TXZCommenWebviewActivity.class);
      intent.putExtra("url", s4);
      intent.putExtra("title", "\u70B9\u5238\u8F6C\u8D26");
      intent.putExtra("flag_need_dlg", 1);
      activity.startActivity(intent);
      // Hiding the dialog and finishing happen after startActivity, so this screen closes only
      // once the web page has been launched.
      activity.hideDialogNow();
      activity.finish();
    } else if (i == -10801005) {
      activity.showSimpleContentDialog("\u63D0\u793A", "\u60A8\u7684\u767B\u5F55\u6001\u5DF2\u5931\u6548\uFF0C\u8981\u7EE7\u7EED\u4F7F\u7528\u8BE5\u529F\u80FD\uFF0C\u9700\u8981\u91CD\u65B0\u9A8C\u8BC1\u624B\u673A!", new TransferReloginClickListener(this), new TransferCancelClickListener(this));
    } else {
      activity.showOneBtnDialog(activity.getString(0x7f070118), s);
    }
  }
}
