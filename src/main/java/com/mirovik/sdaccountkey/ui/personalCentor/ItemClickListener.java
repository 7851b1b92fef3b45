/*
 * Sends a click on a detail row's delete button to the adapter's context, cast to
 * TXZLoginRecordActivity, as onClick(position), using the position fixed at construction.
 */
package com.mirovik.sdaccountkey.ui.personalCentor;

import android.view.View;

final class ItemClickListener implements android.view.View.OnClickListener {
    final LoginRecordAdapter adapter;
    final int position;

    ItemClickListener(LoginRecordAdapter loginrecordadapter, int i)
    {
        super();
        adapter = loginrecordadapter;
        position = i;
    }

    @Override
    public final void onClick(View view)
    {
        ((TXZLoginRecordActivity)adapter.context).onClick(position);
    }
}
