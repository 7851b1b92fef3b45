// Stand-in for the obfuscated name of AQuery's AjaxCallback, not the real library: a(url, result,
// status) is callback, a(name, value) is header, b(name, value) is cookie.
package com.a.b;

import com.a.c.g;
import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.androidquery.util.XmlDom;

public class c extends AjaxCallback<Object> {

    @Override
    public void callback(String url, Object result, AjaxStatus status) {
        a(url, result instanceof XmlDom ? new g((XmlDom) result) : result, new d(status));
    }

    /** The result of the request (null when it failed) with its status. */
    public void a(String url, Object result, d status) {
    }

    /** header */
    public c a(String name, String value) {
        header(name, value);
        return this;
    }

    /** cookie */
    public c b(String name, String value) {
        cookie(name, value);
        return this;
    }
}
