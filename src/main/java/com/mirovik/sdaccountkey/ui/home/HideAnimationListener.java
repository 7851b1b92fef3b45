package com.mirovik.sdaccountkey.ui.home;

import android.view.View;
import android.view.animation.Animation;

final class HideAnimationListener
    implements android.view.animation.Animation.AnimationListener
{

    public final void onAnimationEnd(Animation animation)
    {
        // Set INVISIBLE only at the end so the fade-out stays visible; the view keeps its
        // layout space.
        homeFragment.fadeView.setVisibility(View.INVISIBLE);
    }

    public final void onAnimationRepeat(Animation animation)
    {
    }

    public final void onAnimationStart(Animation animation)
    {
    }

    HideAnimationListener(TXZHomeFragment homeFragment)
    {
      this.homeFragment = homeFragment;
    }

		final TXZHomeFragment homeFragment;
}
