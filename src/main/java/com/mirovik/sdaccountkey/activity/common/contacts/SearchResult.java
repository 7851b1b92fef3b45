/*
 * Holds the three parallel arrays built by ContactListAdapter.buildSearchResult.
 */
package com.mirovik.sdaccountkey.activity.common.contacts;

public final class SearchResult {

	int[] counts;
	int[] positions;
	Character[] sectionLetters;
}
