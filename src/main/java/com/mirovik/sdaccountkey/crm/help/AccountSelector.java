/*
 * Shows a full-screen popup listing the accounts given at construction and reports the one the
 * user taps. showAccountPopup inflates the layout, binds a NameAdapter over the list and wires the
 * helper classes: ShowPopupRunnable displays the window, PopupCloseListener closes it from the
 * close image, and AccountItemClickListener forwards the chosen token and account id to the
 * SelectCallback before closing it. Each call builds a new window and new listeners.
 */
package com.mirovik.sdaccountkey.crm.help;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.ui.phoneverify.AccountPickerPopup;
import com.mirovik.sdaccountkey.ui.plugin.adapter.NameAdapter;

import java.util.List;

public final class AccountSelector {
    static final String TAG = AccountPickerPopup.class.getName();
    private final List accounts;
    private Activity activity = null;

    public AccountSelector(Activity paramActivity, List paramList) {
        Log.i(TAG, "SelectSndaAccountTools1 = ");
        this.activity = paramActivity;
        this.accounts = paramList;
    }

    public final void showAccountPopup(SelectCallback callback) {
        Log.i(TAG, "callback = " + callback);
        Log.i(TAG, "mActivity = " + this.activity);
        // Without a callback there is nobody to report to, and without an activity there is
        // nothing to inflate or anchor, so nothing is shown.
        if ((callback == null) || (this.activity == null)) {
            return;
        }
        View contentView = LayoutInflater.from(activity).inflate(R.layout.popup_list_window, null);
        TextView title = (TextView) contentView.findViewById(R.id.commonTitleText);
        title.setText("选择账号");
        ImageView close = (ImageView) contentView.findViewById(R.id.plugin_closeimg);
        close.setImageResource(R.drawable.exit_bourn);
        close.setVisibility(View.VISIBLE);
        ListView listView = (ListView) contentView.findViewById(R.id.listview);
        NameAdapter nameAdapter = new NameAdapter(activity, accounts);
        listView.setAdapter(nameAdapter);
        final PopupWindow popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.FILL_PARENT,
                ViewGroup.LayoutParams.FILL_PARENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setTouchable(true);
        popupWindow.setOnDismissListener(new PopupDismissListener(this,popupWindow));
        popupWindow.setFocusable(true);
        // Showing is posted to the first child of the activity's content view rather than done
        // now, so showAtLocation runs later from that view's message queue.
        if (!popupWindow.isShowing()) {
            View tempView = ((ViewGroup) this.activity
                    .findViewById(android.R.id.content))
                    .getChildAt(0);
            tempView.post(new ShowPopupRunnable(this, popupWindow, tempView));
        }
        close.setOnClickListener(new PopupCloseListener(this, popupWindow));
        listView.setOnItemClickListener(new AccountItemClickListener(this,nameAdapter, callback, popupWindow));
    }
}
