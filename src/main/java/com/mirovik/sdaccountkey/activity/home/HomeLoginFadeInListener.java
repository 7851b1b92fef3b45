package com.mirovik.sdaccountkey.activity.home;

import android.view.animation.Animation;

/** A step of the newest log-in's entry on the login tab (fade in, fade out, fly out, fly in): when it ends, the next starts. */
final class HomeLoginFadeInListener extends NextAnimationListener {
    HomeLoginFadeInListener(HomeLoginFragment fragment, Animation next) {
        super(fragment.animatedLayout, next);
    }
}
