package com.mirovik.sdaccountkey.activity.msgCenter;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.viewquery.ImageLoader2;
import com.viewquery.callback.ImageDisplayOptions;
import com.mirovik.sdaccountkey.gask.util.StringUtils;
import com.mirovik.sdaccountkey.data.contact.ConversationItem;

import java.util.List;

/**
 * One row per ConversationItem, showing avatar, name, unread badge, content preview and time.
 */
public final class TalkListAdapter
    extends BaseAdapter
{

    /**
     * Avatars use the same sizing as LinkMsgAdapter: 80 × density / 1.5, truncated. Density 2.0
     * gives 106 px.
     */
    public TalkListAdapter(Context context, List list)
    {
        displayOptions = new ImageDisplayOptions();
        clickListener = new MsgAvatarClickListener(this);
        this.context = context;
        inflater = LayoutInflater.from(context);
        layoutId = 0x7f03007c;
        items = list;
        displayOptions.memoryCache = true;
        displayOptions.fileCache = true;
        density = context.getResources().getDisplayMetrics().density;
        displayOptions.targetWidth = (int)((density * 80F) / 1.5F);
        displayOptions.preferredWidth = (int)((density * 80F) / 1.5F);
        displayOptions.ratio = 1.0F;
        displayOptions.anchor = 1.0F;
    }

    @Override
    public final int getCount()
    {
        return items.size();
    }

    /**
     * Returns the raw element, so callers must cast it to the type the list holds.
     */
    @Override
    public final Object getItem(int i)
    {
        return items.get(i);
    }

    @Override
    public final long getItemId(int i)
    {
        return 0L;
    }

    /**
     * A recycled row keeps its last state, so each visible part is set again below.
     */
    @Override
    public final View getView(int i, View view, ViewGroup viewgroup)
    {
        MsgViewHolder holder;
        if (view == null)
        {
            view = inflater.inflate(layoutId, null);
            holder = new MsgViewHolder();
            holder.avatarImage = (ImageView)view.findViewById(0x7f09033c);
            holder.nameText = (TextView)view.findViewById(0x7f090260);
            holder.infoText = (TextView)view.findViewById(0x7f09031e);
            holder.labelText = (TextView)view.findViewById(0x7f090272);
            holder.summaryText = (TextView)view.findViewById(0x7f09026d);
            holder.flagImage = (ImageView)view.findViewById(0x7f09031c);
            holder.tagImage = (ImageView)view.findViewById(0x7f09031b);
            holder.markImage = (ImageView)view.findViewById(0x7f09031d);
            holder.itemLayout = (RelativeLayout)view.findViewById(0x7f090313);
            holder.faceImage = (ImageView)view.findViewById(0x7f09033e);
            holder.avatarFrame = (ImageView)view.findViewById(0x7f090340);
            holder.avatarBadge = (ImageView)view.findViewById(0x7f09033f);
            holder.unreadText = (TextView)view.findViewById(0x7f090341);
            holder.contentLayout = (LinearLayout)view.findViewById(0x7f09027f);
            holder.extraLayout = (LinearLayout)view.findViewById(0x7f09031a);
            holder.contentText = (TextView)holder.contentLayout.findViewById(0x7f090261);
            holder.contentExtraText = (TextView)holder.contentLayout.findViewById(0x7f090318);
            holder.contentSubText = (TextView)holder.contentLayout.findViewById(0x7f090319);
            holder.imageLoader = new ImageLoader2(view);
            holder.iconImage = (ImageView)view.findViewById(0x7f090262);
            holder.countText = (TextView)view.findViewById(0x7f090316);
            holder.stateText = (TextView)view.findViewById(0x7f090317);
            holder.sourceText = (TextView)view.findViewById(0x7f090271);
            holder.timeText = (TextView)view.findViewById(0x7f090315);
            view.setTag(holder);
        } else
        {
            holder = (MsgViewHolder)view.getTag();
        }
        ConversationItem conversationitem = (ConversationItem)items.get(i);
        holder.itemLayout.setVisibility(View.VISIBLE);
        // With no party, the avatar and badge are left as they were, so a recycled row keeps the
        // previous row's image.
        if (conversationitem.getParty() != null)
        {
            String nameKey = conversationitem.getParty().getNameKey();
            holder.avatarBadge.setVisibility(View.GONE);
            // An empty key or one ending in "portrait.gif" falls back to the default resource
            // instead of a network load.
            if (!StringUtils.isEmpty(nameKey) && !nameKey.endsWith("portrait.gif"))
            {
                holder.imageLoader.forViewId(0x7f09033c).loadImageWithOptions(nameKey, displayOptions);
            } else
            {
                // The scale type is set only on this fallback path and stays on the recycled view
                // for later loaded avatars.
                holder.avatarImage.setScaleType(android.widget.ImageView.ScaleType.CENTER_INSIDE);
                holder.imageLoader.forViewId(0x7f09033c).image(0x7f0201ae);
            }
        }
        holder.contentLayout.setVisibility(View.VISIBLE);
        holder.extraLayout.setVisibility(View.GONE);
        // The click handler reads this tag and needs an item with a non-null party.
        holder.faceImage.setOnClickListener(clickListener);
        holder.faceImage.setTag(conversationitem);
        // A count of zero or less hides the badge. Text colour -1 is opaque white.
        if (conversationitem.getUnreadCount() > 0)
        {
            holder.unreadText.setBackgroundResource(0x7f0200d7);
            holder.unreadText.setTextColor(Color.WHITE);
            holder.unreadText.setText(String.valueOf(conversationitem.getUnreadCount()));
            holder.unreadText.setVisibility(View.VISIBLE);
        } else
        {
            holder.unreadText.setVisibility(View.GONE);
        }
        // With a null party or a null name the row shows an empty name, so the previous row's text
        // is not left behind.
        if (conversationitem.getParty() != null && conversationitem.getParty().getDispName() != null)
        {
            holder.nameText.setText(conversationitem.getParty().getDispName());
        } else
        {
            holder.nameText.setText("");
        }
        holder.nameText.setTag(conversationitem);
        if (StringUtils.isEmpty(conversationitem.getContent()))
        {
            holder.contentText.setText("");
        } else
        {
            // strip leading and trailing ideographic and ordinary spaces
            holder.contentText.setText(Html.fromHtml((new StringBuilder()).append(conversationitem.getContent().trim().replaceAll("^[\u3000 ]+|[\u3000 ]+$", "")).append(" ").toString()));
        }
        // The extra views are hidden on every row.
        holder.contentExtraText.setVisibility(View.GONE);
        holder.contentSubText.setVisibility(View.GONE);
        holder.extraLayout.setVisibility(View.GONE);
        // The time is always shown, formatted by StringUtils.formatTime.
        holder.timeText.setText(conversationitem.getDisplayTime());
        holder.timeText.setVisibility(View.VISIBLE);
        return view;
    }

    Context context;
    private LayoutInflater inflater;
    private int layoutId;
    private List items;
    private ImageDisplayOptions displayOptions;
    private View.OnClickListener clickListener;
    private final float density;
}
