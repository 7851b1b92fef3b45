/*
 * Feeds a ListView of big clients from a raw list whose elements are cast to UserDetail. getView
 * inflates a row only when no recycled view is passed in, and binds its TextViews into a
 * BigClientHolder stored as the view's tag. On every call it then rewrites the texts and attaches
 * a fresh BigClientClickListener for that position. The listener reads context and items straight
 * from this adapter, which is why both fields are package-visible.
 */
package com.mirovik.sdaccountkey.crm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.crm.model.UserDetail;

import java.util.List;

//服务中大客户列表Adapter
public final class BigClientListAdapter extends BaseAdapter
{
    //属性
    Context context;
    /**
     * Stored as passed in rather than copied, so getCount, getView and the click listener all see
     * the caller's list as it currently stands.
     */
    List items;
    private LayoutInflater inflater;

    public BigClientListAdapter(Context context,List items)
    {
        //初始化参数
        this.context = context;
        this.inflater = (LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.items = items;


    }

    public final int getCount() {
        return items.size();
    }

    public final Object getItem(int position)
    {
        return items.get(position);
    }

    public final long getItemId(int position)
    {
        return position;
    }

    public final View getView(int position, View convertView, ViewGroup parent)
    {
        BigClientHolder holder = null;

        if (convertView != null)
        {
            //复用已经产生的Item
            holder = (BigClientHolder) convertView.getTag();
        }
        else
        {
            //实例化这个Item
            convertView = inflater.inflate(R.layout.crm_pre_called_bigclient_listitem, null);
            //Holder对象
            holder = new BigClientHolder(this);
            //Bind组件
            holder.title = (TextView) convertView.findViewById(R.id.title);
            holder.account = (TextView) convertView.findViewById(R.id.account);
            holder.remark = (TextView) convertView.findViewById(R.id.title_label);
            holder.status = (TextView) convertView.findViewById(R.id.status);


            //Set到Tag中
            convertView.setTag(holder);
        }

        //设置相关内容
        holder.title.setText(((UserDetail)items.get(position)).getName());
        holder.account.setText(((UserDetail)items.get(position)).getRegion());
        // Job text longer than 10 characters is cut to its first 10, so a 15-character job shows
        // characters 0 to 9.
        if(((UserDetail)items.get(position)).getJob().length()>10)
        {
            holder.remark.setText(((UserDetail)items.get(position)).getJob().substring(0,10));
        }
        else
        {
            holder.remark.setText(((UserDetail)items.get(position)).getJob());
        }
        holder.status.setText(((UserDetail)items.get(position)).getRemark());
        // A new listener is set on every bind because a recycled row may now stand for a different
        // position.
        convertView.setOnClickListener(new BigClientClickListener(this,position));


        return convertView;
    }
}
