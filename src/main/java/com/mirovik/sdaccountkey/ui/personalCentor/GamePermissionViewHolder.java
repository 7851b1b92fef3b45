/*
 * View holder for one game permission row, holding its title and icon views. The adapter reference
 * is kept both in the base class and in outerAdapter.
 */
package com.mirovik.sdaccountkey.ui.personalCentor;

import android.widget.ImageView;
import android.widget.TextView;

public final class GamePermissionViewHolder extends AdapterHolderBase {
    ImageView icon;

    TextView title;

    final GamePermissionAdapter outerAdapter;

    public GamePermissionViewHolder(GamePermissionAdapter adapter) {
        super(adapter);
        outerAdapter = adapter;
    }
}
