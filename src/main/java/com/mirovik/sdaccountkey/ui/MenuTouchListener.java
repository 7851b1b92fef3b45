package com.mirovik.sdaccountkey.ui;

import android.view.View;
import android.widget.RelativeLayout;

/** A tap on the tab content (or its menu toggle) while the left menu is open closes the menu. */
final class MenuTouchListener implements View.OnClickListener {
    final MyHorizontalScrollView scrollView;
    final RelativeLayout menuButton;

    MenuTouchListener(MyHorizontalScrollView scrollView, RelativeLayout menuButton) {
        this.scrollView = scrollView;
        this.menuButton = menuButton;
    }

    @Override
    public void onClick(View v) {
        if (scrollView.isLeftShown() || v != menuButton)
            scrollView.clickLeftButton();
    }
}
