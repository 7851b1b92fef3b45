/*
 * Replaces the activity's shared sndaAccountList when an account list load succeeds. A failed load
 * leaves the current list as it is.
 */
package com.mirovik.sdaccountkey.activity;

import java.util.List;

import com.mirovik.sdaccountkey.util.account.AccountListListener;

final class AccountListLoadCallback
  implements AccountListListener {
  final BaseWebviewActivity activity;

  AccountListLoadCallback(BaseWebviewActivity base) {
    this.activity = base;
  }

  @Override
  public final void onAccountListLoaded(boolean success, List list)
  {
    if (success) {
      // Clearing before addAll replaces the contents instead of appending to them. A successful
      // load with a null list leaves the list empty.
      this.activity.sndaAccountList.clear();
      if (list != null)
        this.activity.sndaAccountList.addAll(list);
    }
  }
}
