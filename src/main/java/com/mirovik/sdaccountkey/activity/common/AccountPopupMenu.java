package com.mirovik.sdaccountkey.activity.common;

import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.view.ViewGroup;

import java.util.List;

/** A pop-up list of the bound accounts under a view; picking one hands it to the callback and closes the list. */
public class AccountPopupMenu {
    /** Hears the account picked: its place in the list and the item. */
    public interface OnAccountSelected {
        void onAccountSelected(int position, Object account);
    }

    private final Context context;
    private final List<?> accounts;

    public AccountPopupMenu(Context context, List<?> accounts) {
        this.context = context;
        this.accounts = accounts;
    }

    public PopupWindow show(final OnAccountSelected callback, View anchor, PopupWindow.OnDismissListener onDismiss) {
        ListView list = new ListView(context);
        list.setAdapter(new ArrayAdapter<Object>(context, android.R.layout.simple_list_item_1, (List<Object>) accounts));
        final PopupWindow popup = new PopupWindow(list, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setOnDismissListener(onDismiss);
        list.setOnItemClickListener((parent, view, position, id) -> {
            popup.dismiss();
            callback.onAccountSelected(position, accounts.get(position));
        });
        popup.showAsDropDown(anchor);
        return popup;
    }
}
