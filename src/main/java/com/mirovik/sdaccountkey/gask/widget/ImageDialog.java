/*
 * Activity that shows the image named by the "img_url" extra. onCreate binds the layout views,
 * gives one touch listener to both the image and its container, and starts a loader thread. The
 * handler, built with the load-error text, is kept in the package-visible field that clearHandler
 * can null out.
 */
package com.mirovik.sdaccountkey.gask.widget;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseActivity;

public class ImageDialog extends BaseActivity
{
	Handler handler;
	Thread loadThread;
	ViewSwitcher switcher;
	ImageView imageView;
	private Button closeButton;

	/**
	 * Drops the dialog's handler reference and always returns null.
	 */
	static Handler clearHandler(ImageDialog dialog)
	{
		dialog.handler = null;
		return null;
	}

	@Override
	public void onCreate(Bundle state)
	{
		super.onCreate(state);
		setContentView(R.layout.image_share);
		switcher = (ViewSwitcher) findViewById(R.id.captcha_container);
		switcher.setOnTouchListener(touchListener);
		closeButton = (Button) findViewById(R.id.captcha_close_button);
		closeButton.setOnClickListener(new CloseClickListener(this));
		imageView = (ImageView) findViewById(R.id.captcha_image);
		imageView.setOnTouchListener(touchListener);
		// This is null when the extra is absent, and it is passed on unchecked.
		String avatarUrl = getIntent().getStringExtra("img_url");
		String uriError = getString(R.string.image_load_error);
		handler = new ImageLoadHandler(this, uriError);
		loadThread = new ImageLoadThread(this, avatarUrl);
		loadThread.start();
	}

	/**
	 * Set when the activity object is built, before onCreate runs, so it is non-null when onCreate
	 * attaches it.
	 */
	private View.OnTouchListener touchListener = new ImageTouchListener(this);
}
