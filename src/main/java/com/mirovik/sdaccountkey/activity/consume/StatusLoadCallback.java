package com.mirovik.sdaccountkey.activity.consume;

import com.mirovik.sdaccountkey.business.model.consume.GameEntry;
import com.mirovik.sdaccountkey.net.ListCallback;
import com.quararex.whq.android.util.ToastUtil;

import java.util.List;

/** The account's games arrived: the allowed ones are listed, and any allowed game means protection is on. */
final class StatusLoadCallback implements ListCallback {

    final ConsumeProtectTotalSwitchActivity activity;

    StatusLoadCallback(ConsumeProtectTotalSwitchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onList(int returnCode, String returnMessage, List list) {
        activity.hideProgressDialog();
        if (returnCode != 0) {
            ToastUtil.show(activity, returnMessage + "(" + returnCode + ")");
            return;
        }
        activity.games.clear();
        for (Object o : list) {
            if (((GameEntry) o).getStatus() == 1) {
                activity.games.add(o);
            }
        }
        activity.protectStatus = activity.games.isEmpty() ? 0 : 1;
        activity.gameAdapter.notifyDataSetChanged();
        activity.updateSwitchState();
    }
}
