package com.mirovik.sdaccountkey.activity.loginCity;

import com.mirovik.sdaccountkey.util.view.SideBarTow;

/** Touching a letter of the side bar scrolls the list to that letter. */
final class LetterChangedListener implements SideBarTow.OnTouchingLetterChangedListener {

    final LoginCityCountryListActivity activity;

    LetterChangedListener(LoginCityCountryListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTouchingLetterChanged(String s) {
        Object[] sections = activity.adapter.getSections();
        for (int i = 0; i < sections.length; i++) {
            if (s.equals(sections[i])) {
                activity.listView.setSelection(activity.adapter.getPositionForSection(i));
                return;
            }
        }
    }
}
