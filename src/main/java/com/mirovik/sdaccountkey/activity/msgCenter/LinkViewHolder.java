/*
 * Holds the child views of one LinkMsgAdapter row. The holder is filled once when the row is
 * inflated and kept in the row's tag, so rebinding skips findViewById. Each incoming/outgoing pair
 * comes from two side layouts that share child ids, and imageLoader stays null until the adapter
 * creates it.
 */
package com.mirovik.sdaccountkey.activity.msgCenter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.viewquery.ImageLoader2;
import com.mirovik.sdaccountkey.util.view.LinkView;

final class LinkViewHolder
{

    LinkViewHolder()
    {
    }

    public ImageView incomingAvatar;
    public ImageView outgoingAvatar;
    public ImageView incomingIcon;
    public ImageView outgoingIcon;
    public ImageView outgoingOverlay;
    public LinkView contentView;
    public TextView subText;
    public LinearLayout bubbleLayout;
    public TextView statusText;
    public ImageView statusImage;
    public RelativeLayout incomingLayout;
    public RelativeLayout outgoingLayout;
    public ImageView incomingMark;
    public ImageView outgoingMark;
    public LinearLayout nameLayout;
    public TextView nameText;
    public TextView timeText;
    public TextView tipText;
    public ImageLoader2 imageLoader = null;
}
