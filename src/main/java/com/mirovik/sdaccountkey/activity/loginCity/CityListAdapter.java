package com.mirovik.sdaccountkey.activity.loginCity;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;

import com.mirovik.sdaccountkey.core.model.country.CityItem;
import com.mirovik.sdaccountkey.activity.loginLog.CountrySelectAdapter;

import java.util.ArrayList;

/**
 * The places sorted by letter, each with a box ticked when it is permitted; the first row of a
 * letter shows the letter.
 */
final class CityListAdapter extends CountrySelectAdapter {

    CityListAdapter(Activity activity, ArrayList items, String[] letters, int[] positions) {
        super(activity, items, letters, positions);
    }

    @Override
    protected View newNameView() {
        CheckBox box = new CheckBox(activity);
        box.setId(2131493347);
        box.setClickable(false);
        box.setFocusable(false);
        return box;
    }

    @Override
    protected void bindName(View view, CityItem item) {
        CheckBox box = (CheckBox) view;
        box.setText(item.getName());
        box.setChecked(item.getState() == 1);
    }
}
