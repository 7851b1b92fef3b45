/*
 * Button values whose strings ADLog sends as the button_id field of ad events.
 */
package com.mirovik.sdaccountkey.common.log.adlog;

public enum ButtonID {
    LOAD("load"),
    SHOW("show"),
    GOLD("gold_click"),
    ADVERTISE("advertise_click"),
    NOTICE("notice_click");

    String buttonId;

    ButtonID(String buttonId) {
        this.buttonId = buttonId;
    }
}
