/*
 * Makes fadeView visible as the animation starts, so the animated view is on screen for the whole
 * run. Its end and repeat callbacks do nothing.
 */
package com.mirovik.sdaccountkey.ui.home;

import android.view.View;
import android.view.animation.Animation;

final class ShowAnimationListener
    implements android.view.animation.Animation.AnimationListener
{

    public final void onAnimationEnd(Animation animation)
    {
    }

    public final void onAnimationRepeat(Animation animation)
    {
    }

    public final void onAnimationStart(Animation animation)
    {
        homeFragment.fadeView.setVisibility(View.VISIBLE);
    }

    ShowAnimationListener(TXZHomeFragment homeFragment)
    {
      this.homeFragment = homeFragment;
    }

	final TXZHomeFragment homeFragment;
}
