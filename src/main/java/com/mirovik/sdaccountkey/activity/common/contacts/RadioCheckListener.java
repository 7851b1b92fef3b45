package com.mirovik.sdaccountkey.activity.common.contacts;

import android.widget.RadioGroup;

/** A tab button (ids 0 contacts, 1 recent) turns the pager to its page. */
final class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {
    final ContactSelectActivity activity;

    RadioCheckListener(ContactSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        activity.tabIndex = checkedId;
        activity.viewPager.setCurrentItem(checkedId);
    }
}
