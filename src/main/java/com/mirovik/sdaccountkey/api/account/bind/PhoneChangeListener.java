package com.mirovik.sdaccountkey.api.account.bind;

/**
 * promptMsg is null unless errCode is 0 and the response carried one.
 */
public interface PhoneChangeListener {
    /**
     * to phone changed
     * 
     * @param errCode  0 is ture.
     */
    void onPhoneChanged(int errCode, String promptMsg);
}
