/*
 * Forwards a click on a plain-layout row's delete button to the hosting activity's onClick,
 * passing the row position fixed when the listener was built.
 */
package com.mirovik.sdaccountkey.ui.personalCentor;

import android.view.View;

final class AltItemClickListener implements android.view.View.OnClickListener {
    final LoginRecordAdapter adapter;
    final int position;

    AltItemClickListener(LoginRecordAdapter loginrecordadapter, int i)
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
