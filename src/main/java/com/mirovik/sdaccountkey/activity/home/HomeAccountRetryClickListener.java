package com.mirovik.sdaccountkey.activity.home;

/** The loading panel's retry: checks the accounts again. */
final class HomeAccountRetryClickListener extends HomeAccountRefreshClickListener {
    HomeAccountRetryClickListener(HomeAccountFragment fragment) {
        super(fragment);
    }
}
