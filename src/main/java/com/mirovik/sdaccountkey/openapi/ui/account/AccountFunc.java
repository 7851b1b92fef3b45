/*
 * View model for one row in an account selection list. It is built from a server account entry and
 * exposes a bindable name and checked flag. Its click handler passes the row itself to whoever
 * owns the list, and that owner decides which row is checked.
 */
package com.mirovik.sdaccountkey.openapi.ui.account;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

import com.mirovik.bender.binding.OnClickCallback;
import com.mirovik.sdaccountkey.common.callback.ICallback;
import com.mirovik.sdaccountkey.model.cloudGame.AuthAccountListResponse;

public class AccountFunc extends BaseObservable {

    public ObservableField<String> displayName = new ObservableField<>();

    public ObservableField<Boolean> isChecked = new ObservableField<>();

    public ObservableField<Boolean> getIsChecked() {
        return this.isChecked;
    }

    public void setIsChecked(ObservableField<Boolean> isChecked) {
        this.isChecked = isChecked;
    }

    public ObservableField<String> getDisplayName() {
        return displayName;
    }

    public void setDisplayName(ObservableField<String> displayName) {
        this.displayName = displayName;
    }

    public String accountId;

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    /**
     * Copies the id and name from the server entry and starts unchecked, so a freshly loaded list
     * has no selection until a row is clicked.
     */
    public AccountFunc(AuthAccountListResponse.AccountInfo info) {
        this.accountId = info.accountId;
        displayName.set(info.displayName);
        isChecked.set(false);
    }

    private OnClickCallback onAccountClickCallback;

    public OnClickCallback getOnAccountClickCallback() {
        return onAccountClickCallback;
    }

    /**
     * Wraps the typed callback in a view click handler that passes this row, and returns this so
     * it can be chained right after the constructor.
     */
    public AccountFunc setOnAccountClickCallback(final ICallback<AccountFunc> callback) {
        this.onAccountClickCallback = new OnClickCallback() {
            @Override
            public void onClick() {
                callback.callback(AccountFunc.this);
            }
        };
        return this;
    }
}
