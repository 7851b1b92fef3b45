package com.mirovik.sdaccountkey.activity.home;

import android.widget.ImageView;
import android.widget.TextView;

/** The views of one top tab: its icon as the selected tab, as a tab left or right of it, and its title. */
class TabHolder {
    private ImageView selectedIcon;
    private ImageView leftIcon;
    private ImageView rightIcon;
    private TextView titleView;

    ImageView getSelectedIcon() { return selectedIcon; }
    /** The icons under the names the accounts tab gives them: the selected one, and the two side ones. */
    ImageView getIconView() { return selectedIcon; }
    ImageView getNormalImageView() { return leftIcon; }
    ImageView getSelectedImageView() { return rightIcon; }
    void setSelectedIcon(ImageView v) { selectedIcon = v; }
    ImageView getLeftIcon() { return leftIcon; }
    void setLeftIcon(ImageView v) { leftIcon = v; }
    ImageView getRightIcon() { return rightIcon; }
    void setRightIcon(ImageView v) { rightIcon = v; }
    TextView getTitleView() { return titleView; }
    /** The badge of the tab: its title, shown once the tab has been looked at. */
    TextView getIndicatorView() { return titleView; }
    void setTitleView(TextView v) { titleView = v; }
}
