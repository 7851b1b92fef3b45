/*
 * Single callback for a click on the queue display view.
 */
package cn.belbevo.cloudgamelauncher.impl;

public interface OnQueueShowViewListener {
    void onViewClick();
}
