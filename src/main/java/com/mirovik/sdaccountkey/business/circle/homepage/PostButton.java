/*
 * Holds one int, showButton, which stays 0 until it is set.
 */
package com.mirovik.sdaccountkey.business.circle.homepage;

public class PostButton {
    private int showButton;

    public int getShowButton() {
        return showButton;
    }

    public void setShowButton(int showButton) {
        this.showButton = showButton;
    }
}
