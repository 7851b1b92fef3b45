package com.mirovik.sdaccountkey.ui;

import com.mirovik.sdaccountkey.http.ResultCallback;

/** The outcome of a background request the TXZ screens start: the reply's return_code and return_message. */
public interface ResponseCallback extends ResultCallback {
}
