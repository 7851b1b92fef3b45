package com.mirovik.sdaccountkey.activity.home;

/** The scan's frame: counts it, then grows the score bar. */
final class HomePulseTickTask extends HomeTickOneTask {
    HomePulseTickTask(HomeAccountFragment fragment) {
        super(fragment, 2);
    }

    @Override
    public void run() {
        fragment.pulseStep++;
        super.run();
    }
}
