/*
 * Caches the name, avatar, section label and divider views of one contact row, stored as that
 * row's tag by MsgListAdapter.
 */
package com.mirovik.sdaccountkey.activity.msgCenter;

import android.widget.ImageView;
import android.widget.TextView;

final class ViewHolder2
{
    TextView nameView;
    ImageView avatarView;
    TextView sectionView;
    TextView dividerView;
    final MsgListAdapter owner;

    ViewHolder2(MsgListAdapter listadapter) {owner = listadapter;}
}
