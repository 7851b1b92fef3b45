package com.mirovik.sdaccountkey.activity.mine;

import com.mirovik.sdaccountkey.activity.common.AccountPopupMenu;
import com.mirovik.sdaccountkey.model.SettingsData;

/** The account picked in the pop-up: its coins are shown. */
final class OnAccountSelectedCallback implements AccountPopupMenu.OnAccountSelected {
    final MineProprietaryCoinActivity activity;

    OnAccountSelectedCallback(MineProprietaryCoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAccountSelected(int position, Object account) {
        activity.sndaId = ((SettingsData) account).getImageUrl();
        activity.accountName = ((SettingsData) account).getTitle();
        activity.initViews();
    }
}
