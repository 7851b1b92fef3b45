package com.mirovik.sdaccountkey.activity.recharge;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mirovik.sdaccountkey.core.model.recharge.RechargeRecord;

import java.text.SimpleDateFormat;
import java.util.List;

/** The trade records: title and time on the left, the signed coupon amount on the right. */
final class TradingRecordAdapter extends BaseAdapter {
    final RechargeTradingDetailActivity activity;
    final List records;

    TradingRecordAdapter(RechargeTradingDetailActivity activity, List records) {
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
    public View getView(int position, View convertView, ViewGroup parent) {
        LinearLayout row = (LinearLayout) convertView;
        if (row == null) {
            row = new LinearLayout(activity);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setPadding(24, 16, 24, 16);
            row.addView(new TextView(activity), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            row.addView(new TextView(activity));
        }
        RechargeRecord r = (RechargeRecord) records.get(position);
        String time = r.getTime() == null ? "" : new SimpleDateFormat("MM-dd HH:mm").format(r.getTime());
        ((TextView) row.getChildAt(0)).setText(r.getTitle() + "\n" + time);
        ((TextView) row.getChildAt(1)).setText(String.format("%+d", r.getAmount()));
        return row;
    }
}
