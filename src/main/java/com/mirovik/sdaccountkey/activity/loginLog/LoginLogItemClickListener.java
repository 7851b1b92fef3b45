package com.mirovik.sdaccountkey.activity.loginLog;

import android.view.View;
import android.widget.AdapterView;

/** Opens the detail of the tapped entry; the list's header row is position 0. */
final class LoginLogItemClickListener implements AdapterView.OnItemClickListener {

    final LoginLogFragment fragment;

    LoginLogItemClickListener(LoginLogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        int index = position - fragment.listView.getHeaderViewsCount();
        if (index >= 0 && index < LoginLogFragment.loginLogs.size()) {
            LoginLogDetailActivity_.from(fragment).index(index).start();
        }
    }
}
