/*
 * Handles the auto-login result for opening url. Code 0 adds the returned ticket and the app
 * source to url, then passes it to openUrl with the stored title and needDlg. Code -10801005 shows
 * a two-button dialog wired to the relogin and cancel listeners. Any other code shows message s
 * with a button that finishes the activity.
 */
package com.mirovik.sdaccountkey.activity;

import android.util.Log;

import com.mirovik.sdaccountkey.util.AppHelper;
import com.quararex.woa.android.callback.AutoLoginCallBack;

final class OpenUrlLoginCallback
  implements AutoLoginCallBack {
  final CommonNavigationActivity activity;
  final String url;
  final String title;
  final boolean needDlg;

  OpenUrlLoginCallback(CommonNavigationActivity commonnavigationactivity, String s, String s1, boolean flag) {
    activity = commonnavigationactivity;
    url = s;
    title = s1;
    needDlg = flag;
  }

  @Override
  public final void callBack(int i, String s, String s1)
  {
    if (i == 0) {
      Log.d(CommonNavigationActivity.logTag, "sessionId received");
      String s2 = url;
      // For ticket "T", url "a?b=1" becomes "a?b=1&st=T&source=<source>", and url "a" becomes
      // "a?st=T&source=<source>".
      if (s2.indexOf("?") >= 0)
        s2 = (new StringBuilder(String.valueOf(s2))).append("&").toString();
      else
        s2 = (new StringBuilder(String.valueOf(s2))).append("?").toString();
      String s3 = (new StringBuilder(String.valueOf((new StringBuilder(String.valueOf(s2))).append("st=").append(s1).toString()))).append("&source=").append(AppHelper.getSource()).toString();

      // openUrl is called before hideDialogNow and finish, so this activity closes only after the
      // page has been requested.
      activity.openUrl(s3, title, needDlg);
      activity.hideDialogNow();
      activity.finish();
    } else if (i == -10801005) {
      activity.showSimpleContentDialog("\u63D0\u793A", "\u60A8\u7684\u767B\u5F55\u6001\u5DF2\u5931\u6548\uFF0C\u8981\u7EE7\u7EED\u4F7F\u7528\u8BE5\u529F\u80FD\uFF0C\u9700\u8981\u91CD\u65B0\u9A8C\u8BC1\u624B\u673A!", new OpenUrlReloginClickListener(this), new OpenUrlCancelClickListener(this));
    } else {
      activity.showOneBtnDialog(activity.getString(0x7f070118), s, new OpenUrlOkClickListener(this));
    }
  }
}
