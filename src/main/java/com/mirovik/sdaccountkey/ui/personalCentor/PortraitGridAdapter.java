/*
 * Feeds one page of a paged portrait grid. Each page shows at most 12 entries from a shared list,
 * with page p covering list indexes p*12 to p*12+11. Each entry is a SparseArray holding an index
 * string at key 0 and an avatar URL at key 1. getView loads the URL into the icon, or uses a
 * scaled placeholder bitmap when the URL is empty. It also marks the cell whose absolute index
 * equals TXZChooseDefaultPortraitActivity.selectedIndex.
 */
package com.mirovik.sdaccountkey.ui.personalCentor;

import android.app.Activity;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.a.a_2;
import com.mirovik.sdaccountkey.R;
import com.quararex.whq.android.util.BitmapUtils;
import com.quararex.whq.android.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class PortraitGridAdapter extends BaseAdapter {
    private static final String TAG = PortraitGridAdapter.class.getSimpleName();

    private LayoutInflater inflater;
    /**
     * Zero-based page number that offsets every position into the shared list.
     */
    private int page;
    private List items;
    private DisplayMetrics metrics = new DisplayMetrics();
    /**
     * Built once in the constructor and reused for every entry whose URL is empty.
     */
    private Bitmap placeholder;
    /**
     * Replaced with a new a_2 on each getView call, built on that call's convertView.
     */
    private a_2 imageLoader;

    public PortraitGridAdapter(Activity activity, List list, int i) {
        page = i;
        items = list;
        inflater = activity.getLayoutInflater();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // A null list becomes an empty one, so getCount returns 0 instead of throwing.
        if (items == null) {
            items = new ArrayList(0);
        }
        // The side length is 150 * density / 1.5. At density 3.0 that is 300; at density 1.5 it is
        // 150.
        placeholder = BitmapUtils.scaleToSize(BitmapUtils.drawableToBitmap(activity.getResources().getDrawable(R.drawable.img_share_selfide_little_blurry)), (int) (150.0F * metrics.density / 1.5F));
    }

    @Override
    public int getCount() {
        // Takes the entries left after earlier pages, capped at 12 and floored at 0. For a list of
        // 30: page 2 gives min(12, 6) = 6, and page 3 gives max(0, -6) = 0.
        return Math.max(0, Math.min(12, items.size() - page * 12));
    }

    @Override
    public Object getItem(int position) {
        // Maps the in-page position to the absolute list index; an entry that is not a SparseArray
        // throws ClassCastException.
        return (SparseArray) items.get(page * 12 + position);
    }

    @Override
    public long getItemId(int position) {
        // This is the position within the page, not the absolute list index.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageHolder holder;
        Log.d(TAG, "getView position[" + position + "]");
        // Recycled views reuse the ImageHolder stored in their tag, which avoids repeated
        // findViewById lookups.
        if (convertView == null) {
            holder = new ImageHolder(this);
            convertView = inflater.inflate(R.layout.item_grid_image_selector, null);
            holder.iconView = (ImageView) convertView.findViewById(R.id.item_grid_icon);
            holder.bannerView = (ImageView) convertView.findViewById(R.id.item_grid_banner);
            convertView.setTag(holder);
        } else {
            holder = (ImageHolder) convertView.getTag();
        }
        SparseArray sparseArray = (SparseArray) items.get(page * 12 + position);
        // A null entry leaves the view unchanged: no image load and no banner update.
        if (sparseArray != null) {
            imageLoader = new a_2(convertView);
            String index = (String) sparseArray.get(0);
            String avatarUrl = (String) sparseArray.get(1);
            // An empty URL, as judged by StringUtils.isEmpty, shows the shared placeholder instead
            // of starting a load.
            if (!StringUtils.isEmpty(avatarUrl)) {
                ((a_2) imageLoader.a(holder.iconView)).a(avatarUrl, 150, 0, new ScaledImageLoadListener(this));
            } else {
                holder.iconView.setImageBitmap(placeholder);
            }
            Log.d(TAG, "list item index[" + index + "] avatarUrl[" + avatarUrl + "]");
            // selectedIndex is absolute. For example, page 1 position 3 is index 15 and gets the
            // selected banner only when selectedIndex is 15.
            if ((page * 12 + position) == TXZChooseDefaultPortraitActivity.selectedIndex) {
                holder.bannerView.setImageResource(R.drawable.s_nav_sel_blue);
            } else {
                holder.bannerView.setImageResource(R.drawable.s_nav_normal_blue);
            }
        }
        return convertView;
    }
}
