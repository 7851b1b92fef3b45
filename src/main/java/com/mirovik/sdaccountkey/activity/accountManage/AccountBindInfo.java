package com.mirovik.sdaccountkey.activity.accountManage;

/** The account a binding produced, as the bind steps hand it on. */
public class AccountBindInfo {
}
