/*
 * Confirm handler for the warning dialog HomeFragmentHandler shows on a non-zero case-2 result; it
 * dismisses the dialog first, then finishes the hosting activity.
 */
package com.mirovik.sdaccountkey.ui.home;

import android.view.View;

final class DialogConfirmListener
    implements android.view.View.OnClickListener
{

    public final void onClick(View view)
    {
        handler.homeFragment.hideDialogNow();
        handler.homeFragment.getActivity().finish();
    }

    DialogConfirmListener(HomeFragmentHandler homeFragmentHandler)
    {
        
      this.handler = homeFragmentHandler;
    }

    final HomeFragmentHandler handler;
}
