package com.mirovik.sdaccountkey.ui;

/** A log-in type the Ak app list filters by (id, name, icon). */
public class LoginTypeInfo {
	private String id;
	private String name;
	private String iconUrl;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setIconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
	}
}
