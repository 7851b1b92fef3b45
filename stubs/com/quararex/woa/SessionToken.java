// Stand-in for the woa sign-in SDK (not the real library): the token kept for a verified mobile number.
package com.quararex.woa;

public final class SessionToken {
    private SessionToken() {
    }

    /** The token the service gave for the number; type 0 (an SMS-verified number) keeps it as it is. */
    public static String create(String mobile, String token, int type) {
        return type == 0 ? token : type + ":" + token;
    }
}
