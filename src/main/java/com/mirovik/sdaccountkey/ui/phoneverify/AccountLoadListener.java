/*
 * Receives the result of an account list fetch for the account picker. On success it replaces the
 * picker's shared items list with the result and refreshes the adapter. If the popup is not yet
 * showing, it posts the show onto the activity's content view. On failure nothing changes and the
 * popup stays unshown.
 */
package com.mirovik.sdaccountkey.ui.phoneverify;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.mirovik.sdaccountkey.ui.plugin.adapter.NameAdapter;
import com.mirovik.sdaccountkey.util.account.AccountListListener;

import java.util.List;

final class AccountLoadListener implements AccountListListener
{
  final AccountPickerPopup picker;
  final PopupWindow window;
  final NameAdapter     adapter;

  AccountLoadListener(AccountPickerPopup picker, NameAdapter adapter, PopupWindow window)
  {
    this.picker    = picker;
    this.adapter   = adapter;
    this.window    = window;
  }

  public final void onAccountListLoaded(boolean succeed, List result)
  {
    if (succeed)
    {
      picker.items.clear();      
      // A successful load with a null result still clears the list, leaving the picker empty but
      // still shown.
      if(result !=null)
      {
        picker.items.addAll(result);
      }
      
      this.adapter.notifyDataSetChanged();
      if ((this.window != null) && (!this.window.isShowing()))
      {
        View contentView = ((ViewGroup)picker.activity.findViewById(16908290)).getChildAt(0);
        // The show is posted rather than done here, so it runs later on the content view's message
        // queue.
        contentView.post(new ShowPopupRunnable(this, contentView));
      }
    }
  }
}
