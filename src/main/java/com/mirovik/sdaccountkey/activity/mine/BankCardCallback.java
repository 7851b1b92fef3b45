package com.mirovik.sdaccountkey.activity.mine;

import com.mirovik.sdaccountkey.core.model.BankCard;
import com.mirovik.sdaccountkey.core.net.service.BankCardLoader;
import com.quararex.whq.android.util.ToastUtil;

import java.util.List;

/** The bank cards replace the list (which gets its adapter here); a failure shows its message. */
final class BankCardCallback implements BankCardLoader.Callback {
    final MineBankCardActivity activity;

    BankCardCallback(MineBankCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(int code, String message, List<BankCard> cards) {
        activity.hideProgressDialog();
        if (code != 0)
            ToastUtil.show(activity, message);
        activity.cards.clear();
        activity.cards.addAll(cards);
        if (activity.adapter == null) {
            activity.adapter = new BankCardAdapter(activity, activity.cards);
            activity.listView.setAdapter(activity.adapter);
        } else {
            activity.adapter.notifyDataSetChanged();
        }
        activity.updateEmptyState();
    }
}
