package com.mirovik.sdaccountkey.activity.accountManage;

/**
 * Whether one more account may be bound to this phone: begin, success, or a failure code
 * (AccountBindPresenter.BIND_*) with what the binding would take.
 */
public interface AccountBindCheckListener {

    void onBindCheckBegin();

    void onBindCheckSuccess();

    void onBindCheckFailed(String returnCode, BindDataBuilder bindEntity, String message);
}
