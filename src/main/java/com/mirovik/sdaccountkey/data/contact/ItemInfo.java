/*
 * Holds a label with a count; the label starts as "" and the count as 0 until set.
 */
package com.mirovik.sdaccountkey.data.contact;

import java.io.Serializable;

public final class ItemInfo implements Serializable {
	private String label = "";
	private int count;
	public final int getCount() {
		return count;
	}
	public final void setCount(int count) {
		this.count = count;
	}
	public final void setLabel(String label) {
		this.label = label;
	}
	public final String getLabel() {
		return label;
	}
}
