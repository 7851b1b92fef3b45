/*
 * Declares an empty class in the image view binding package, with no members.
 */
package com.mirovik.bender.binding.imageview;

public class ViewBindingAdapter {
}
