/*
 * Popup dismiss listener that hides the fragment's progress dialog whenever the popup window
 * closes.
 */
package com.mirovik.sdaccountkey.activity;

import android.widget.PopupWindow;

final class FragmentDismissListener
  implements PopupWindow.OnDismissListener {
  final BaseFragment fragment;

  FragmentDismissListener(BaseFragment base) {
    this.fragment = base;
  }

  @Override
  public final void onDismiss()
  {
    this.fragment.hideProgressDialog();
  }
}
