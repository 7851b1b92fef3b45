/*
 * Handles the phone-verify confirm result for a url stored when the handler was created.
 */
package com.mirovik.sdaccountkey.activity;

import com.mirovik.sdaccountkey.ui.phoneverify.ConfirmCallback;

final class ConfirmResultHandler
  implements ConfirmCallback {
  final CommonNavigationActivity activity;
  final String url;

  ConfirmResultHandler(CommonNavigationActivity commonnavigationactivity, String s) {
    this.activity = commonnavigationactivity;
    this.url = s;
  }

  @Override
  public final void onConfirm(boolean flag, boolean flag1)
  {
    // The stored url is opened only when both flags are true. Any other pair, for example true and
    // false, finishes the activity instead.
    if (flag && flag1)
      activity.doOpenUrl(url);
    else
      activity.finish();
  }
}
