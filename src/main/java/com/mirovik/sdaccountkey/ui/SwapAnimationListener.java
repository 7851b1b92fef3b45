/*
 * Finishes an ImageFlipper swap when the flip ends by copying frontView's picture onto backView.
 * ImageFlipper passes its views in swapped order, so its own front view receives its back view's
 * picture. Start and repeat events are ignored.
 */
package com.mirovik.sdaccountkey.ui;

import android.graphics.drawable.Drawable;
import android.view.animation.Animation;
import android.widget.ImageView;

final class SwapAnimationListener implements Animation.AnimationListener {

	final ImageFlipper owner;

	final ImageView frontView;

	final ImageView backView;

	SwapAnimationListener(ImageFlipper owner, ImageView frontView, ImageView backView) {
		this.owner = owner;
		this.frontView = frontView;
		this.backView = backView;
	}

	@Override
	public final void onAnimationEnd(Animation animation) {
		if (owner.swapPending) {
			ImageFlipper.clearSwapPending(owner);
			Drawable drawable = frontView.getDrawable();
			// Detaches the finished flip from the view that ran it before that view takes the new
			// picture.
			backView.clearAnimation();
			backView.setImageDrawable(drawable);
		}
	}

	@Override
	public final void onAnimationRepeat(Animation animation) {
	}

	@Override
	public final void onAnimationStart(Animation animation) {
	}
}
