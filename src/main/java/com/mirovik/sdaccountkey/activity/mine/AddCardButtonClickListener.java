package com.mirovik.sdaccountkey.activity.mine;

import android.view.View;

/** Opens the wallet's card list (add a card). */
final class AddCardButtonClickListener implements View.OnClickListener {
    final MineBankCardActivity_ activity;

    AddCardButtonClickListener(MineBankCardActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openAddCard();
    }
}
