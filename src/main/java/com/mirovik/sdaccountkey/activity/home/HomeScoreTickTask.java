package com.mirovik.sdaccountkey.activity.home;

/** The tick that steps the shown score towards the checked one. */
final class HomeScoreTickTask extends HomeTickOneTask {
    HomeScoreTickTask(HomeAccountFragment fragment) {
        super(fragment, 3);
    }
}
