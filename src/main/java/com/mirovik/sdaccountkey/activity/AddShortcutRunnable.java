package com.mirovik.sdaccountkey.activity;

import com.mirovik.sdaccountkey.core.model.ShortcutProperty;

/** Adds the home-screen shortcut the page described. */
final class AddShortcutRunnable implements Runnable {
    final BaseWebviewActivity activity;
    final ShortcutProperty property;

    AddShortcutRunnable(BaseWebviewActivity activity, ShortcutProperty property) {
        this.activity = activity;
        this.property = property;
    }

    @Override
    public void run() {
        activity.addShortcut(property.getAppId(), property.getAccountType(), property.getUrl(), property.getIconUrl(),
                property.getName());
    }
}
