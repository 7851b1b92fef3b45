/*
 * Row model for one account in the management list, built from a response entry: the constructor
 * copies its id, name, status, creation time and validity period into observable fields and
 * derives a status label. accountClick acts only for rows built for the auth tab, starting
 * authorization when the status is 0 and otherwise opening sub-account management.
 */
package com.mirovik.sdaccountkey.auth.authmanagement;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

import com.mirovik.sdaccountkey.auth.manager.AuthController;
import com.mirovik.sdaccountkey.common.binding.IPage;
import com.mirovik.sdaccountkey.model.AuthAccountListResponse;

public class AuthListAccount extends BaseObservable {
     public ObservableField<String> sndaId = new ObservableField<>();
     public ObservableField<String> displayName = new ObservableField<>();
     public ObservableField<String> createTime = new ObservableField<>();
     public ObservableField<String> beAuthStatusTxt = new ObservableField<>();
     public ObservableField<Integer> beAuthStatus = new ObservableField<>(0);
     public ObservableField<String> timeRange = new ObservableField<>();

     IPage page;

    private String auth_log_idx;
    private int tabPos;

    public AuthListAccount(IPage page,AuthAccountListResponse.AuthAccount account, int tabPos) {
        sndaId.set(account.sndaid);
        displayName.set(account.displayname);
        beAuthStatus.set(account.beauth_status);
        // Status 0 gets the no-authorization label; any other value, not only 1, gets the
        // authorized label.
        if (account.beauth_status == 0) {
            beAuthStatusTxt.set("无授权");
        } else {
            beAuthStatusTxt.set("授权中");
        }
        // Joins start and end time with a dash after a fixed prefix, using the response strings
        // unchanged.
        timeRange.set("有效期"+account.start_time + " - " + account.end_time);

        createTime.set(account.create_time);
        this.page = page;
        this.tabPos = tabPos;
        this.auth_log_idx  = account.auth_log_idx;
    }

    public void accountClick() {
        // Rows built for the be-auth tab do nothing when clicked.
        if (tabPos == AuthAccountManagement.TAB_AUTH) {
            if (beAuthStatus.get() == 0) {
                AuthController.getInstance().startAuth(page, displayName.get(), sndaId.get());
            } else {
                AuthController.getInstance().showSubAccount(page, "授权管理", sndaId.get(), displayName.get());
            }
        }
    }

    public String getAuth_log_idx() {
        return auth_log_idx;
    }

    public void setAuth_log_idx(String auth_log_idx) {
        this.auth_log_idx = auth_log_idx;
    }
}
