/*
 * Callback that receives one String item when a click is reported.
 */
package com.mirovik.bender.binding;

public interface IOnClickWithString {
  void click(String item);
}
