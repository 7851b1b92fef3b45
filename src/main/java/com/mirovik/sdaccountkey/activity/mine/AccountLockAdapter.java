package com.mirovik.sdaccountkey.activity.mine;

import com.mirovik.sdaccountkey.core.model.PrivilegeInfo;
import com.mirovik.sdaccountkey.core.service.api.NoticeLoader;

import java.util.List;

/**
 * The privileges of the game: they replace the list, which gets its adapter here; then the list or
 * the empty view shows. A failure keeps the list as it was.
 */
final class AccountLockAdapter implements NoticeLoader.Callback {
    final MinePrivilegeActivity activity;

    AccountLockAdapter(MinePrivilegeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(int code, String message, List<PrivilegeInfo> privileges) {
        activity.hideProgressDialog();
        if (code == 0) {
            activity.privileges.clear();
            activity.privileges.addAll(privileges);
        }
        if (activity.privilegeAdapter == null) {
            activity.privilegeAdapter = new PrivilegeListAdapter(activity, activity.privileges);
            activity.listView.setAdapter(activity.privilegeAdapter);
        } else {
            activity.privilegeAdapter.notifyDataSetChanged();
        }
        activity.updateEmptyState();
    }
}
