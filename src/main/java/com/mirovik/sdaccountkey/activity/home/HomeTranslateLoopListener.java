package com.mirovik.sdaccountkey.activity.home;

import android.view.animation.Animation;

/** A leg of the status icon's way in: when it ends, the next leg starts. */
final class HomeTranslateLoopListener extends NextAnimationListener {
    HomeTranslateLoopListener(HomeAccountFragment fragment, Animation next) {
        super(fragment.statusIcon, next);
    }
}
