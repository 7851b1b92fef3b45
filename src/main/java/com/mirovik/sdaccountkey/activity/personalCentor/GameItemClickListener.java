package com.mirovik.sdaccountkey.activity.personalCentor;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.mirovik.sdaccountkey.core.model.game.LoginGame;

final class GameItemClickListener
    implements AdapterView.OnItemClickListener
{
    final TXZPersonalGamePermissionActivity activity;

    GameItemClickListener(TXZPersonalGamePermissionActivity paramTXZPersonalGamePermissionActivity)
    {
        this.activity = paramTXZPersonalGamePermissionActivity;
    }

    @Override
    public final void onItemClick(AdapterView paramAdapterView, View paramView, int paramInt, long paramLong)
    {
      LoginGame localGameItem = (LoginGame)this.activity.gameAdapter.getItem(paramInt);
      // Flips the item in place before notifying the adapter so the icon redraws; the activity
      // accessor runs last.
      localGameItem.setChecked(!localGameItem.isChecked());
      Log.d(TXZPersonalGamePermissionActivity.TAG, localGameItem.getName());
      this.activity.gameAdapter.notifyDataSetChanged();
      this.activity.saveSelections();
    }
}
