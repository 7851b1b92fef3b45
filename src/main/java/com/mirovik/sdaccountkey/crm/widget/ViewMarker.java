/*
 * Marker interface with no members; implementing it adds no behaviour.
 */
package com.mirovik.sdaccountkey.crm.widget;

public abstract interface ViewMarker {
}
