package com.mirovik.sdaccountkey.activity.loginLog;

import com.mirovik.sdaccountkey.util.view.SideBarTow;

/** Touching a letter of the side bar scrolls the country list to that letter. */
final class SideBarTouchListener implements SideBarTow.OnTouchingLetterChangedListener {

    final LoginLogSelectCountryActivity activity;

    SideBarTouchListener(LoginLogSelectCountryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTouchingLetterChanged(String s) {
        Object[] sections = activity.countryAdapter.getSections();
        for (int i = 0; i < sections.length; i++) {
            if (s.equals(sections[i])) {
                activity.listView.setSelection(activity.countryAdapter.getPositionForSection(i));
                return;
            }
        }
    }
}
