/*
 * Receives speed readings with their unit symbol, and detection completion.
 */
package cn.belbevo.cloudgamelauncher.impl;

public interface CurrentNetSpeedListener {
    void getRealTimeNetSpeed(int realTimeNetSpeed, String symbol);

    void netDetectionDone(String from);
}
