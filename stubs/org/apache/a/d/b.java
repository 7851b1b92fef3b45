// Stand-in for the obfuscated name of Apache HttpClient's Cookie (org.apache.http.cookie.Cookie), not the real
// library: one cookie of an answer (com.a.b.d.n() hands them out so), handing on to the served httpclient's Cookie.
package org.apache.a.d;

import org.apache.http.cookie.Cookie;

public class b {
    private final Cookie cookie;

    public b(Cookie cookie) {
        this.cookie = cookie;
    }

    /** getName */
    public String a() {
        return cookie.getName();
    }

    /** getValue */
    public String b() {
        return cookie.getValue();
    }
}
