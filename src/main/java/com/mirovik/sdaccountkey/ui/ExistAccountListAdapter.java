package com.mirovik.sdaccountkey.ui;

import java.util.List;

/** The existing-account screen's rows of {@link BoundAccount}s. */
final class ExistAccountListAdapter extends AkAccountListAdapter {

    ExistAccountListAdapter(AkExistAccountActivity activity, List accounts) {
        super(activity, accounts);
    }

    @Override
    String name(Object account) {
        return ((BoundAccount) account).getValue();
    }

    @Override
    String id(Object account) {
        return ((BoundAccount) account).getName();
    }
}
