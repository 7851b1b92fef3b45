package com.mirovik.sdaccountkey.activity.mine;

import android.content.Context;

import com.mirovik.sdaccountkey.activity.home.HomeAccountListAdapter;

import java.util.List;

/** The wallet's bound accounts; the selected one is the one a recharge is for. */
final class GcoinAccountAdapter extends HomeAccountListAdapter {
    GcoinAccountAdapter(Context context, MineGcoinActivity activity, List items) {
        super(context, items);
    }
}
