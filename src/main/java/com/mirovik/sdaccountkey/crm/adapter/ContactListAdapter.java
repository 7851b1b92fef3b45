/*
 * Feeds a contact ListView from a raw list whose elements are cast to SimpleRecord. getView either
 * reuses a recycled row through the ContactHolder in its tag, or inflates and binds a new one. It
 * then styles the row by its position and fills the title from getValue and the subtitle from
 * getExtra. Only the row at position 0 gets the online icon and its text colour; every other row
 * gets the offline icon and a second colour.
 */
package com.mirovik.sdaccountkey.crm.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.crm.model.SimpleRecord;

import java.util.List;

/**
 * ContactList列表适配器类
 */
public final class ContactListAdapter extends BaseAdapter
{
    private Context como;

    private List mList;

    private LayoutInflater inflater;

    public ContactListAdapter(Context context, List list)
    {
        //初始化属性
        como = context;
        // The string is the value of Context.LAYOUT_INFLATER_SERVICE, so this fetches the same
        // LayoutInflater the constant would.
        inflater = (LayoutInflater)como.getSystemService("layout_inflater");
        //ListView所需要的数据
        mList = list;
    }

    public final int getCount() {
        return mList.size();
    }

    public final Object getItem(int position)
    {
        return mList.get(position);
    }

    public final long getItemId(int position)
    {
        return position;
    }

    public final View getView(int position, View convertView, ViewGroup parent)
    {
        ContactHolder holder = null;

        if (convertView != null)
        {
            //复用已经产生的Item
            holder = (ContactHolder) convertView.getTag();
        }
        else
        {
            //实例化这个Item
            convertView = inflater.inflate(R.layout.crm_transaction_contact_item, null);
            //Holder对象
            holder = new ContactHolder(this);
            //Bind组件
            holder.icon = (ImageView) convertView.findViewById(R.id.image);
            holder.title = (TextView) convertView.findViewById(R.id.title_label);
            holder.subtitle = (TextView) convertView.findViewById(R.id.titleplace_label);
            holder.divider = convertView.findViewById(R.id.divider);
            //Set到Tag中
            convertView.setTag(holder);
        }

        // Both branches set the icon and both colours because a recycled view keeps the styling of
        // the row it last showed. For example, the view of row 0 reused for row 5 must lose the
        // online icon.
        if (position == 0)
        {
            holder.icon.setImageResource(R.drawable.crm_icon_online);
            holder.title.setTextColor(Color.parseColor("#3598dc"));
            holder.subtitle.setTextColor(Color.parseColor("#3598dc"));
        }
        else
        {
            holder.icon.setImageResource(R.drawable.crm_icon_offline);
            holder.title.setTextColor(Color.parseColor("#cccccc"));
            holder.subtitle.setTextColor(Color.parseColor("#cccccc"));
        }

        holder.title.setText(
                ((SimpleRecord)mList.get(position)).getValue()
        );

        holder.subtitle.setText(
                ((SimpleRecord)mList.get(position)).getExtra()
        );

        return convertView;
    }
}
