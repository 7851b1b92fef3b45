package com.mirovik.sdaccountkey.ui;

/** One app of the Ak app list: its name, icon, types ("1,2") and log-in types ("0,3"). */
public class AppEntry {
	private String name;
	private String iconUrl;
	private String appType;
	private String loginType;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getIconUrl() {
		return iconUrl;
	}

	public void setIconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
	}

	public String getAppType() {
		return appType;
	}

	public void setAppType(String appType) {
		this.appType = appType;
	}

	public String getLoginType() {
		return loginType;
	}

	public void setLoginType(String loginType) {
		this.loginType = loginType;
	}
}
