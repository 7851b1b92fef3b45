/*
 * Single callback fired when a home event is received.
 */
package cn.belbevo.cloudgamelauncher.impl;

public interface OnCloudGameReceiverListener {
    void onHome();
}
