/*
 * Callbacks for network changes and for queue updates with wait-time and queue-length details.
 */
package cn.belbevo.cloudgamelauncher.impl;

public interface OnBaseCloudActivityReceiverListener {
    void onNetChange();

    void onQueueInfoUpdate(int waitTimeLength, String queueLengthStr, String lastGameTime, String vip_type);
}
