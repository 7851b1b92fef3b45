/*
 * An ImageView that fetches images by URL through the shared Universal Image Loader instance and,
 * unless animation is turned off, fades each loaded bitmap in over one second. The field url holds
 * the latest requested address and lastUrl holds the address whose bitmap is on screen. Each
 * direct image setter clears lastUrl, so asking again for the same URL after one of them reloads
 * it. A finished load is shown only if it matches the latest request and is not already displayed,
 * so an older, slower load cannot replace a newer one.
 */
package com.quararex.whq.android.view.roundImageView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.quararex.whq.android.util.StringUtils;

public class NetImageView extends ImageView{
	AlphaAnimation animation;
	/**
	 * lastUrl is null whenever the current image came from anything other than a completed URL
	 * load.
	 */
	String url, lastUrl;
	boolean enableAnimation = true;
	
	public NetImageView(Context context) {
		super(context);
		init();
	}
	
	public NetImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}
	
	public NetImageView(Context context, AttributeSet attrs, int defStyle){
		super(context, attrs, defStyle);
		init();
	}
	
	private void init() {
		animation = new AlphaAnimation(0f, 1f);
		animation.setDuration(1000);
	}

	public void enableAnimation(boolean enableAnimation) {
		this.enableAnimation = enableAnimation;
	}
	
	@Override
	public void setImageBitmap(Bitmap bm) {
		// No URL-backed image is on screen after a direct set, so a later setImageUrl with the old
		// URL is not treated as a no-op.
		lastUrl = null;
		super.setImageBitmap(bm);
	}
	
	@Override
	public void setImageDrawable(Drawable drawable) {
		lastUrl = null;
		super.setImageDrawable(drawable);
	}
	
	@Override
	public void setImageResource(int resId) {
		lastUrl = null;
		super.setImageResource(resId);
	}
	
	@Override
	public void setImageURI(Uri uri) {
		lastUrl = null;
		super.setImageURI(uri);
	}
	
	public void setImageUrl(String url) {
		// Empty URLs are ignored, as is a URL that is both the latest request and already shown. A
		// repeat request that is still loading passes the test, because lastUrl differs, and
		// starts a second load.
		if(!StringUtils.isEmpty(url) && (!url.equals(this.url) || !url.equals(lastUrl))) {
			this.url = url;
			// The view is blanked only when the shown image differs. Example: A is shown, B is
			// requested, then A is requested again; url is B and lastUrl is A, so A stays visible
			// instead of flashing empty.
			if(!url.equals(lastUrl)) {
				setImageBitmap(null);
			}
			if(enableAnimation) {
				clearAnimation();
			}
			ImageLoader.getInstance().loadImage(url, new ImageLoadingListener() {
				
				@Override
				public void onLoadingStarted(String imageUri, View view) {}
				
				@Override
				public void onLoadingFailed(String imageUri, View view, FailReason failReason) {}
				
				@Override
				public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
					// A result is dropped if url changed after this load started, or if a
					// duplicate load of the same URL already displayed it.
					if(imageUri.equals(NetImageView.this.url) && !imageUri.equals(lastUrl)){
						setImageBitmap(loadedImage);
						// This must follow setImageBitmap, because that override resets lastUrl to
						// null.
						lastUrl = imageUri;
						if(enableAnimation) {
							startAnimation(animation);
						}
					}
				}
				
				@Override
				public void onLoadingCancelled(String imageUri, View view) {}
			});
		}
	}
}
