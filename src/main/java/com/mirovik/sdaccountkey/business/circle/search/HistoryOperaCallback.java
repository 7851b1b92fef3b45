/*
 * An event passed to RefreshManager.searchHistoryCallback that describes a change to the search
 * history: an operation type, a list position and optional text. Here type 0 with position 0 marks
 * a full clear, and type 1 marks removal at position, with null text.
 */
package com.mirovik.sdaccountkey.business.circle.search;

public class HistoryOperaCallback {
    private int opreaType;
    private int position;
    private String searchText;

    public HistoryOperaCallback(int opreaType, int position, String searchText) {
        this.opreaType = opreaType;
        this.position = position;
        this.searchText = searchText;
    }

    public int getOpreaType() {
        return opreaType;
    }

    public void setOpreaType(int opreaType) {
        this.opreaType = opreaType;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getSearchText() {
        return searchText;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }
}
