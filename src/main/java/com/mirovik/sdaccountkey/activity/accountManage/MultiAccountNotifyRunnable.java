/*
 * Runnable posted by the edit toggle; it tells the activity's adapter to redraw, so the rows pick
 * up the new select mode.
 */
package com.mirovik.sdaccountkey.activity.accountManage;

final class MultiAccountNotifyRunnable implements Runnable {
    final MultiAccountEditToggleClick parent;

    MultiAccountNotifyRunnable(MultiAccountEditToggleClick parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.activity.adapter.notifyDataSetChanged();
    }
}
