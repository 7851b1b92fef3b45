package com.mirovik.sdaccountkey.core.model;

import org.json.JSONObject;

/** A bank card bound to the wallet: its binding id, bank, the card number's last digits and type. */
public class BankCard {
    private String bindId = "";
    private String bankName = "";
    private String tailNumber = "";
    private String cardType = "";
    private String logoUrl = "";

    public static BankCard fromJson(JSONObject json) {
        BankCard card = new BankCard();
        card.bindId = json.optString("bindId");
        card.bankName = json.optString("bankName");
        card.tailNumber = json.optString("tailNumber");
        card.cardType = json.optString("cardType");
        card.logoUrl = json.optString("logoUrl");
        return card;
    }

    public String getBindId() {
        return bindId;
    }

    public String getBankName() {
        return bankName;
    }

    public String getTailNumber() {
        return tailNumber;
    }

    public String getCardType() {
        return cardType;
    }

    public String getLogoUrl() {
        return logoUrl;
    }
}
