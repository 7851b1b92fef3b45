package com.mirovik.sdaccountkey.activity.recommend;

/** Turns the recommend home's banner every 4 s while the user is not touching it, until the tab is gone. */
final class LoadBannersTask implements Runnable {
    final RecommendNewHomeFragment fragment;

    LoadBannersTask(RecommendNewHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        try {
            while (true) {
                Thread.sleep(4000);
                if (fragment.getActivity() == null)
                    return;
                if (fragment.resumed && fragment.banners.size() > 1)
                    fragment.handler.sendEmptyMessage(0);
            }
        } catch (InterruptedException e) {
            // the tab is being torn down
        }
    }
}
