package com.mirovik.sdaccountkey.activity.accountManage;

import com.mirovik.sdaccountkey.core.AccountStatus;
import com.mirovik.sdaccountkey.core.model.AccountInfo;
import com.mirovik.sdaccountkey.http.ListCallback;
import com.quararex.whq.android.util.ToastUtil;

import java.util.List;

/**
 * The accounts' lock states arrived: the listed accounts take them, whether every one reached the
 * wanted state is noted, and the list is shown again.
 */
final class LockListListener implements ListCallback {

    final TXZAccountSecurityDetailsActivity activity;

    LockListListener(TXZAccountSecurityDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onListResult(int returnCode, String returnMessage, List list) {
        activity.hideProgressDialog();
        if (returnCode != 0) {
            ToastUtil.show(activity, returnMessage + "(" + returnCode + ")");
            activity.updateButtons();
            return;
        }
        boolean done = true;
        for (Object o : list) {
            AccountInfo info = (AccountInfo) o;
            activity.updateAccountStatus(info, activity.lockList);
        }
        for (Object o : activity.lockList) {
            AccountInfo info = (AccountInfo) o;
            int wanted = activity.switchLocked ? 1 : 0;
            done &= info.getLoginLockStatus() == wanted && info.getDianquanLockStatus() == wanted;
        }
        if (activity.switchLocked) {
            AccountStatus.lockDone = done;
        } else {
            AccountStatus.unlockDone = done;
        }
        AccountStatus.resultChanged = true;
        activity.resetAnimation();
    }
}
