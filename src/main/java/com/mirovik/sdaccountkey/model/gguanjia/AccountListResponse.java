package com.mirovik.sdaccountkey.model.gguanjia;

import java.util.List;

/**
 * 可登录的账号列表。accountCount is the server's total, which can exceed the rows returned.
 */
public class AccountListResponse {
    private int accountCount;
    private List<Account> accountList;

    public int getAccountCount() {
        return accountCount;
    }

    public List<Account> getAccountList() {
        return accountList;
    }
}
