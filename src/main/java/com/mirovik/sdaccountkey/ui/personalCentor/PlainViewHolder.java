/*
 * Caches the views of one plain-layout login-record row. Index 0 marks this kind, so getView
 * reuses a recycled row only for records that need the plain layout.
 */
package com.mirovik.sdaccountkey.ui.personalCentor;

import android.widget.ImageView;
import android.widget.TextView;

public final class PlainViewHolder extends Holder {
    public PlainViewHolder(LoginRecordAdapter loginrecordadapter)
    {
        super(loginrecordadapter);
        adapter = loginrecordadapter;
        index = 0;
    }

    final LoginRecordAdapter adapter;
    ImageView iconView;
    ImageView badgeView;
    TextView titleView;
    TextView typeView;
    TextView accountView;
    TextView deleteButton;
    TextView ipView;
    TextView referenceView;
}
