// Stand-in for the obfuscated name of AQuery's AjaxStatus, not the real library: wraps the status
// of a finished request.
package com.a.b;

import com.androidquery.callback.AjaxStatus;

import java.util.List;

public class d {
    private final AjaxStatus status;

    public d(AjaxStatus status) {
        this.status = status;
    }

    /** getCode */
    public int h() {
        return status.getCode();
    }

    /** getMessage */
    public String i() {
        return status.getMessage();
    }

    /** getError */
    public String m() {
        return status.getError();
    }

    /** getCookies, each as the obfuscated Cookie org.apache.a.d.b */
    public List n() {
        List<org.apache.a.d.b> cookies = new java.util.ArrayList<>();
        for (org.apache.http.cookie.Cookie c : status.getCookies()) {
            cookies.add(new org.apache.a.d.b(c));
        }
        return cookies;
    }

    AjaxStatus status() {
        return status;
    }
}
