package com.mirovik.sdaccountkey.activity.home;

/** Checks the accounts again: the scan runs until the server's answer shows the score or the safe mode. */
final class HomeRefreshRunnable implements Runnable {
    final HomeAccountFragment fragment;

    HomeRefreshRunnable(HomeAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.getActivity() == null) {
            return;
        }
        HomeAccountFragment.startScan(fragment);
        fragment.checkAccounts();
    }
}
