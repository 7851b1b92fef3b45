/*
 * Holds the six child views of one friends row; FriendsAdapter.getView looks them up once and
 * stores them as the row's tag for reuse.
 */
package com.mirovik.sdaccountkey.activity.sameCity;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.quararex.whq.android.view.roundImageView.RoundImageView;

final class FriendViewHolder {
    public TextView nameView;
    public RoundImageView avatarView;
    public TextView signatureView;
    public TextView distanceView;
    public TextView timeView;
    public LinearLayout chatContainer;
}
