/*
 * SimpleAdapter for the room grid over a list of maps; it inflates item_grid_chat_rooms for each
 * cell.
 */
package com.mirovik.sdaccountkey.activity.sameCity;

import android.content.Context;
import android.widget.ImageView;
import android.widget.SimpleAdapter;

import com.query.ViewFinder;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.constants.DisplayConfig;

import java.util.List;

public final class RoomGridAdapter extends SimpleAdapter {
	private ImageLoader imageLoader = ImageLoader.getInstance();
	private ViewFinder viewFinder;

	public RoomGridAdapter(Context context, List data, String[] from, int[] to) {
		super(context, data, R.layout.item_grid_chat_rooms, from, to);
		viewFinder = new ViewFinder(context);
	}

	/**
	 * SimpleAdapter calls this for an ImageView bound to a string value. The value is loaded as an
	 * image URL through ImageLoader rather than read as a resource id or file URI.
	 */
	@Override
	public final void setViewImage(ImageView imageView, String value) {
		imageLoader.displayImage(value, imageView, DisplayConfig.DISPLAY_OPTIONS, null);
	}
}
