package com.mirovik.sdaccountkey.activity.accountManage;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mirovik.sdaccountkey.core.model.AccountInfo;
import com.mirovik.sdaccountkey.core.service.account.AccountBindPresenter;
import com.mirovik.sdaccountkey.http.JsonObjectCallback;
import com.mirovik.sdaccountkey.ui.view.GroupedListAdapter;
import com.quararex.whq.android.util.ToastUtil;

import org.json.JSONObject;

import java.util.List;

/**
 * The lock list of the account-lock screen, in groups (the placeholder's group, then the
 * accounts). An account row shows whether its login and coupons are locked; a tap switches it
 * (lock when unlocked, unlock when locked) and the list is reloaded.
 */
final class AccountLockAdapter extends GroupedListAdapter {

    final AccountLockActivity activity;

    AccountLockAdapter(AccountLockActivity activity, List accounts, List groupTitles, List groupOffsets) {
        super(accounts, groupTitles, groupOffsets);
        this.activity = activity;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LinearLayout row = (LinearLayout) convertView;
        if (row == null) {
            row = new LinearLayout(activity);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setPadding(24, 20, 24, 20);
            TextView name = new TextView(activity);
            name.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            row.addView(name);
            row.addView(new TextView(activity));
        }
        final AccountInfo info = (AccountInfo) items.get(position);
        TextView name = (TextView) row.getChildAt(0);
        TextView state = (TextView) row.getChildAt(1);
        if ("SPECIAL".equals(groupTitles.get(groupOf(position)))) {
            name.setText("锁定后，账号将无法登录和消费点券");
            state.setText("");
            row.setOnClickListener(null);
        } else {
            final boolean locked = info.getLockStatus() == 1;
            name.setText(info.getAccountName());
            state.setText(locked ? "已锁定" : "未锁定");
            row.setOnClickListener(v -> switchLock(info.getSndaId(), !locked));
        }
        return row;
    }

    void switchLock(String sndaId, boolean lock) {
        activity.showDialogLoading("请稍候...");
        activity.accountService.performUnlock(sndaId, lock, new JsonObjectCallback() {
            @Override
            public void onJsonObjectResult(int returnCode, String returnMessage, JSONObject json) {
                activity.hideProgressDialog();
                if (returnCode != 0) {
                    ToastUtil.show(activity, returnMessage + "(" + returnCode + ")");
                }
                activity.refreshAccounts();
            }
        });
    }
}
