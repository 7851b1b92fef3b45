/*
 * Shows a list of image URL strings as rows, each loaded through ImageLoader2, and opens the full
 * image through an ImageItemClickListener on click. A null list is replaced by an empty one, so
 * getCount returns 0. The class and its methods are not final, so subclasses can override them.
 */
package com.mirovik.sdaccountkey.crm.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.viewquery.ImageLoader2;
import com.viewquery.callback.ImageDisplayOptions;

import java.util.ArrayList;

public class ImageListAdapter extends BaseAdapter {
	
	private static final String TAG = ImageListAdapter.class.getSimpleName();
	private LayoutInflater inflater;	
	ArrayList items;	
	Context context;
	
	public ImageListAdapter(Context context, ArrayList arraylist) {
		super();
		inflater = null;
		items = null;
		items = arraylist;
		this.context = context;			
		// A failure to get the inflater is only logged, which leaves inflater null for getView.
		try {
			inflater = LayoutInflater.from(context);
		} catch(Exception exception) {
			Log.e(TAG, (new StringBuilder()).append(TAG).append(" exception:").toString(), exception);
		}
		if(items == null)
		{
			items = new ArrayList(0);
		}
	}

	public int getCount() {
		return items.size();
	}

	public Object getItem(int i) {
		return items.get(i);
	}

	public long getItemId(int i) {
		return (long)i;
	}

	public View getView(int i, View view, ViewGroup viewgroup) {
		ImageViewHolder imageviewholder;
		if(view == null) {
            view = inflater.inflate(2130903107, null);
			imageviewholder = new ImageViewHolder(this);
			imageviewholder.label = (TextView)view.findViewById(2131296743);
			imageviewholder.image = (ImageView)view.findViewById(2131296570);
			imageviewholder.badge = (ImageView)view.findViewById(2131296571);
			imageviewholder.caption = (TextView)view.findViewById(2131296322);
			view.setTag(imageviewholder);
		} else {
			imageviewholder = (ImageViewHolder)view.getTag();
		}
		ImageLoader2 imageloader2 = new ImageLoader2(view);
		// the label is shown only on the first item
		if(i <= 0) {
			imageviewholder.label.setVisibility(View.VISIBLE);
		} else {
			imageviewholder.label.setVisibility(View.GONE);
		}
		// The badge is hidden on every row, recycled ones included.
		imageviewholder.badge.setVisibility(View.GONE);
		// Each bind logs the URL under the img tag; items must be Strings, or the cast throws
		// ClassCastException.
		Log.i("img", (String)items.get(i));
		ImageDisplayOptions imagedisplayoptions = new ImageDisplayOptions();
		imagedisplayoptions.displayMode = 4;
        ImageLoader2 imageloader2_1 = imageloader2.forViewId(2131296570);
        imageloader2_1.loadImageWithOptions((String)items.get(i), imagedisplayoptions);
		// A fresh listener on each bind keeps the click tied to the row's current position.
		view.setOnClickListener(new ImageItemClickListener(this, i));			
		return view;
	}
}
