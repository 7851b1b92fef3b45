/*
 * Binds a list of ChatMessage entries to chat rows, each inflated from one layout with a left side
 * and a right side. When isShown is true, the right side is bound and given the Self listeners;
 * otherwise the left side is bound and given the Other listeners. getView reuses a recycled row's
 * ChatViewHolder from its tag and reads the message at that position. It then sets text, images
 * and both containers' visibility. Images load through the shared universal ImageLoader instance.
 * Each bind attaches fresh click listeners that hold the row's message and this adapter, whose
 * context they use to open person cards.
 */
package com.mirovik.sdaccountkey.activity.sameCity;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.imageloader.ImageLoader2;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.constants.DisplayConfig;
import com.mirovik.sdaccountkey.data.contact.ChatMessage;
import com.mirovik.sdaccountkey.gask.model.Comment;
import com.mirovik.sdaccountkey.gask.util.TimeUtils;
import com.mirovik.sdaccountkey.util.view.LinkView;
import com.quararex.whq.android.util.StringUtils;
import com.quararex.whq.android.view.roundImageView.RoundImageView;

import java.text.DecimalFormat;
import java.util.Date;
import java.util.List;

public class CityChatAdapter extends BaseAdapter {
    protected static final String TAG = CityChatAdapter.class.getSimpleName();
    Context context;
    private LayoutInflater inflater;
    /**
     * This is the caller's list itself, not a copy: getCount and getView read it directly, so its
     * owner must call notifyDataSetChanged after changing it. Every entry must be a ChatMessage or
     * the cast in getView fails.
     */
    private List models;
    private int layoutId;
    private ImageLoader2 avatarHelper;
    /**
     * A single process-wide instance from getInstance; the universal image loader must be
     * initialised with a configuration before displayImage can be used.
     */
    private com.nostra13.universalimageloader.core.ImageLoader imageLoader = ImageLoader
            .getInstance();

