package com.mirovik.sdaccountkey.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.mirovik.sdaccountkey.data.Message2;

/** A message of the sender's list tapped: its detail opens. */
final class AppInfoItemClickListener implements AdapterView.OnItemClickListener {
    final AkMsgAppInfo activity;

    AppInfoItemClickListener(AkMsgAppInfo activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Message2 msg = (Message2) activity.adapter.getItem(position);
        if (msg != null) {
            activity.startActivity(new Intent(activity, AkMsgDetail.class).putExtra("data", msg));
        }
    }
}
