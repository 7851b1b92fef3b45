package com.mirovik.sdaccountkey.activity.loginLog;

import android.view.View;
import android.widget.ExpandableListView;

/** Days stay open: a tap on a day does not fold it. */
final class GroupClickListener implements ExpandableListView.OnGroupClickListener {

    final LoginLogAttackTrackActivity activity;

    GroupClickListener(LoginLogAttackTrackActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        return true;
    }
}
