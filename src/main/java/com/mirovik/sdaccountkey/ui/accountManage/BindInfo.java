package com.mirovik.sdaccountkey.ui.accountManage;

/** The bind a screen asked for, to be carried on once the limit, the tip and the confirmation allow it. */
public interface BindInfo {
    void startBind();
}
