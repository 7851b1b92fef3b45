/*
 * Extends the plugin description with local details: name, url, icon, path, state, tag, a result
 * code and a belong type. One constructor copies 17 inherited attributes from an existing
 * PluginInfo, so an entry can be built from a listing. Before storage, prepareForSave swaps any
 * null text field for "".
 */
package com.mirovik.sdaccountkey.data.contact;

public class PluginEntry extends com.mirovik.sdaccountkey.ui.plugin.info.PluginInfo {
	public PluginEntry(com.mirovik.sdaccountkey.ui.plugin.info.PluginInfo plugin) {
		setPriority(plugin.getPriority());
		setMode(plugin.getMode());
		setNote(plugin.getNote());
		setCategory(plugin.getCategory());
		setTitle(plugin.getTitle());
		setRank(plugin.getRank());
		setIconUrl(plugin.getIconUrl());
		setSortOrder(plugin.getSortOrder());
		setSize(plugin.getSize());
		setStatus(plugin.getStatus());
		setNew(plugin.isNew());
		// The source's display name is copied into the English name slot.
		setEnglishName(plugin.getDisplayName());
		setDescription(plugin.getDescription());
		setRankName(plugin.getRankName());
		setPlatform(plugin.getPlatform());
		setLevel(plugin.getLevel());
		setVersion(plugin.getVersion());
		// Field initializers have already run, so these lines keep the same defaults. belongType
		// is not copied and stays 0.
		this.name = null;
		this.url = null;
		this.icon = null;
		this.path = null;
		this.state = 0;
		this.tag = null;
		this.resultCode = -1;
	}
	
	public PluginEntry()
	{
		this.name = null;
		this.url = null;
		this.icon = null;
		this.path = null;
		this.state = 0;
		this.tag = null;
		this.resultCode = -1;
	}

	private String name = null;
	private String url = null;
	private String icon = null;
	private String path = null;
	private int state = 0;
	private String tag = null;
	/**
	 * Starts at -1 in both constructors until setResultCode is called.
	 */
	private int resultCode = -1;

	public final String getName() {
		return name;
	}

	public final void setState(int state) {
		this.state = state;
	}

	public final void setName(String name) {
		this.name = name;
	}

	public final String getUrl() {
		return url;
	}

	public final void setResultCode(int resultCode) {
		this.resultCode = resultCode;
	}

	public final void setUrl(String url) {
		this.url = url;
	}

	public final String getIcon() {
		return icon;
	}
	
	public final void setIcon(String icon) {
		this.icon = icon;
	}	
	
	public final String getPath() {
		return path;
	}
	
	public final void setPath(String path) {
		this.path = path;
	}
	
	public final int getState() {
		return state;
	}

	public final void setTag(String tag) {
		this.tag = tag;
	}

	public final String getTag() {
		return tag;
	}

	public final String getFullName() {
		// Joins sort order and mode with a dash; values 3 and 2 give "3-2".
		return getSortOrder()+"-"+getMode();
	}

	public final int getResultCode() {
		return resultCode;
	}

	private int belongType = 0;

	public final int getBelongType() {
		return belongType;
	}

	public final void setBelongType(int belongType) {
		this.belongType = belongType;
	}

	/**
	 * Before a database save: text fields still null are stored as "".
	 */
	public final void prepareForSave() {
		// Only the five strings change; state, resultCode and belongType keep their values, and a
		// second call has no further effect.
		if (name == null) name = "";
		if (url == null) url = "";
		if (icon == null) icon = "";
		if (path == null) path = "";
		if (tag == null) tag = "";
	}
}
