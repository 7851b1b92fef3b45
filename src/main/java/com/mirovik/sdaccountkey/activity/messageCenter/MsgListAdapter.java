/*
 * Binds a list of MsgItem objects to list rows, reusing row views through MsgViewHolder tags. Each
 * bind resets the row's colours, then applies status styling, text, the formatted time, an
 * optional thumbnail and, in select mode, a read-state icon. Thumbnails load through the shared
 * ImageLoader, and ThumbnailLoadListener stores the bitmap and its URL on the holder.
 */
package com.mirovik.sdaccountkey.activity.messageCenter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.common.model.MsgItem;
import com.mirovik.sdaccountkey.b.e.network.DateUtils;
import com.quararex.whq.android.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public final class MsgListAdapter extends BaseAdapter {
    /**
     * Read on every getView call and changed only by setEditMode.
     */
    private boolean selectMode;
    private List items;
    private LayoutInflater inflater;
    private ImageLoader imageLoader;

    /**
     * The passed list replaces the empty placeholder, so the adapter reads the caller's list
     * directly and getCount follows its size.
     */
    public MsgListAdapter(Context context, List items) {
        this.selectMode = false;
        this.items = new ArrayList(0);
        this.imageLoader = ImageLoader.getInstance();
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Only rows bound after this call show the new mode, because getView reads the flag at bind
     * time.
     */
    public final void setEditMode(boolean isSelectMode) {
        this.selectMode = isSelectMode;
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return 0L;
    }

    @Override
    public final View getView(final int position, View view, ViewGroup parent) {
        MsgViewHolder holder = null;
        // On a row's first use, it inflates the layout, finds the child views once and keeps them
        // in the tag, so later binds skip findViewById.
        if (view == null) {
            view = this.inflater.inflate(2130903130, null);
            holder = new MsgViewHolder(this);
            holder.statusIcon = (ImageView) view.findViewById(R.id.img_status);
            holder.titleView = (TextView) view.findViewById(R.id.title);
            holder.summaryView = (TextView) view.findViewById(R.id.content);
            holder.timeView = (TextView) view.findViewById(R.id.time);
            holder.pictureView = (ImageView) view.findViewById(R.id.picture);
            holder.container = (LinearLayout) view.findViewById(R.id.btn_event);
            view.setTag(holder);
        } else {
            holder = (MsgViewHolder) view.getTag();
        }
        // A null entry leaves the recycled view as it was and returns it unchanged.
        MsgItem msg = (MsgItem) this.items.get(position);
        if (msg != null) {
            // Defaults are set on every bind because rows are reused: without the reset, a row
            // last bound to a status-1 message would keep the grey text for a status-0 message.
            holder.container.setBackgroundResource(2130837656);
            holder.summaryView.setTextColor(Color.parseColor("#292929"));
            if (msg.getStatus() == 1) {
                holder.container.setBackgroundResource(2130837655);
                holder.summaryView.setTextColor(Color.parseColor("#888888"));
            }
            long timestamp = msg.getTimestamp();
            holder.titleView.setText(msg.getAbstract());
            holder.summaryView.setText(msg.getTitle());
            holder.timeView.setText(DateUtils.formatTime(timestamp));
            // Clearing the picture first stops a reused row from showing the previous message's
            // image while the new one loads.
            holder.pictureView.setImageDrawable(null);
            if (StringUtils.isNotEmpty(msg.getImageUri())) {
                // Reuse the cached bitmap when the recycled row already shows this image
                if (holder.pictureView.getTag() != null && StringUtils.isNotEmpty(holder.imageUrl) && holder.imageUrl.equals(msg.getImageUri())) {
                    // The tag holds the bitmap that ThumbnailLoadListener saved together with
                    // imageUrl, so a match means that bitmap belongs to this URL.
                    holder.pictureView.setImageBitmap((Bitmap) holder.pictureView.getTag());
                } else {
                    // loadImage returns at once, and the listener fills in the picture, the tag
                    // and imageUrl later.
                    this.imageLoader.loadImage(msg.getImageUri(), new ThumbnailLoadListener(this, holder));
                }
                holder.pictureView.setVisibility(View.VISIBLE);
            } else {
                holder.pictureView.setVisibility(View.GONE);
            }
            // The icon depends on isRead, not on getStatus; outside select mode it is hidden.
            if (this.selectMode) {
                if (msg.isRead()) {
                    holder.statusIcon.setImageResource(2130837923);
                } else {
                    holder.statusIcon.setImageResource(2130837924);
                }
                holder.statusIcon.setVisibility(View.VISIBLE);
            } else {
                holder.statusIcon.setVisibility(View.GONE);
            }
        }
        return view;
    }
}
