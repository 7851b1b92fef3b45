/*
 * Click listener that closes the home fragment's dialog through hideDialog, whichever view was
 * clicked.
 */
package com.mirovik.sdaccountkey.ui.home;

import android.view.View;

final class DismissDialogClickListener
    implements android.view.View.OnClickListener
{

    DismissDialogClickListener(TXZHomeFragment txzhomefragment)
    {
        homeFragment = txzhomefragment;
    }

    @Override
    public final void onClick(View view)
    {
        homeFragment.hideDialog();
    }

    final TXZHomeFragment homeFragment;
}
