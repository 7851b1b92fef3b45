/*
 * Shared callback shape: error code, message and typed response.
 */
package com.mirovik.sdaccountkey.auth.manager;

public interface Auth {

    public interface AuthCallback<T> {
        public void callback(long errorCode, String msg, T response);
    }

}
