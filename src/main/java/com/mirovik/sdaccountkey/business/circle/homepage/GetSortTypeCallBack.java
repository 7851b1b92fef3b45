/*
 * Mutable holder for three int settings, sortType, isAdopted and askType, which the constructor
 * sets together in that order. Values are stored without validation. isAdopted is an int rather
 * than a boolean, so any number passes through unchanged.
 */
package com.mirovik.sdaccountkey.business.circle.homepage;

public class GetSortTypeCallBack {
    private int sortType;
    private int isAdopted;
    private int askType;

    public GetSortTypeCallBack(int sortType, int isAdopted, int askType) {
        this.sortType = sortType;
        this.isAdopted = isAdopted;
        this.askType = askType;
    }

    public int getAskType() {
        return askType;
    }

    public void setAskType(int askType) {
        this.askType = askType;
    }

    public int getSortType() {
        return sortType;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    public int getIsAdopted() {
        return isAdopted;
    }

    public void setIsAdopted(int isAdopted) {
        this.isAdopted = isAdopted;
    }
}
