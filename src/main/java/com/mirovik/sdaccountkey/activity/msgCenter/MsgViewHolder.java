package com.mirovik.sdaccountkey.activity.msgCenter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.viewquery.ImageLoader2;

/**
 * View cache for one TalkListAdapter row. It is filled once at inflation and kept in the row's tag,
 * and imageLoader stays null until then.
 */
final class MsgViewHolder
{

    MsgViewHolder()
    {
    }

    public ImageView avatarImage;
    public TextView nameText;
    public TextView infoText;
    public TextView summaryText;
    public TextView labelText;
    public ImageView flagImage;
    public ImageView tagImage;
    public ImageView markImage;
    public RelativeLayout itemLayout;
    public ImageView faceImage;
    public ImageView avatarBadge;
    public ImageView avatarFrame;
    public TextView unreadText;
    public LinearLayout contentLayout;
    public LinearLayout extraLayout;
    public TextView contentText;
    public TextView contentExtraText;
    public TextView contentSubText;
    public ImageView iconImage;
    public TextView countText;
    public TextView stateText;
    public TextView sourceText;
    public TextView timeText;
    public ImageLoader2 imageLoader = null;
}
