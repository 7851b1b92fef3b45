/*
 * Handles the search box's editor action. For a search or unspecified action, a logged-in user
 * with at least two characters is sent to the search screen and the box is cleared. One character,
 * or a logged-out user, gets a message instead, and other actions are not handled.
 */
package com.mirovik.sdaccountkey.gask;

import android.util.Log;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.mirovik.sdaccountkey.gask.util.AccountHelper;
import com.mirovik.sdaccountkey.gask.util.GaskNavigator;
import com.mirovik.sdaccountkey.gask.util.StringUtils;

final class SearchEditorActionListener
    implements android.widget.TextView.OnEditorActionListener
{
    SearchEditorActionListener(GaskMainActivity gaskmainactivity)
    {
        activity = gaskmainactivity;
    }

    @Override
    public final boolean onEditorAction(TextView textview, int i, KeyEvent keyevent)
    {
        // Returning true consumes the action (empty or one-character input); false lets default
        // handling run after a search, for a logged-out user, or for any other action.
        boolean flag = false;
        Log.d("searchInputEditText", (new StringBuilder()).append(i).toString());
        // Any other action
        // returns false.
        if (i == EditorInfo.IME_ACTION_SEARCH || i == EditorInfo.IME_ACTION_UNSPECIFIED)
            if (AccountHelper.isLoggedIn())
            {
                // Empty text consumes the action without showing any message.
                if (StringUtils.isEmpty(textview.getText().toString()))
                    return true;
                // Length counts UTF-16 chars, so a single character stored as a surrogate pair
                // passes this check.
                if (textview.getText().toString().length() == 1)
                {
                    GaskNavigator.showMessage(activity, activity.getString(2131165932));
                    flag = true;
                } else
                {
                    // The text is cleared and focus dropped after the search screen opens, so
                    // coming back shows an empty box.
                    GaskNavigator.openSearch(activity, AccountHelper.getSession(), textview.getText().toString());
                    textview.setText("");
                    textview.clearFocus();
                    return false;
                }
            } else
            {
                GaskNavigator.showMessage(activity, activity.getString(2131165875));
                return false;
            }
        return flag;
    }

    final GaskMainActivity activity;
}
