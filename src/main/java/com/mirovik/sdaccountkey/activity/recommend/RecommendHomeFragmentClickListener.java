/*
 * Forwards every click from any view it is registered on to the fragment's onViewClicked, ignoring
 * which view was clicked.
 */
package com.mirovik.sdaccountkey.activity.recommend;

import android.view.View;

final class RecommendHomeFragmentClickListener implements View.OnClickListener {
    final RecommendHomeFragment_ fragment;

    RecommendHomeFragmentClickListener(RecommendHomeFragment_ fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        this.fragment.onViewClicked();
    }
}
