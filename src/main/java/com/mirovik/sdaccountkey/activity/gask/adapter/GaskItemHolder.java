/*
 * Holds cached child-view references for one list row, tied to the adapter instance passed in,
 * with an image helper that starts out null.
 */
package com.mirovik.sdaccountkey.activity.gask.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.asyncimage.AsyncImageHelper;

final class GaskItemHolder {
	final FaceListAdapter owner;
	LinearLayout row1;
	LinearLayout row2;

	ImageView thumb;
	TextView text1;

	TextView text2;
	TextView text3;
	TextView text4;

	TextView text5;
	TextView text6;
	
	TextView line1;
	TextView line2;
	TextView line3;
	
	ImageView icon;
	RelativeLayout container;
	ImageView statusIcon;
	ImageView arrowIcon;
	
	AsyncImageHelper imageHelper;
	
	private GaskItemHolder(FaceListAdapter owner) {
		this.owner = owner;
		this.imageHelper = null;
	}

	/**
	 * The byte argument is ignored; this package-visible constructor only delegates to the private
	 * one.
	 */
	GaskItemHolder(FaceListAdapter owner, byte unused) {
		this(owner);
	}
	
}
