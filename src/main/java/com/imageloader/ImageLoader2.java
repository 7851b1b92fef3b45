package com.imageloader;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

/**
 * Loads a picture from a url into an image view of an activity: findView picks the view,
 * setUrl fetches the picture and shows it there. Made on a view (a list row), id/image do the same
 * within that view.
 */
public class ImageLoader2 {
	final Activity activity;
	View root;
	ImageView view;

	public ImageLoader2(View root) {
		this.activity = null;
		this.root = root;
	}

	public ImageLoader2 id(int id) {
		this.view = (ImageView) root.findViewById(id);
		return this;
	}

	public void image(String url) {
		if (url != null && url.length() > 0) {
			Picasso.with(root.getContext()).load(url).into(view);
		}
	}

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
