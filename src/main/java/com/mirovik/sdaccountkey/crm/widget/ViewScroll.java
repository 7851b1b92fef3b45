package com.mirovik.sdaccountkey.crm.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AbsoluteLayout;
import android.widget.ImageView;

import com.a.a_2;

/**
 * The full-screen image of CRM_IMageShow: loads the image of the url and lets ScrollImageCallback size and centre
 * it on the screen.
 */
public class ViewScroll extends AbsoluteLayout {
	Context mContext;
	ImageView tv;
	int imgW;
	int imgH;
	int screenW;
	int screenH;

	public ViewScroll(Context context, String url, View parent) {
		super(context);
		mContext = context;
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		screenW = metrics.widthPixels;
		screenH = metrics.heightPixels;
		tv = new ImageView(context);
		addView(tv, new AbsoluteLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 0, 0));
		new a_2(context).a(url, Bitmap.class, new ScrollImageCallback(this));
	}
}
