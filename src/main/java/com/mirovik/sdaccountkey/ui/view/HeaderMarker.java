/*
 * Empty marker interface that declares no members for implementers.
 */
package com.mirovik.sdaccountkey.ui.view;

public interface HeaderMarker {

}
