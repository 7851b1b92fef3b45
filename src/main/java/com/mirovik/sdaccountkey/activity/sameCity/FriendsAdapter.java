/*
 * Binds LocationRecord entries to friends rows. Each row shows a name, an avatar loaded from
 * getAddress, the getCity text, a distance in km and a time formatted from getNote. getView reuses
 * a recycled row's FriendViewHolder and hides the chat area only on the row whose id equals the
 * currentUserId given to the constructor.
 */
package com.mirovik.sdaccountkey.activity.sameCity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.imageloader.ImageLoader2;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.constants.DisplayConfig;
import com.mirovik.sdaccountkey.data.contact.LocationRecord;
import com.mirovik.sdaccountkey.gask.util.TimeUtils;
import com.quararex.whq.android.view.roundImageView.RoundImageView;

import java.text.DecimalFormat;
import java.util.Date;
import java.util.List;

public class FriendsAdapter extends BaseAdapter {
    protected static final String TAG = FriendsAdapter.class.getSimpleName();
    private Context context;
    private LayoutInflater inflater;
    /**
     * This is the caller's list itself, read directly by getCount and getView; every entry must be
     * a LocationRecord.
     */
    private List models;
    private int layoutId;
    private ImageLoader2 avatarHelper;
    private com.nostra13.universalimageloader.core.ImageLoader imageLoader = ImageLoader
            .getInstance();
    /**
     * It is compared with each record's getId; the default 0 is replaced in the constructor.
     */
    private long currentUserId = 0;

    public FriendsAdapter(Context context, List models, long currentUserId) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.models = models;
        this.layoutId = R.layout.listitem_friends;
        this.currentUserId = currentUserId;
        // Throws ClassCastException unless context is an Activity.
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FriendViewHolder holder;
        // Children are inflated and looked up only for a new row; recycled rows carry their holder
        // in the tag.
        if (convertView == null) {
            convertView = inflater.inflate(this.layoutId, null);
            holder = new FriendViewHolder();
            holder.nameView = (TextView) convertView.findViewById(R.id.friends_name);
            holder.avatarView = (RoundImageView) convertView
                    .findViewById(R.id.friends_avatar);
            holder.signatureView = (TextView) convertView.findViewById(R.id.friends_signature);
            holder.distanceView = (TextView) convertView.findViewById(R.id.friends_distance);
            holder.timeView = (TextView) convertView.findViewById(R.id.friends_time);
            holder.chatContainer = (LinearLayout) convertView
                    .findViewById(R.id.friends_chat_container);
            convertView.setTag(holder);
        } else {
            holder = (FriendViewHolder) convertView.getTag();
        }
        LocationRecord model = (LocationRecord) models.get(position);
        holder.nameView.setText(model.getName());
        imageLoader.displayImage(model.getAddress(), holder.avatarView,
                DisplayConfig.DISPLAY_OPTIONS, null);
        holder.signatureView.setText(model.getCity());
        DecimalFormat df = new DecimalFormat("#.##");
        // getAltitude must be non-null; the value is divided by 1000 and shown with up to two
        // decimals, so 1500 shows 1.5km.
        holder.distanceView.setText(df.format(model.getAltitude().doubleValue() / 1000) + "km");
        Date parseTime = TimeUtils.parseTime(model.getNote());
        holder.timeView.setText(TimeUtils.formatTime(parseTime));
        // Both branches set visibility, so a recycled row that last held the user's own entry does
        // not keep its chat area hidden.
        if (currentUserId == model.getId()) {
            holder.chatContainer.setVisibility(View.GONE);
        } else {
            holder.chatContainer.setVisibility(View.VISIBLE);
        }
        return convertView;
    }
}
