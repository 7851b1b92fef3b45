/*
 * Caches the views of one detail-layout login-record row. Index 1 marks this kind, and
 * LoginRecordAdapter.getView compares it to decide whether a recycled row fits a record.
 */
package com.mirovik.sdaccountkey.ui.personalCentor;

import android.widget.ImageView;
import android.widget.TextView;

public final class DetailViewHolder extends Holder {
    public DetailViewHolder(LoginRecordAdapter loginrecordadapter)
    {
        super(loginrecordadapter);
        adapter = loginrecordadapter;
        index = 1;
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
