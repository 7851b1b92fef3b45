package com.mirovik.sdaccountkey.data.contact;

import com.mirovik.sdaccountkey.util.model.AppItem;

import java.io.Serializable;

/**
 * Title, URL and page index for one page. The strings start empty rather than null, and the index
 * starts at 0.
 */
public final class PageInfo implements Serializable, AppItem {
	private String title = "";
	private String url = "";
	private int pageIndex = 0;
	public final String getUrl() {
		return url;
	}
	public final void setPageIndex(int pageIndex) {
		this.pageIndex = pageIndex;
	}
	public final void setUrl(String url) {
		this.url = url;
	}
	public final int getPageIndex() {
		return pageIndex ;
	}
	public final void setTitle(String title) {
		this.title = title;
	}
	public final String getTitle() {
		return title;
	}
	// a game as the pickers read it: the id is the title, the name the url (as GameListLoader fills them)
	public final void setId(String id) {
		this.title = id;
	}
	public final void setName(String name) {
		this.url = name;
	}
	public final String getAppId() {
		return title;
	}
	public final String getName() {
		return url;
	}
}
