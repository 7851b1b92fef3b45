package com.mirovik.sdaccountkey.activity.mine;

import com.mirovik.sdaccountkey.core.model.AccountInfo;

/**
 * One account of the G-coin (点券) wallet with its balance. Its category is "SPECIAL" when the
 * account's coupons are locked (they cannot be spent), "" otherwise.
 */
final class GcoinItem {
    /** The group a wallet account is listed in. */
    static final class Category {
        private final String type;

        Category(String type) {
            this.type = type;
        }

        String getType() {
            return type;
        }
    }

    final AccountInfo account;
    private final Category category;

    GcoinItem(AccountInfo account) {
        this.account = account;
        this.category = new Category(account.getCouponLock() == 1 ? "SPECIAL" : "");
    }

    Category getCategory() {
        return category;
    }
}
