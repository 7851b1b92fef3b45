/*
 * Receives the clicked URL string; IMessageBox dialogs accept it as a parameter.
 */
package com.mirovik.sdaccountkey.common.binding;

public interface UrlClickListener {
    void onClick(String url);
}
