/*
 * Caches the views of one chat row so CityChatAdapter.getView runs findViewById only when it
 * inflates a row, then reuses them through the row's tag.
 */
package com.mirovik.sdaccountkey.activity.sameCity;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mirovik.sdaccountkey.util.view.LinkView;
import com.quararex.whq.android.view.roundImageView.RoundImageView;

final class ChatViewHolder {
    public LinearLayout leftContainer;
    public LinearLayout textContainer;
    public RoundImageView leftAvatar;
    public TextView leftNameView;
    public TextView leftDistanceView;
    public LinkView leftMessageView;
    public ImageView leftImageView;

    /**
     * distanceIcon and timeView stand apart from the left and right groups: distanceIcon is
     * toggled together with leftDistanceView, and timeView is set for either side.
     */
    public ImageView distanceIcon;
    public TextView timeView;

    public RelativeLayout imageContainer;
    public RoundImageView rightAvatar;
    public TextView rightNameView;
    public LinkView rightMessageView;
    public ImageView rightImageView;
}
