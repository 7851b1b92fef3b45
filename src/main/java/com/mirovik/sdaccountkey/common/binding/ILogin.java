/*
 * Starts login, reporting through a LoginCallback, and exposes a tag object.
 */
package com.mirovik.sdaccountkey.common.binding;

public interface ILogin {
    void login(LoginCallback callback);
    Object getTag();
}
