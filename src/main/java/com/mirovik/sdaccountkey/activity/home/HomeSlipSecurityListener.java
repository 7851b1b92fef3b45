package com.mirovik.sdaccountkey.activity.home;

import com.mirovik.sdaccountkey.util.view.HomeAccountSlipButton;

/** The safe-mode switch: turns the safe mode over on the server. */
final class HomeSlipSecurityListener implements HomeAccountSlipButton.OnChangedListener {
    final HomeAccountFragment fragment;

    HomeSlipSecurityListener(HomeAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(boolean choose) {
        HomeAccountFragment.toggleAccountSwitch(fragment);
    }
}
