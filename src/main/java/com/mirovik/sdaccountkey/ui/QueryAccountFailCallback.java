package com.mirovik.sdaccountkey.ui;

/** The account page's account was queried under the progress: a failure is shown in a dialog (message 1). */
final class QueryAccountFailCallback extends QueryAccountCallback {
    QueryAccountFailCallback(AkAccountInfoActivity activity) {
        super(activity, 1);
    }
}
