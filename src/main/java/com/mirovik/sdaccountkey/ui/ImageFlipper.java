/*
 * Flips one image view and then copies the other view's picture onto it. refresh sets swapPending
 * and starts the flip animation on frontView. The SwapAnimationListener attached in the
 * constructor copies the picture only if swapPending is still set when the animation ends, and
 * then clears the flag.
 */
package com.mirovik.sdaccountkey.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.mirovik.sdaccountkey.R;

public final class ImageFlipper {

	private ImageView frontView;

	private Animation flipAnimation;

	private ImageView backView;

	boolean swapPending;

	public ImageFlipper(ImageView frontView, ImageView backView, Context context) {
		this.frontView = frontView;
		this.backView = backView;

		this.flipAnimation = AnimationUtils.loadAnimation(context, R.anim.flip_animation);
		// The views are passed back-first, so the listener's frontView is this backView, and its
		// picture lands on this frontView.
		this.flipAnimation.setAnimationListener(new SwapAnimationListener(this, backView, frontView));
	}

	static boolean clearSwapPending(ImageFlipper flipper) {
		flipper.swapPending = false;
		return false;
	}

	public final void requestSwap() {
		swapPending = true;
	}

	/** Flips the front face; when the flip ends it takes the back face's picture. */
	public final void refresh() {
		requestSwap();
		frontView.startAnimation(flipAnimation);
	}

	public final void setFrontDrawable(Drawable drawable) {
		frontView.setImageDrawable(drawable);
	}

	public final void setBackDrawable(Drawable drawable) {
		backView.setImageDrawable(drawable);
	}
}
