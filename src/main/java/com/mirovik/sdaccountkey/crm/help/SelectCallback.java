/*
 * Receives the token and then the account id of the account picked in AccountSelector's popup.
 */
package com.mirovik.sdaccountkey.crm.help;

public  interface SelectCallback {
    void onSelected(String paramString1, String paramString2);
}
