/*
 * Declares an empty class in the view binding package, with no members.
 */
package com.mirovik.bender.binding.view;

public class ViewBindingAdapter {
}
