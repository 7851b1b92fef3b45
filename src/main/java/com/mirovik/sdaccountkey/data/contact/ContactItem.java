/*
 * Holds one contact row for a list, with its selection and position and an upper-case index letter
 * derived from the name. Identity is defined by key alone, so sets and lookups treat equal keys as
 * the same contact.
 */
package com.mirovik.sdaccountkey.data.contact;

import com.quararex.whq.android.util.PinyinUtils;
import com.quararex.whq.android.util.StringUtils;

import java.io.Serializable;

public final class ContactItem implements Serializable {
	private String key = "";
	private String name = "";
	private String sortKey = "";
	private boolean selected = false;
	private int position = 0;

	public final String getSortKey() {
		return sortKey;
	}

	public final void setPosition(int position) {
		this.position = position;
	}

	public final void setSortKey(String sortKey) {
		this.sortKey = sortKey;
	}

	public final void setSelected(boolean selected) {
		this.selected = selected;
	}

	public final String getName() {
		return name;
	}

	public final void setName(String name) {
		this.name = name;
	}

	public final int getPosition() {
		return position;
	}

	public final void setKey(String key) {
		this.key = key;
	}

	public final String getKey() {
		return key;
	}

	public final boolean isSelected() {
		return selected;
	}

	@Override
	public final boolean equals(Object o) {
		// Two items with the same key are equal whatever their names. An item whose key is null
		// equals no ContactItem, not even itself, and any other type falls back to identity.
		if (o instanceof ContactItem){
			if (this.key == null){
				return false;
			}
			return this.key.equals(((ContactItem) (o)).key);
		}
		return super.equals(o);
	}

	@Override
	public final int hashCode() {
		// Matches equals: equal keys give equal hashes, and a null key hashes to 0.
		return this.key == null ? 0 : this.key.hashCode();
	}

	// Upper-case first letter of the name's spelling, or " " if there is none.
	public final String getInitial(){
		if (StringUtils.isEmpty(this.name)) {
			return " ";
		} else {
			if (this.name.length() > 0) {
				// Only the first character of the name goes through toPinyin; the result is
				// upper-cased before its first character is taken.
				String letter = PinyinUtils.toPinyin(this.name.substring(0, 1)).toUpperCase();
				if (StringUtils.isEmpty(letter)) {
					return " ";
				} else {
					if (letter.length() > 0) {
						letter = letter.substring(0, 1);
					} else {
						return " ";
					}
				}
				return letter;
			} else {
				return " ";
			}
		}
	}
}
