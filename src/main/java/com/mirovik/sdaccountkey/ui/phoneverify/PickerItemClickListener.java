/*
 * Handles a tap on a row of the account picker list. It takes the SessionInfo at that position
 * from the adapter, passes its token and account id to the PhoneVerifyResultCallback, and then
 * dismisses the popup.
 */
package com.mirovik.sdaccountkey.ui.phoneverify;

import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import com.mirovik.sdaccountkey.data.contact.SessionInfo;
import com.mirovik.sdaccountkey.ui.plugin.adapter.NameAdapter;

final class PickerItemClickListener implements AdapterView.OnItemClickListener
{
  final AccountPickerPopup picker;
  final PhoneVerifyResultCallback callback;
  final NameAdapter    adapter;
  final PopupWindow           window;

  PickerItemClickListener(AccountPickerPopup picker, NameAdapter adapter, PhoneVerifyResultCallback callback, PopupWindow window)
  {
    this.picker    = picker;
    this.adapter    = adapter;
    this.callback    = callback;
    this.window    = window;
  }

  public final void onItemClick(AdapterView parent, View view, int position, long id)
  {
    // The cast requires every adapter item to be a SessionInfo, as filled in from the fetch
    // result.
    SessionInfo sessionInfo = (SessionInfo)adapter.getItem(position);
    // A null item or a missing callback reports nothing and leaves the popup open.
    if ((sessionInfo != null) && (this.callback != null))
    {
      PhoneVerifyResultCallback resultCallback = this.callback;
      String token = sessionInfo.getToken();
      String accountId = sessionInfo.getAccountId();
      sessionInfo.getTicket();
      // The callback runs before the window is dismissed.
      resultCallback.onResult(token, accountId);
      if (this.window != null)
      {
        this.window.dismiss();
      }
    }
  }
}
