/*
 * Single callback telling the owner that the areas dialog was dismissed.
 */
package cn.belbevo.cloudgamelauncher.impl;

public interface OnAreasDialogListener {
    void onAreasDismiss();
}
