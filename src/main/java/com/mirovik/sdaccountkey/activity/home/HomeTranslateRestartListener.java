package com.mirovik.sdaccountkey.activity.home;

import android.view.animation.Animation;

/** A leg of the status icon's way in: when it ends, the next leg starts. */
final class HomeTranslateRestartListener extends NextAnimationListener {
    HomeTranslateRestartListener(HomeAccountFragment fragment, Animation next) {
        super(fragment.statusIcon, next);
    }
}
