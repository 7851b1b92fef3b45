package com.mirovik.sdaccountkey.keymanage;

import com.mirovik.sdaccountkey.http.JsonObjectCallback;

/** A key of the app that the user switches on and off on the server (KeyManager gives it by its setting's name). */
public interface ManagedKey {
    /** Switches the key on the server; it is kept switched once the server took it. */
    void setEnabled(boolean enabled, JsonObjectCallback callback);
}
