/*
 * Click listener that hides the fragment's dialog at once and leaves the fragment and its activity
 * open.
 */
package com.mirovik.sdaccountkey.activity;

import android.view.View;

final class FragmentHideDialogClickListener
  implements View.OnClickListener {
  final BaseFragment fragment;

  FragmentHideDialogClickListener(BaseFragment base) {
    this.fragment = base;
  }

  @Override
  public final void onClick(View view)
  {
    this.fragment.hideDialogNow();
  }
}
