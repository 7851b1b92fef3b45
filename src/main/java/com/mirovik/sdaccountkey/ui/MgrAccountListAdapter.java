package com.mirovik.sdaccountkey.ui;

import java.util.List;

/** The account manager's rows of {@link AccountItem}s. */
final class MgrAccountListAdapter extends AkAccountListAdapter {

    MgrAccountListAdapter(AkMultiAccountMgrActivity activity, List accounts) {
        super(activity, accounts);
    }

    @Override
    String name(Object account) {
        return ((AccountItem) account).getLoginInfo();
    }

    @Override
    String id(Object account) {
        return ((AccountItem) account).getAccount();
    }
}
