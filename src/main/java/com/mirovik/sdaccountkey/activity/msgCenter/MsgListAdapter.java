/*
 * List adapter for a contact list grouped into sections by the first character of each UserInfo's
 * getAvatarUrl string, with a pinned header that follows scrolling. A section is identified by
 * that character's code, and getPositionForSection scans for the first row having it, so rows need
 * to arrive sorted by that string, as MsgContactComparator sorts them. getView shows the section
 * label only on a section's first row and hides the divider on a section's last row.
 * getPinnedHeaderState and configurePinnedHeader serve the same grouping to PinnedHeaderListView,
 * which onScroll keeps updated.
 */
package com.mirovik.sdaccountkey.activity.msgCenter;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.a.a_2;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.mirovik.sdaccountkey.ui.phoneverify.DialogStyles;
import com.mirovik.sdaccountkey.ui.view.PinnedHeaderAdapter;
import com.mirovik.sdaccountkey.ui.view.PinnedHeaderListView;
import com.mirovik.sdaccountkey.data.contact.UserInfo;

import java.util.ArrayList;

public class MsgListAdapter extends BaseAdapter implements android.widget.AbsListView.OnScrollListener, SectionIndexer, PinnedHeaderAdapter
{

    private static final String TAG = MsgListAdapter.class.getSimpleName();
    private ArrayList items;
    private LayoutInflater inflater;
    /**
     * Starts at -1, meaning no row, and is not changed anywhere in this class.
     */
    public int selectedPosition;
    protected ImageLoader imageLoader;
    private ImageLoadingListener imageLoadingListener;
    /**
     * Display options from DialogStyles.createStyle, passed with each non-empty avatar phone in
     * getView.
     */
    private com.a.b.f loadOptions;
    @Override
    public int getPinnedHeaderState(int position)
    {
        // Returns 0 for a negative position or an empty list.
        if(position < 0 || getCount() == 0)
            return 0;
        // Looks up the section whose code is one higher, e.g. for 'A' (65) it looks for 'B' (66).
        // State 2 is returned for the row just before that section. If no row starts with that
        // next character, -1 comes back and the state stays 1.
        int nextSectionPosition = getPositionForSection(1 + getSectionForPosition(position));
        if(nextSectionPosition != -1 && position == nextSectionPosition - 1)
            return 2;
        else
            return 1;
    }

    @Override
    public void configurePinnedHeader(View view, int position)
    {
        // The header shows the label of the item at the given position, which is its whole
        // getAvatarUrl string.
        UserInfo userinfo = (UserInfo)items.get(position);
        TextView textView = (TextView)view;
        textView.setText(userinfo.getAvatarUrl());
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int location) {
        return items.get(location);
    }

    @Override
    public long getItemId(int id) {
        // The position doubles as the id, so ids follow row order rather than the item.
        return id;
    }

    @Override
    public int getPositionForSection(int sec)
    {
        // Compares the first character and returns the first match, or -1 if none.
        for(int i = 0; i < getCount(); i++)
            if(((UserInfo)items.get(i)).getAvatarUrl().charAt(0) == sec)
            {
                // The section code is appended as a number, e.g. "getPosition66" for 'B'.
                Log.i(TAG, (new StringBuilder("getPosition")).append(sec).toString());
                return i;
            }

        return -1;
    }

    @Override
    public int getSectionForPosition(int pos)
    {
        // Returns the char code of the first character, e.g. "B" gives 66. An empty label throws
        // on charAt(0).
        return ((UserInfo)items.get(pos)).getAvatarUrl().charAt(0);
    }

    @Override
    public Object [] getSections()
    {
        // No section array is offered. Only the position/section mapping is used.
        return null;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Log.d(TAG, (new StringBuilder("getView position[")).append(position).append("]").toString());
        ViewHolder2 viewholder;
        // convertView is null for a fresh row. The layout is inflated and its four subviews are
        // cached in a ViewHolder2 tag, so recycled rows skip findViewById.
        if(convertView == null)
        {
            viewholder = new ViewHolder2(this);
            convertView = inflater.inflate(0x7f03000c, null);
            viewholder.nameView = (TextView)convertView.findViewById(0x7f09007c);
            viewholder.avatarView = (ImageView)convertView.findViewById(0x7f09007b);
            viewholder.sectionView = (TextView)convertView.findViewById(0x7f090391);
            viewholder.dividerView = (TextView)convertView.findViewById(0x7f09007d);
            convertView.setTag(viewholder);
        } else
        {
            viewholder = (ViewHolder2)convertView.getTag();
        }
        UserInfo item = (UserInfo)items.get(position);
        // A null item returns the row untouched, so a recycled view keeps showing its previous
        // content.
        if(item == null){
            return convertView;
        }
        int section = getSectionForPosition(position);
        // Only the first row of a section shows its label, e.g. rows "A", "A", "B" show it at
        // positions 0 and 2.
        if(getPositionForSection(section) == position)
        {
            viewholder.sectionView.setVisibility(View.VISIBLE);
            viewholder.sectionView.setText(item.getAvatarUrl());
        } else
        {
            viewholder.sectionView.setVisibility(View.GONE);
        }
        String name = item.getName();
        if(!name.isEmpty())
            viewholder.nameView.setText(name);
        else
            viewholder.nameView.setText("");
        String phone = item.getPhone();
        // A non-empty phone is handed with loadOptions to the a_2 chain built on this row's view.
        // An empty one clears the avatar, so a recycled row does not keep an old image.
        if(!phone.isEmpty())
        {
            (new a_2(convertView)).a(viewholder.avatarView).a(phone, loadOptions);
        } else
        {
            viewholder.avatarView.setImageDrawable(null);
        }
        boolean lastName = false;
        {
            int position1;
            // The last row of the whole list always counts as the end of its section.
            if(position == getCount() - 1)
            {
                lastName = true;
            } else
            {
                position1 = getSectionForPosition(position);
                int nextPosition = getSectionForPosition(position + 1);
                if(nextPosition == -1)
                    nextPosition = position1;
                Log.d(TAG, (new StringBuilder("position: ")).append(position).append(" , section:").append(position1).append(",nextSection:").append(nextPosition).toString());
                // Different codes for this row and the next mark the end of a section, e.g. "A"
                // followed by "B" ends section A.
                if(position1 == nextPosition)
                {
                    lastName = false;
                } else
                {
                    lastName = true;
                }
            }
        }
        // The divider is hidden after the last row of each section and shown between rows inside a
        // section.
        if(Boolean.valueOf(lastName).booleanValue())
            viewholder.dividerView.setVisibility(View.GONE);
        else
        {
            viewholder.dividerView.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    public MsgListAdapter(Activity activity, ArrayList items)
    {
        selectedPosition = -1;
        // ImageLoader.getInstance returns the library's shared loader.
        imageLoader = ImageLoader.getInstance();
        imageLoadingListener = new LoadedImageListener((byte) 0);
        loadOptions = null;
        this.items = items;
        this.inflater = LayoutInflater.from(activity);
        // A null list is replaced by an empty one, so getCount and getItem still work.
        if(this.items == null)
            this.items = new ArrayList();
        loadOptions = DialogStyles.createStyle(activity);

    }
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
    {
        // Passes the first visible position so the pinned header can update. Other list types are
        // ignored.
        if(view instanceof PinnedHeaderListView)
        {
            ((PinnedHeaderListView)view).updatePinnedHeader(firstVisibleItem);
            return;
        } else
        {
            return;
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView absistview, int i)
    {
    }
}
