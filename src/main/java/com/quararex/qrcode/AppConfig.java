package com.quararex.qrcode;

import java.io.Serializable;

/**
 * A scanned code as passed between the scan, account-choice, processing and result screens: the
 * content read from the code and the account ("loginSnid", "0" for the signed-in one) to log in.
 */
public class AppConfig implements Serializable {
    private static final long serialVersionUID = 1L;

    /** Redraw the whole viewfinder each frame rather than only the frame area. */
    public static boolean fullScreenRedraw = false;

    private String code;
    private String loginSnid;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /** The content is the code under the name the account-choice screen uses. */
    public String getContent() {
        return code;
    }

    public void setContent(String content) {
        this.code = content;
    }

    public String getLoginSnid() {
        return loginSnid;
    }

    public void setLoginSnid(String loginSnid) {
        this.loginSnid = loginSnid;
    }

    /** The type is the account id under the name the account-choice screen uses. */
    public void setType(String type) {
        this.loginSnid = type;
    }
}
