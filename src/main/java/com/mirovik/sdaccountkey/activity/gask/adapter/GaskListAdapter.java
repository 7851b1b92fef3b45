/*
 * Supplies list rows for QuestionStats items and reuses recycled rows through a GaskLinkHolder
 * kept in each view's tag. getView ranks each item by its position and colours the top three
 * ranks. It then sets a flag or hidden icon, the item's label as parsed link text, and its points.
 */
package com.mirovik.sdaccountkey.activity.gask.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.model2.QuestionStats;
import com.mirovik.sdaccountkey.util.view.LinkView;

import java.util.List;

public final class GaskListAdapter extends BaseAdapter {
	private Context context;
	private LayoutInflater inflater = null;
	private int layoutResId = R.layout.gask_browse_question;          

	private List items;
	
	public GaskListAdapter(Context context, List items) {
		super();
		
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		this.items = items;
	}

	@Override
	public final int getCount() {
		return items.size();
	}

	@Override
	public final Object getItem(int position) {
		return null;
	}

	@Override
	public final long getItemId(int position) {
		return 0;
	}

	/**
	 * Build the item view.
	 */
	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		
		GaskLinkHolder holder = null;
		View view = null;
		
		// A new row is inflated and its views are looked up once; a recycled row reuses the holder
		// stored in its tag.
		if (convertView == null) {
	    	view = inflater.inflate(layoutResId, null);
	    	
			holder = new GaskLinkHolder((byte) 0);
			
	        holder.linkView = (LinkView) view.findViewById(R.id.question_content);
	        holder.titleView =  (TextView) view.findViewById(R.id.user_number);
			holder.subtitleView =  (TextView) view.findViewById(R.id.hb_number);
			holder.iconView =  (ImageView) view.findViewById(R.id.question_icon);
			view.setTag(holder);

		} else {
			view = convertView;
			
			holder = (GaskLinkHolder) view.getTag();
		}
		
		QuestionStats q = (QuestionStats) items.get(position);
        // Each bind overwrites the item's weight with its 1-based position.
        q.setWeight(position + 1);

		StringBuffer displayInfo = new StringBuffer().append(q.getLabel());       
        
        // Only ranks 1 to 3 show a number, fading from darker to lighter blue; position 3 gives
        // weight 4, so the text is white and empty.
        switch (q.getWeight()) {
		case 1:
			holder.subtitleView.setTextColor(Color.parseColor("#57a3dc"));
			holder.subtitleView.setText(q.getWeight()+"");
			break;
		case 2:
			holder.subtitleView.setTextColor(Color.parseColor("#b7d4ee"));
			holder.subtitleView.setText(q.getWeight()+"");
			break;
		case 3:
			holder.subtitleView.setTextColor(Color.parseColor("#d5e6f5"));
			holder.subtitleView.setText(q.getWeight()+"");
			break;
		default:
			holder.subtitleView.setTextColor(Color.parseColor("#ffffff"));
			holder.subtitleView.setText("");
			break;
		}
        
        // Flagged takes precedence over hidden; with neither, the icon is cleared so that a
        // recycled row does not keep an earlier icon.
        if (q.isFlagged()) {
        	holder.iconView.setImageResource(R.drawable.ic_marked);
        } else if (q.isHidden()) {
        	holder.iconView.setImageResource(R.drawable.ic_hided);
        } else {
        	holder.iconView.setImageBitmap(null);
        }

        holder.linkView.setLinkText(displayInfo.toString());
        holder.linkView.parseLinkText();
        holder.linkView.setTag(q);
        
        holder.titleView.setText(q.getPoints()+"");
        
        return view;
	}
}
