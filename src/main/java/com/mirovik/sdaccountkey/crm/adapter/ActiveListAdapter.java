/*
 * Binds a list of AccountDetail objects to rows that show a nickname, a lock icon and a thumbnail,
 * and gives each row an ActiveItemClickListener for its position. getView reuses a recycled row
 * through the ActiveViewHolder stored in its tag, and creates and tags a holder only for a fresh
 * inflation. The constructor creates the shared imageLoader field, and getView creates it again if
 * it has been set to null.
 */
package com.mirovik.sdaccountkey.crm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.mirovik.sdaccountkey.crm.model.AccountDetail;
import com.viewquery.ImageLoader2;

import java.util.List;

public final class ActiveListAdapter extends BaseAdapter {
    /**
     * Public, so code outside can replace or clear it; getView recreates it when it finds null.
     */
    public ImageLoader2 imageLoader;
    Context context;
    private LayoutInflater inflater;
    List items;

    public ActiveListAdapter(Context context, List list)
    {
        imageLoader = null;
        this.context = context;
        inflater = (LayoutInflater)context.getSystemService("layout_inflater");
        items = list;
        imageLoader = new ImageLoader2(context);
    }

    public final int getCount()
    {
        return items.size();
    }

    public final Object getItem(int i)
    {
        return items.get(i);
    }

    public final long getItemId(int i)
    {
        return (long)i;
    }

    public final View getView(int i, View view, ViewGroup viewgroup)
    {
        ActiveViewHolder activeviewholder;
        if(view != null)
        {
            activeviewholder = (ActiveViewHolder)view.getTag();
        } else
        {
            view = inflater.inflate(2130903077, null);
            activeviewholder = new ActiveViewHolder(this);
            activeviewholder.title = (TextView)view.findViewById(2131296465);
            activeviewholder.statusIcon = (ImageView)view.findViewById(2131296468);
            activeviewholder.thumbnail = (ImageView)view.findViewById(2131296467);
            activeviewholder.container = (FrameLayout)view.findViewById(2131296466);
            view.setTag(activeviewholder);
        }
        // Every branch below sets the row's state, because a recycled view still shows the
        // previous item's icon and image.
        activeviewholder.title.setText(((AccountDetail)items.get(i)).getNickname());
        if(((AccountDetail)items.get(i)).isLocked())
            activeviewholder.statusIcon.setVisibility(View.VISIBLE);
        else
            activeviewholder.statusIcon.setVisibility(View.GONE);
        if(imageLoader == null)
            imageLoader = new ImageLoader2(context);
        String imageUrl = ((AccountDetail)items.get(i)).getRegisterTime();
        // A null or empty URL from getRegisterTime() falls back to a fixed drawable instead of
        // loading an image.
        if(imageUrl != null && !imageUrl.equals(""))
        {
            ImageLoader2 imageloader2 = imageLoader.forView(activeviewholder.thumbnail);
            imageloader2.loadImage(imageUrl);
        } else
        {
            activeviewholder.thumbnail.setImageResource(2130837589);
        }
        // A new listener on each bind keeps a recycled view's click tied to the position it now
        // shows.
        view.setOnClickListener(new ActiveItemClickListener(this, i));
        return view;
    }
}
