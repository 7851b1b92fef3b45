/*
 * Factory that creates a Bindable for a given data item.
 */
package com.quararex.mcommon.xwidget;

public interface Buildable<D, IV extends Bindable<D>> {
	IV build(D data);
}
