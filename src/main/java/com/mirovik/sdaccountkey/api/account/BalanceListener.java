package com.mirovik.sdaccountkey.api.account;

/** Gets QueryRequest.queryAll's answer: the balance (negative when unknown) and the number of bound accounts. */
public interface BalanceListener {
    void onBalance(int balance, int boundCount);
}
