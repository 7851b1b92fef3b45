package com.mirovik.sdaccountkey.activity.gask;

import android.content.Intent;
import android.view.View;

/** The game name on the title bar (and the hint under it): picks the game G问 shows. */
final class GameListClickListener implements View.OnClickListener {
    final GaskMainActivity activity;

    GameListClickListener(GaskMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.hintLayout.setVisibility(View.GONE);
        Intent intent = new Intent();
        intent.setClassName(activity, "com.mirovik.sdaccountkey.activity.gask.GaskGameList_");
        intent.putExtra("from", "gask_home");
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }
}
