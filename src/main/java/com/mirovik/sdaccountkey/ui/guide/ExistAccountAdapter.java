package com.mirovik.sdaccountkey.ui.guide;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.common.model.CountryRepository;

import java.util.List;

/**
 * The pass accounts the phone holds (key: id, value: name). Choosing one finishes the guide with the accounts as
 * they are.
 */
final class ExistAccountAdapter extends BaseAdapter {
    final TXZExistAccountActivity activity;
    final List accounts;

    ExistAccountAdapter(TXZExistAccountActivity activity, List accounts) {
        this.activity = activity;
        this.accounts = accounts;
    }

    @Override
    public int getCount() {
        return accounts.size();
    }

    @Override
    public Object getItem(int position) {
        return accounts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(activity).inflate(R.layout.ak_existaccount_item, parent, false);
        }
        CountryRepository account = (CountryRepository) accounts.get(position);
        ((TextView) view.findViewById(R.id.exist_account_name)).setText(account.getValue());
        ((TextView) view.findViewById(R.id.exist_account_id)).setText(account.getKey());
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, TXZLoadGuideExistFinishAcitivity.class));
                activity.finish();
            }
        });
        return view;
    }
}
