package com.mirovik.sdaccountkey.activity.personalCentor;

import android.view.View;
import android.widget.AdapterView;

import com.mirovik.sdaccountkey.core.model.game.LoginGame;

/** Tapping a game shows or hides it, and the hidden games are saved. */
final class GameItemClickListener implements AdapterView.OnItemClickListener {
    final TXZPersonalGamePermissionActivity activity;

    GameItemClickListener(TXZPersonalGamePermissionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        LoginGame game = (LoginGame) activity.gameAdapter.getItem(position);
        game.setChecked(!game.isChecked());
        activity.gameAdapter.notifyDataSetChanged();
        activity.saveSelections();
    }
}
