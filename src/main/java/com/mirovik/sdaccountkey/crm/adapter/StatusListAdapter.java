/*
 * Lists GameRole objects as rows of four text fields and highlights any row whose getRoleId()
 * equals "1". Recycled rows are reused through the StatusViewHolder in their tag. Each bind sets
 * every color and visibility, so no styling carries over from an earlier item.
 */
package com.mirovik.sdaccountkey.crm.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mirovik.sdaccountkey.crm.model.GameRole;

import java.util.ArrayList;

public final class StatusListAdapter extends BaseAdapter {

	Context context;
    private LayoutInflater inflater;    
    ArrayList items;
    
    public StatusListAdapter(Context context, ArrayList arraylist) {
        super();
        this.context = context;
        inflater = LayoutInflater.from(context);
        items = arraylist;
    }
    
	public final GameRole getItemAt(int i) {
		return (GameRole)items.get(i);
	}

	public final int getCount() {
		return items.size();
	}

	public final Object getItem(int i) {
		return getItemAt(i);
	}

	public final long getItemId(int i) {
		// The row id is getRoleName() converted to a long, not the position.
		return Long.valueOf(((GameRole)items.get(i)).getRoleName()).longValue();
	}

	public final View getView(int i, View view, ViewGroup viewgroup) {
		StatusViewHolder statusviewholder;
		if(view == null) {
	        statusviewholder = new StatusViewHolder(this);
	        view = inflater.inflate(2130903088, null);
	        statusviewholder.title = (TextView)view.findViewById(2131296553);
	        statusviewholder.subtitle = (TextView)view.findViewById(2131296554);
	        statusviewholder.date = (TextView)view.findViewById(2131296555);
	        statusviewholder.amount = (TextView)view.findViewById(2131296557);
	        statusviewholder.statusIcon = (ImageView)view.findViewById(2131296556);
	        statusviewholder.container = (LinearLayout)view.findViewById(2131296552);
	        view.setTag(statusviewholder);
		} else {
	        statusviewholder = (StatusViewHolder)view.getTag();
		}
		// Fields map crosswise to the holder: level to title, faction to subtitle, profession to
		// date and server name to amount.
		statusviewholder.title.setText(getItemAt(i).getRoleLevel());
		statusviewholder.subtitle.setText(getItemAt(i).getFaction());
		statusviewholder.date.setText(getItemAt(i).getProfession());
		statusviewholder.amount.setText(getItemAt(i).getServerName());
		// Both branches set the background, three text colors and the icon, because a recycled
		// highlighted row would otherwise keep its white text; neither branch changes the title
		// color.
		if(getItemAt(i).getRoleId().equals("1")) {
			statusviewholder.container.setBackgroundColor(Color.parseColor("#3598DC"));
			statusviewholder.subtitle.setTextColor(Color.parseColor("#FFFFFF"));							
			statusviewholder.date.setTextColor(Color.parseColor("#FFFFFF"));							
			statusviewholder.amount.setTextColor(Color.parseColor("#FFFFFF"));	
			statusviewholder.statusIcon.setVisibility(View.VISIBLE);						
		} else {
	        // Rows that are not highlighted take a fixed background resource and grey #888888
	        // text, with the icon hidden.
	        statusviewholder.container.setBackgroundResource(2131361915);
	        statusviewholder.subtitle.setTextColor(Color.parseColor("#888888"));							
	        statusviewholder.date.setTextColor(Color.parseColor("#888888"));							
	        statusviewholder.amount.setTextColor(Color.parseColor("#888888"));	
	        statusviewholder.statusIcon.setVisibility(View.GONE);											
		}
		return view;
	}
}
