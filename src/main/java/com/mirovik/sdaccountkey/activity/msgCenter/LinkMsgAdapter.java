/*
 * Binds a list of ConversationItem entries to chat-bubble rows and decides, per item, whether the
 * row is drawn as an incoming or an outgoing message. Each row is inflated once, and its child
 * views are cached in a LinkViewHolder stored in the row's tag. Each bind renders the item's HTML
 * content as link text, shows one side's avatar layout and hides the other, and sets that side's
 * bubble background and text colors. Avatars come from the two PartyInfo values given to the
 * constructor, not from the item, and load through a per-row ImageLoader2 using the shared
 * displayOptions. Every avatar and icon view gets the same LinkAdapterClickListener and the item
 * as its tag.
 */
package com.mirovik.sdaccountkey.activity.msgCenter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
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
import android.text.Html;
import android.text.SpannableString;
import com.mirovik.sdaccountkey.gask.util.StringUtils;
import com.mirovik.sdaccountkey.util.view.LinkView;
import com.mirovik.sdaccountkey.data.contact.ConversationItem;
import com.mirovik.sdaccountkey.data.contact.PartyInfo;

import java.util.List;

public final class LinkMsgAdapter
    extends BaseAdapter
{

    /**
     * Sets up one ImageDisplayOptions that is shared by all rows: it caches in memory and on file,
     * uses a 1:1 ratio, and has a width scaled to the screen density.
     */
    public LinkMsgAdapter(Context context, List list, PartyInfo outgoing, PartyInfo incoming)
    {
        displayOptions = new ImageDisplayOptions();
        clickListener = new LinkAdapterClickListener(this);
        this.context = context;
        inflater = LayoutInflater.from(context);
        layoutId = 0x7f030077;
        items = list;
        displayOptions.memoryCache = true;
        displayOptions.fileCache = true;
        density = context.getResources().getDisplayMetrics().density;
        // The width is 80 scaled by density/1.5, truncated to an int: density 1.5 gives 80,
        // density 3.0 gives 160, and density 2.0 gives 106.
        displayOptions.targetWidth = (int)((density * 80F) / 1.5F);
        displayOptions.ratio = 1.0F;
        displayOptions.anchor = 1.0F;
        displayOptions.preferredWidth = (int)((density * 80F) / 1.5F);
        outgoingParty = outgoing;
        incomingParty = incoming;
    }

    @Override
    public final int getCount()
    {
        return items.size();
    }

    @Override
    public final Object getItem(int i)
    {
        return null;
    }

    @Override
    public final long getItemId(int i)
    {
        return 0L;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewgroup)
    {
        LinkViewHolder holder;
        // Only a new row is inflated and searched with findViewById; a recycled row reuses the
        // holder from its tag, so every visibility, text and image set below must be set on each
        // bind, or the previous item's state leaks into the row.
        if (view == null)
        {
            view = inflater.inflate(layoutId, null);
            holder = new LinkViewHolder();
            holder.contentView = (LinkView)view.findViewById(0x7f090306);
            holder.subText = (TextView)view.findViewById(0x7f09030a);
            holder.bubbleLayout = (LinearLayout)view.findViewById(0x7f090305);
            holder.statusText = (TextView)view.findViewById(0x7f090309);
            holder.statusImage = (ImageView)view.findViewById(0x7f090308);
            holder.incomingLayout = (RelativeLayout)view.findViewById(0x7f090301);
            holder.outgoingLayout = (RelativeLayout)view.findViewById(0x7f09030c);
            // The avatar, icon and mark views use the same ids in both side layouts, so each
            // lookup is scoped to incomingLayout or outgoingLayout rather than to the whole row.
            holder.incomingAvatar = (ImageView)holder.incomingLayout.findViewById(0x7f09033c);
            holder.incomingIcon = (ImageView)holder.incomingLayout.findViewById(0x7f09033e);
            holder.outgoingAvatar = (ImageView)holder.outgoingLayout.findViewById(0x7f09033c);
            holder.outgoingIcon = (ImageView)holder.outgoingLayout.findViewById(0x7f09033e);
            holder.outgoingOverlay = (ImageView)holder.outgoingLayout.findViewById(0x7f09033d);
            holder.incomingMark = (ImageView)holder.incomingLayout.findViewById(0x7f09033f);
            holder.outgoingMark = (ImageView)holder.outgoingLayout.findViewById(0x7f090340);
            holder.nameLayout = (LinearLayout)view.findViewById(0x7f090302);
            holder.nameText = (TextView)view.findViewById(0x7f090303);
            // The loader is bound to this row view and is reused for every item the row later
            // shows.
            holder.imageLoader = new ImageLoader2(view);
            holder.timeText = (TextView)view.findViewById(0x7f0901de);
            holder.tipText = (TextView)view.findViewById(0x7f09030b);
            view.setTag(holder);
        } else
        {
            holder = (LinkViewHolder)view.getTag();
        }
        ConversationItem conversationitem = (ConversationItem)items.get(i);
        // The HTML content is turned into spans before it is given to the LinkView, and
        // parseLinkText runs after setLinkText so that it works on the new text.
        holder.contentView.setLinkText(new SpannableString(Html.fromHtml(conversationitem.getContent())));
        holder.contentView.parseLinkText();
        holder.contentView.setTag(conversationitem);
        // The status text and status image are hidden on every bind, whichever side the row shows.
        holder.statusText.setVisibility(View.GONE);
        holder.statusImage.setVisibility(View.GONE);
        if (conversationitem.isIncoming())
        {
            // incoming message: left-aligned bubble
            String nameKey = incomingParty.getNameKey();
            holder.nameText.setText(incomingParty.getDispName());
            holder.tipText.setVisibility(View.GONE);
            holder.nameLayout.setGravity(Gravity.LEFT);
            holder.nameText.setGravity(Gravity.LEFT);
            // An empty name key, or one ending in "portrait.gif", shows the bundled default avatar
            // instead of starting a load.
            if (StringUtils.isEmpty(nameKey) || nameKey.endsWith("portrait.gif"))
            {
                holder.incomingAvatar.setImageResource(0x7f0201ae);
            } else
            {
                holder.imageLoader.id(holder.incomingAvatar).loadImageWithOptions(nameKey, displayOptions);
            }
            holder.incomingAvatar.setOnClickListener(clickListener);
            holder.incomingAvatar.setTag(conversationitem);
            holder.incomingLayout.setVisibility(View.VISIBLE);
            holder.outgoingLayout.setVisibility(View.GONE);
            holder.bubbleLayout.setBackgroundResource(0x7f0200f5);
            // Incoming bubbles use white text with yellow links; outgoing bubbles use dark grey
            // text with blue links.
            holder.contentView.setLinkTextColor(Color.parseColor("#ffff00"));
            holder.contentView.setTextColor(Color.parseColor("#ffffff"));
            holder.incomingMark.setVisibility(View.GONE);
            holder.outgoingMark.setVisibility(View.GONE);
        } else
        {
            // outgoing message: right-aligned bubble
            String nameKey = outgoingParty.getNameKey();
            holder.nameText.setText(outgoingParty.getDispName());
            holder.nameLayout.setGravity(Gravity.RIGHT);
            holder.nameText.setGravity(Gravity.RIGHT);
            if (StringUtils.isEmpty(nameKey) || nameKey.endsWith("portrait.gif"))
            {
                holder.outgoingAvatar.setImageResource(0x7f0201ae);
            } else
            {
                holder.imageLoader.id(holder.outgoingAvatar).loadImageWithOptions(nameKey, displayOptions);
            }
            holder.outgoingAvatar.setOnClickListener(clickListener);
            holder.outgoingAvatar.setTag(conversationitem);
            holder.outgoingLayout.setVisibility(View.VISIBLE);
            holder.incomingLayout.setVisibility(View.GONE);
            holder.bubbleLayout.setBackgroundResource(0x7f0200f6);
            holder.contentView.setLinkTextColor(Color.parseColor("#4084c1"));
            holder.contentView.setTextColor(Color.parseColor("#353535"));
            // Clears any bitmap that a recycled row left in the outgoing icon.
            holder.outgoingIcon.setImageBitmap(null);
            holder.tipText.setVisibility(View.GONE);
            holder.outgoingMark.setVisibility(View.GONE);
            holder.incomingMark.setVisibility(View.GONE);
        }
        // The time line shows only for items flagged to show a timestamp; otherwise it is removed
        // from the layout.
        if (conversationitem.isShowTimestamp())
        {
            holder.timeText.setText(conversationitem.getDisplayTime());
            holder.timeText.setVisibility(View.VISIBLE);
        } else
        {
            holder.timeText.setVisibility(View.GONE);
        }
        // Both icons get the item tag and the click listener on every bind, even the icon on the
        // hidden side.
        holder.outgoingIcon.setTag(conversationitem);
        holder.outgoingIcon.setOnClickListener(clickListener);
        holder.incomingIcon.setTag(conversationitem);
        holder.incomingIcon.setOnClickListener(clickListener);
        return view;
    }

    private Context context;
    private LayoutInflater inflater;
    private int layoutId;
    private List items;
    private ImageDisplayOptions displayOptions;
    private View.OnClickListener clickListener;
    private final float density;
    private PartyInfo outgoingParty;
    private PartyInfo incomingParty;
}
