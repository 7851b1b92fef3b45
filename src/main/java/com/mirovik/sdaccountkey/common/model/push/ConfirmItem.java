package com.mirovik.sdaccountkey.common.model.push;

import java.io.Serializable;

/** One line of a pushed log-in request as the server describes it (e.g. "登录账号 : " and the account). */
public class ConfirmItem implements Serializable {
    private static final long serialVersionUID = 1L;

    private String name;
    private String value;

    public ConfirmItem(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
