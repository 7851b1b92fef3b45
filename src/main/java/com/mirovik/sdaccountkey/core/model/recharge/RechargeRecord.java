package com.mirovik.sdaccountkey.core.model.recharge;

import org.json.JSONObject;

import java.io.Serializable;
import java.util.Date;

/**
 * One G-coupon trade record of an account: a recharge (type 100), a transfer (200) or an in-game
 * trade (300), as the wallet service lists it.
 */
public class RechargeRecord implements Serializable {
    private static final long serialVersionUID = 1L;

    private long recordId;
    private int type;
    private int amount;
    private int couponCount;
    private String title;
    private String description;
    private boolean paid;
    private String account;
    private Date time;
    private String rechargeType;
    private String productName;
    private String accountType;
    private String toAccount;
    private String fromAccount;
    private int tradeType;

    /** A record from the service's JSON (time in milliseconds). */
    public static RechargeRecord fromJson(JSONObject json) {
        RechargeRecord r = new RechargeRecord();
        r.recordId = json.optLong("record_id");
        r.type = json.optInt("type");
        r.amount = json.optInt("amount");
        r.couponCount = json.optInt("coupon_count");
        r.title = json.optString("title");
        r.description = json.optString("description");
        r.paid = json.optBoolean("paid");
        r.account = json.optString("account");
        r.time = json.has("time") ? new Date(json.optLong("time")) : null;
        r.rechargeType = json.optString("recharge_type");
        r.productName = json.optString("product_name");
        r.accountType = json.optString("account_type", "0");
        r.toAccount = json.optString("to_account");
        r.fromAccount = json.optString("from_account");
        r.tradeType = json.optInt("trade_type");
        return r;
    }

    public long getRecordId() {
        return recordId;
    }

    public int getType() {
        return type;
    }

    public int getAmount() {
        return amount;
    }

    public int getCouponCount() {
        return couponCount;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public boolean isPaid() {
        return paid;
    }

    public String getAccount() {
        return account;
    }

    public Date getTime() {
        return time;
    }

    public String getRechargeType() {
        return rechargeType;
    }

    public String getProductName() {
        return productName;
    }

    public String getAccountType() {
        return accountType;
    }

    public String getToAccount() {
        return toAccount;
    }

    public String getFromAccount() {
        return fromAccount;
    }

    public int getTradeType() {
        return tradeType;
    }
}
