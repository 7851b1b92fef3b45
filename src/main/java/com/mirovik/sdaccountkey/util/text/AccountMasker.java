package com.mirovik.sdaccountkey.util.text;

import com.mirovik.sdaccountkey.common.util.StringUtils;

/** An account or phone number as shown on screen, masked ("13812345678" as "138****5678"); see StringUtils.getDisplayAccount. */
public final class AccountMasker {
    private AccountMasker() {
    }

    public static String mask(String account) {
        return StringUtils.getDisplayAccount(account);
    }
}
