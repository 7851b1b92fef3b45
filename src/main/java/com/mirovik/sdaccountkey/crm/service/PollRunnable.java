/*
 * Repeats pollMessages on the service's handler and picks the next delay from pollState.
 */
package com.mirovik.sdaccountkey.crm.service;

final class PollRunnable implements Runnable {

    private final CRM_OnLine_Service service;

    PollRunnable(CRM_OnLine_Service crm_onLine_Service) {
        this.service = crm_onLine_Service;
    }

    @Override
    public void run() {
        if (service.handler != null) {
            service.pollMessages();
            if (service.pollState == 1) {
                service.backoffCount = 0;
                // State 1 resets the backoff and polls every 5 s; state 0 waits backoffCount times
                // 5 s, growing 5, 10, and so on up to 50 s; any other state schedules nothing.
                service.handler.postDelayed(this, 5000L);
            } else if (service.pollState == 0) {
                if (service.backoffCount < 10) {
                    service.backoffCount += 1;
                }
                service.handler.postDelayed(this, service.backoffCount * 5000);
            }
        }
    }
}
