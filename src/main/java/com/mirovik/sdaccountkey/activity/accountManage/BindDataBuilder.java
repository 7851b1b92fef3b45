package com.mirovik.sdaccountkey.activity.accountManage;

/** Receives the data of a binding once the bind screen has run. */
public interface BindDataBuilder {

    void getBindData(AccountBindInfo bindInfo, String bindType, String returnCode, String message);
}
