package com.mirovik.sdaccountkey.activity.mine;

import android.view.View;

/** The help button: what the own coins are. */
final class OnHelpClickListener implements View.OnClickListener {
    final MineProprietaryCoinActivity activity;

    OnHelpClickListener(MineProprietaryCoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showOneBtnDialog("专属币", "专属币是账号在对应游戏中获得的货币，只能在该游戏中使用。");
    }
}
