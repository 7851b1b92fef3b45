/*
 * Callbacks driven by NetDetectionCallbackImpl: plain availability and loss, plus one
 * transport-specific call once a network is validated.
 */
package cn.belbevo.cloudgamelauncher.impl;

public interface NetworkDetectionListener {
    /**
     * 有网络连接且可用了
     */
    void onNetworkAvailable();

    /**
     * wifi网络连接上了
     */

    void onWifiConnected();

    /**
     * 流量网络连接了
     */
    void onMobileConnected();

    void onOtherNetConnected();

    /**
     * 网络已断开
     */
    void onNetworkLost();

    void onNetworkUnAvailable();
}
