package com.mirovik.sdaccountkey.common.model.push;

import java.io.Serializable;
import java.util.List;

/**
 * A pushed log-in request to confirm ("open push"): its id on the server, the title, the lines to
 * show, and the confirmation code and token the page shows alongside.
 */
public class ConfirmContent implements Serializable {
    private static final long serialVersionUID = 1L;

    private String confirmId;
    private String title;
    private String code;
    private String token;
    private List<ConfirmItem> items;

    public ConfirmContent(String confirmId, String title, String code, String token, List<ConfirmItem> items) {
        this.confirmId = confirmId;
        this.title = title;
        this.code = code;
        this.token = token;
        this.items = items;
    }

    public String getConfirmId() {
        return confirmId;
    }

    public String getTitle() {
        return title;
    }

    public String getCode() {
        return code;
    }

    public String getToken() {
        return token;
    }

    public List<ConfirmItem> getItems() {
        return items;
    }
}
