package com.mirovik.sdaccountkey.activity.home;

import android.view.animation.Animation;

/** A leg of the status icon's way in: when it ends, the next leg starts. */
final class HomeTranslateEndListener extends NextAnimationListener {
    HomeTranslateEndListener(HomeAccountFragment fragment, Animation next) {
        super(fragment.statusIcon, next);
    }
}
