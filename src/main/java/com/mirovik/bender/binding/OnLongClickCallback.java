/*
 * Declares a no-argument long-click callback whose boolean result goes back to the caller.
 */
package com.mirovik.bender.binding;

public interface OnLongClickCallback {
    boolean onLongClick();
}
