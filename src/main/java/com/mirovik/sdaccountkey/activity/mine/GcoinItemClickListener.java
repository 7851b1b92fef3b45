package com.mirovik.sdaccountkey.activity.mine;

import android.view.View;
import android.widget.AdapterView;

import com.mirovik.sdaccountkey.model.SettingsData;

/** A tap on an account selects it for the recharge. */
final class GcoinItemClickListener implements AdapterView.OnItemClickListener {
    final MineGcoinActivity activity;

    GcoinItemClickListener(MineGcoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        for (SettingsData item : activity.items) {
            item.setSelected(false);
        }
        activity.items.get(position).setSelected(true);
        activity.adapter.notifyDataSetChanged();
    }
}
