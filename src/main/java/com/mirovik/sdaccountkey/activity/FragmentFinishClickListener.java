/*
 * Click listener that always hides the fragment's dialog at once. When finishOnClick is true it
 * also finishes the hosting activity.
 */
package com.mirovik.sdaccountkey.activity;

import android.view.View;

final class FragmentFinishClickListener
  implements View.OnClickListener {
  final BaseFragment fragment;
  final boolean finishOnClick;

  FragmentFinishClickListener(BaseFragment base, boolean flag) {
    this.fragment = base;
    this.finishOnClick = flag;
  }

  @Override
  public final void onClick(View view)
  {
    this.fragment.hideDialogNow();
    if (this.finishOnClick)
      this.fragment.getActivity().finish();
  }
}
