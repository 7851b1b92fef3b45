package com.mirovik.sdaccountkey.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;

import java.util.List;

/** The log-in record rows: time, game, account, place and IP; the row's button offers to kick the session. */
final class RecordAdapter extends BaseAdapter {
    final AkLoginRecordActivity activity;
    final List records;

    RecordAdapter(AkLoginRecordActivity activity, List records, ListView listView) {
        this.activity = activity;
        this.records = records;
    }

    @Override
    public int getCount() {
        return records.size();
    }

    @Override
    public Object getItem(int position) {
        return records.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        if (view == null)
            view = LayoutInflater.from(activity).inflate(R.layout.txz_login_record_plain_item_layout, parent, false);
        LoginRecord record = (LoginRecord) records.get(position);
        ((TextView) view.findViewById(R.id.title_view)).setText(record.logTime);
        ((TextView) view.findViewById(R.id.type_view)).setText(record.appName);
        ((TextView) view.findViewById(R.id.account_view)).setText(record.account);
        ((TextView) view.findViewById(R.id.reference_view)).setText(record.city);
        ((TextView) view.findViewById(R.id.ip_view)).setText(record.clientIp);
        view.findViewById(R.id.delete_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.showRemoveDialog(position);
            }
        });
        return view;
    }
}
