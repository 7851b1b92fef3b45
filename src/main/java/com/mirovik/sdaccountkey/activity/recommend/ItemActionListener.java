package com.mirovik.sdaccountkey.activity.recommend;

import com.mirovik.sdaccountkey.core.model.PrivilegeInfo;

/** A tap on a privilege of the recommend home's list opens it according to its type. */
final class ItemActionListener implements GameItemListener {
    final RecommendNewHomeFragment fragment;

    ItemActionListener(RecommendNewHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(Object item) {
        fragment.handleItemClick((PrivilegeInfo) item);
    }
}
