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

    /** getCookies */
    public List n() {
        return status.getCookies();
    }

    AjaxStatus status() {
        return status;
    }
}
