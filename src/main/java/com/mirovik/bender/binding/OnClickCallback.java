/*
 * Click callback with no arguments and a single onClick method.
 */
package com.mirovik.bender.binding;

public interface OnClickCallback {
  void onClick();
}
