package com.mirovik.sdaccountkey.activity.recommend;

/** A tap on an item of a recommendation list (a GameInfo, or a PrivilegeInfo on the home tab). */
public interface GameItemListener {
    void onItemClick(Object item);
}
