/*
 * Login result hook: callback() is required, cancel() does nothing unless overridden.
 */
package com.mirovik.sdaccountkey.common.binding;

public abstract class LoginCallback {
    public void cancel(){
        //nothing
    }
    public abstract void callback();
}
