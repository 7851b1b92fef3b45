/*
 * Click callback that passes only an int itemType to tell clicked items apart.
 */
package com.mirovik.bender.binding;

public interface IOnItemClick {
  void click(int itemType);
}