    public CityChatAdapter(Context context, List models) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.models = models;
        this.layoutId = R.layout.listitem_chat;
        // The cast requires context to be an Activity; any other Context throws ClassCastException
        // here.
        this.avatarHelper = new ImageLoader2((android.app.Activity) context);
    }

    @Override
    public int getCount() {
        return models.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids only stay tied to a message while the list keeps its
        // order.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ChatViewHolder holder;
        // A null convertView means no recycled row is available, so one is inflated, each child is
        // looked up once, and the holder is stored as the view's tag for later binds.
        if (convertView == null) {
            convertView = inflater.inflate(this.layoutId, null);
            holder = new ChatViewHolder();
            holder.leftContainer = (LinearLayout) convertView.findViewById(R.id.left_container);

            holder.textContainer = (LinearLayout) convertView.findViewById(R.id.text_container);
            holder.leftAvatar = (RoundImageView) convertView.findViewById(R.id.avatar_left);
            holder.leftNameView = (TextView) convertView.findViewById(R.id.name_left);
            holder.leftDistanceView = (TextView) convertView.findViewById(R.id.distance_left);
            holder.leftMessageView = (LinkView) convertView.findViewById(R.id.content_left);
            holder.leftImageView = (ImageView) convertView.findViewById(R.id.image_left);
            holder.timeView = (TextView) convertView.findViewById(R.id.time);

            holder.distanceIcon = (ImageView) convertView.findViewById(R.id.distanceIcon);

            holder.imageContainer = (RelativeLayout) convertView.findViewById(R.id.image_container);
            holder.rightAvatar = (RoundImageView) convertView.findViewById(R.id.avatar_right);
            holder.rightNameView = (TextView) convertView.findViewById(R.id.name_right);
            holder.rightMessageView = (LinkView) convertView.findViewById(R.id.content_right);
            holder.rightImageView = (ImageView) convertView.findViewById(R.id.image_right);

            convertView.setTag(holder);
        } else {
            holder = (ChatViewHolder) convertView.getTag();
        }

        final ChatMessage model = (ChatMessage) models.get(position);
        Log.d(TAG, "currModel.getMessage():" + model.getContent());
        String content = Comment.formatContent(model.getContent());
        Log.d(TAG, "tmp_content:" + content);
        // The time label shows on rows flagged by getShowTime and on the last row, position
        // getCount() - 1. The text comes from parsing getAvatarUrl's value with TimeUtils. Both
        // branches set visibility because a recycled row may still show the previous row's time.
        if (model.getShowTime() || position == getCount() - 1) {
            Date parseTime = TimeUtils.parseTime(model.getAvatarUrl());
            String formatTime = TimeUtils.formatTime(parseTime);
            holder.timeView.setText(formatTime);
            holder.timeView.setVisibility(View.VISIBLE);
        } else {
            holder.timeView.setVisibility(View.GONE);
        }
        // True hides textContainer, shows imageContainer and binds only the right-hand views;
        // false does the opposite with the left-hand views.
        if (model.isShown()) {
            holder.textContainer.setVisibility(View.GONE);
            holder.imageContainer.setVisibility(View.VISIBLE);
            // The avatar image is loaded from getSenderName and the name text comes from
            // getReceiverName, the same on both sides.
            imageLoader.displayImage(model.getSenderName(), holder.rightAvatar, DisplayConfig.DISPLAY_OPTIONS,
                    null);
            // A new listener on each bind captures this row's model; setting it replaces the
            // listener a recycled row kept from its previous message.
            holder.rightAvatar.setOnClickListener(new SelfAvatarClickListener(this, model));
            holder.rightNameView.setText(model.getReceiverName());
            holder.rightMessageView.setLinkText(content, com.mirovik.sdaccountkey.gask.util.AccountHelper.linkColor);
            holder.rightMessageView.setTag(model);
            Log.d(TAG, "chat image:"+model.getSenderId());
            // A non-blank getSenderId means an attached image: it is loaded from that value, and a
            // click opens getMediaUrl in the zoom view. When it is blank the view is hidden, so a
            // recycled row shows no stale picture.
            if (!StringUtils.isBlank(model.getSenderId())) {
                Log.d(TAG, "displayImage");
                imageLoader.displayImage(model.getSenderId(),
                        holder.rightImageView, DisplayConfig.DISPLAY_OPTIONS, null);
                holder.rightImageView.setVisibility(View.VISIBLE);
                holder.rightImageView.setOnClickListener(new SelfImageClickListener(this, model));
            } else {
                holder.rightImageView.setVisibility(View.GONE);
            }
        } else {
            holder.textContainer.setVisibility(View.VISIBLE);
            holder.imageContainer.setVisibility(View.GONE);
            imageLoader.displayImage(model.getSenderName(), holder.leftAvatar, DisplayConfig.DISPLAY_OPTIONS,
                    null);
            holder.leftAvatar.setOnClickListener(new OtherAvatarClickListener(this, model));
            holder.leftNameView.setText(model.getReceiverName());
            holder.leftMessageView.setLinkText(content, com.mirovik.sdaccountkey.gask.util.AccountHelper.linkColor);
            holder.leftMessageView.setTag(model);

            Log.d(TAG, "getDistance:" + model.getAltitude());
            // getAltitude returns a Double that must be non-null here; NaN hides both the distance
            // text and its icon.
            if (model.getAltitude().isNaN()) {
                holder.leftDistanceView.setVisibility(View.GONE);
                holder.distanceIcon.setVisibility(View.GONE);
            } else {
                // The value is divided by 1000 and printed with at most two decimals plus km. For
                // example, 1234.5 becomes 1.2345 and prints 1.23km, and 2000 prints 2km because #
                // drops the empty fraction.
                DecimalFormat df = new DecimalFormat("#.##");
                holder.leftDistanceView.setText(df.format(model.getAltitude().doubleValue() / 1000) + "km");
                // a recycled row may have hidden the distance before
                holder.leftDistanceView.setVisibility(View.VISIBLE);
                holder.distanceIcon.setVisibility(View.VISIBLE);
            }

            // This follows the same image rule as the right side: a non-blank getSenderId loads
            // and shows the picture and wires OtherImageClickListener, and blank hides it.
            if (!StringUtils.isBlank(model.getSenderId())) {
                imageLoader.displayImage(model.getSenderId(),
                        holder.leftImageView, DisplayConfig.DISPLAY_OPTIONS, null);
                holder.leftImageView.setVisibility(View.VISIBLE);
                holder.leftImageView.setOnClickListener(new OtherImageClickListener(this, model));
            } else {
                holder.leftImageView.setVisibility(View.GONE);
            }

        }
        return convertView;
    }

}
