package com.mirovik.sdaccountkey.activity.gask;

import com.mirovik.sdaccountkey.R;
import android.view.View;

/** Side menu "G问 home": closes the menu and loads the question list afresh. */
final class GaskHomeClickListener implements View.OnClickListener {
    final GaskMainActivity activity;

    GaskHomeClickListener(GaskMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        GaskMainActivity.hideMenu(activity);
        activity.showDialogLoading(activity.getString(R.string.loading));
        activity.loadItems(activity.offset, 0);
    }
}
