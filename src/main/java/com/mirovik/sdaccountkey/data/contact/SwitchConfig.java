/*
 * Holds one configuration switch by key: an on/off flag, a numeric level, a string value and a
 * hidden flag that starts false.
 */
package com.mirovik.sdaccountkey.data.contact;

public final class SwitchConfig {
	private String key;
	/**
	 * Starts false, as level starts at 0, until its setter runs.
	 */
	private boolean enabled;
	private int level;
	private String value;
	private boolean hidden = false;

	public final String getKey() {
		return key;
	}

	public final void setKey(String key) {
		this.key = key;
	}

	public final void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public final void setLevel(int level) {
		this.level = level;
	}

	public final String getValue() {
		return value;
	}

	public final void setValue(String value) {
		this.value = value;
	}

	public final void setHidden(boolean hidden) {
		this.hidden = hidden;
	}

	public final boolean isEnabled() {
		return enabled;
	}

	public final int getLevel() {
		return level;
	}

	public final boolean isHidden() {
		return hidden;
	}
}
