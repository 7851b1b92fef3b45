package com.mirovik.sdaccountkey.ui;

/** The existing-account guide's update check answered (to its handler). */
final class GuideExistUpdateCallback extends GuideFinishUpdateCallback {
    GuideExistUpdateCallback(AkLoadGuideExistFinishAcitivity activity) {
        super(activity.handler);
    }
}
