package com.imageloader;

import android.app.Activity;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

/**
 * Loads a picture from a url into an image view of an activity: findView picks the view,
 * setUrl fetches the picture and shows it there.
 */
public class ImageLoader2 {
	final Activity activity;
	ImageView view;

	public ImageLoader2(Activity activity) {
		this.activity = activity;
	}

	public Object findView(int id) {
		this.view = (ImageView) activity.findViewById(id);
		return this;
	}

	public void setUrl(String url) {
		Picasso.with(activity).load(url).into(view);
	}
}
