/*
 * Single-method listener that receives a url string when it is invoked.
 */
package com.mirovik.sdaccountkey.ui.common.widget.img;

public interface IOnViewPreClickListener {
    void onClick(String url);
}
