/*
 * Click callback that passes an int itemType plus the clicked item, typed by T.
 */
package com.mirovik.bender.binding;

public interface IOnItemClick2<T> {
  void click(int itemType, T item);
}
