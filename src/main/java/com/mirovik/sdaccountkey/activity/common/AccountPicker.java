package com.mirovik.sdaccountkey.activity.common;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.mirovik.sdaccountkey.core.model.AccountInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * A drop-down of the bound accounts (AccountInfo) under an anchor view; the current one is marked
 * checked, and a tap hands the chosen account's id and name to the callback.
 */
public class AccountPicker {
    /** The account the user picked. */
    public interface Callback {
        void onAccountSelected(String sndaId, String accountName);
    }

    private final Activity activity;
    private final List accounts;

    public AccountPicker(Activity activity, List accounts) {
        this.activity = activity;
        this.accounts = accounts == null ? new ArrayList() : accounts;
    }

    public void show(final Callback callback, View anchor, String currentId) {
        final List<String> names = new ArrayList<String>();
        int checked = -1;
        for (int i = 0; i < accounts.size(); i++) {
            AccountInfo account = (AccountInfo) accounts.get(i);
            names.add(account.getName());
            if (account.getSndaId() != null && account.getSndaId().equals(currentId)) {
                checked = i;
            }
        }
        ListView list = new ListView(activity);
        list.setBackgroundColor(Color.WHITE);
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        list.setAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_single_choice, names));
        if (checked >= 0) {
            list.setItemChecked(checked, true);
        }
        final PopupWindow popup = new PopupWindow(list, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup.setOutsideTouchable(true);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                popup.dismiss();
                AccountInfo account = (AccountInfo) accounts.get(position);
                callback.onAccountSelected(account.getSndaId(), account.getName());
            }
        });
        popup.showAsDropDown(anchor);
    }
}
