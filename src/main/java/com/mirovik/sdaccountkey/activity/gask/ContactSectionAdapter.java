/*
 * Backs the invite contact list: each row shows a name, an avatar and a selection icon, and the
 * first row of each section also shows a header. A section is the first character of the item's
 * initial, so rows sharing that character must be adjacent. The header, the divider and the pinned
 * header state all come from comparing a row's section with its neighbours' sections through
 * getSectionForPosition and getPositionForSection.
 */
package com.mirovik.sdaccountkey.activity.gask;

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

import com.nostra13.universalimageloader.core.ImageLoader;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.constants.DisplayConfig;
import com.mirovik.sdaccountkey.data.contact.ContactItem;
import com.mirovik.sdaccountkey.ui.view.PinnedHeaderAdapter;
import com.mirovik.sdaccountkey.ui.view.PinnedHeaderListView;
import com.quararex.whq.android.util.StringUtils;
import com.quararex.whq.android.view.roundImageView.RoundImageView;

import java.util.ArrayList;
import java.util.List;

public class ContactSectionAdapter extends BaseAdapter implements
        AbsListView.OnScrollListener, SectionIndexer, PinnedHeaderAdapter {

    private static final String TAG = ContactSectionAdapter.class
            .getSimpleName();

    private LayoutInflater inflater;
    private List items;

    private ImageLoader imageLoader = ImageLoader.getInstance();

    public ContactSectionAdapter(Activity activity, List itemsList) {
        super();
        items = itemsList;
        inflater = LayoutInflater.from(activity);
        // A null list becomes an empty one, so getCount and the lookups need no null checks.
        if (items == null) {
            items = new ArrayList(0);
        }
    }

    //0：无悬停头，1：显示悬停头，2：悬停头被下一分组顶起
    @Override
    public final int getPinnedHeaderState(int position) {
        if (position < 0 || getCount() == 0) {
            return 0;
        }
        int section = getSectionForPosition(position);
        // With initials A, A, B, position 1 sits in section 'A' and section 'B' starts at 2, so
        // position 1 gets state 2; positions 0 and 2 get state 1, since no 'C' row exists.
        int posForSection = getPositionForSection(section + 1);
        if (posForSection != -1 && position == posForSection - 1) {
            return 2;
        }
        return 1;
    }

    @Override
    public final void configurePinnedHeader(View header, int position) {
        TextView textView = (TextView) header;
        ContactItem item = (ContactItem) items.get(position);
        textView.setText(item.getInitial());
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getPositionForSection(int section) {
        // Linear scan for the first row whose upper-cased initial starts with the section
        // character, or -1 if none does; getView calls it once per row.
        for (int i = 0; i < getCount(); i++) {
            ContactItem item = (ContactItem) items.get(i);
            char firstChar = item.getInitial().toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        ContactItem item = (ContactItem) items.get(position);
        return item.getInitial().charAt(0);
    }

    @Override
    public Object[] getSections() {
        return null;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
            int visibleItemCount, int totalItemCount) {
        // Only a PinnedHeaderListView gets the first visible position to refresh its pinned
        // header.
        if (view instanceof PinnedHeaderListView) {
            ((PinnedHeaderListView) view).updatePinnedHeader(firstVisibleItem);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Log.d(TAG, "getView position[" + position + "]");
        ContactViewHolder holder;
        // Inflation and view lookup happen once per row view; recycled views reuse the tagged
        // holder, so each field below is set again on every call.
        if (convertView == null) {
            holder = new ContactViewHolder();
            convertView = inflater.inflate(
                    R.layout.gask_invite_contact_item, null);
            holder.nameView = (TextView) convertView
                    .findViewById(R.id.name_text_view);
            holder.avatar = (RoundImageView) convertView
                    .findViewById(R.id.contact_header_img);
            holder.sectionHeader = (TextView) convertView
                    .findViewById(R.id.contact_section_text);
            holder.divider = (TextView) convertView.findViewById(R.id.contact_divider);
            holder.icon = (ImageView) convertView.findViewById(R.id.contact_select_img);
            convertView.setTag(holder);
        } else {
            holder = (ContactViewHolder) convertView.getTag();
        }
        ContactItem item = (ContactItem) items.get(position);
        if (item == null) {
            return convertView;
        }
        
        if (item.isSelected()) {
            holder.icon.setImageResource(R.drawable.gask_mygask_select);
        } else {
            holder.icon.setImageResource(R.drawable.gask_benefit_contact_unselect_icon);
        }

        // The header appears only on the row that getPositionForSection finds first for this row's
        // section.
        int sectionPosition = getPositionForSection(getSectionForPosition(position));
        if (sectionPosition == position) {
            holder.sectionHeader.setVisibility(View.VISIBLE);
            holder.sectionHeader.setText(item.getInitial());
        } else {
            holder.sectionHeader.setVisibility(View.GONE);
        }

        String name = item.getName();
        holder.nameView.setText(name);
        // The default avatar is set first, so a recycled row never keeps the previous contact's
        // picture while loading or when there is no address.
        holder.avatar.setImageResource(R.drawable.gask_invite_contact_default);
        // The item's sort key is what the image loader gets as the image address; an empty one
        // keeps the default avatar.
        String avatarUrl = item.getSortKey();
        if (StringUtils.isNotEmpty(avatarUrl)) {
            imageLoader.displayImage(avatarUrl, holder.avatar,
                    DisplayConfig.DISPLAY_OPTIONS, null);
        }
        
        // The divider is hidden after the last row and after the last row of each section: with
        // initials A, A, B, row 1 loses its divider and row 0 keeps it.
        Boolean lastInSection = position == getCount() - 1 ? true : false;
        if (!lastInSection) {
            int currentSection = getSectionForPosition(position);
            int nextSection = getSectionForPosition(position + 1);
            if (nextSection == -1) {
                nextSection = currentSection;
            }
            
            Log.d(TAG, "position: " +position+" , section:" + currentSection +",nextSection:"+nextSection);

            lastInSection = currentSection != nextSection;
        }
        if (lastInSection) {
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

}
