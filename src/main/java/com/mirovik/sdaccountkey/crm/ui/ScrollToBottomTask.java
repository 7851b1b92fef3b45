/*
 * Selects the position equal to messageAdapter's item count, which moves messageList to its end.
 */
package com.mirovik.sdaccountkey.crm.ui;

final class ScrollToBottomTask implements Runnable {
    final CRM_OnLineService service;

    ScrollToBottomTask(CRM_OnLineService cRM_OnLineService) {
        this.service = cRM_OnLineService;
    }

    @Override
    public final void run() {
        service.messageList.setSelection(this.service.messageAdapter.getCount());
    }
}
