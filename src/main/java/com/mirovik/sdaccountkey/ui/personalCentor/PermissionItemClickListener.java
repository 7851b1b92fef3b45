package com.mirovik.sdaccountkey.ui.personalCentor;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

final class PermissionItemClickListener
    implements AdapterView.OnItemClickListener
{
    final TXZPersonalGamePermissionActivity activity;

    PermissionItemClickListener(TXZPersonalGamePermissionActivity paramTXZPersonalGamePermissionActivity)
    {
        this.activity = paramTXZPersonalGamePermissionActivity;
    }

    @Override
    public final void onItemClick(AdapterView paramAdapterView, View paramView, int paramInt, long paramLong)
    {
      GameItem localGameItem = (GameItem)this.activity.adapter.getItem(paramInt);
      // Flips the item in place before notifying the adapter so the icon redraws; the activity
      // accessor runs last.
      localGameItem.setEnabled(!localGameItem.isEnabled());
      Log.d(TXZPersonalGamePermissionActivity.TAG, localGameItem.getName());
      this.activity.adapter.notifyDataSetChanged();
      TXZPersonalGamePermissionActivity.access$4300(this.activity);
    }
}
