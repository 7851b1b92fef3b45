package com.mirovik.sdaccountkey.activity.mine;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mirovik.sdaccountkey.core.model.BankCard;

import java.util.List;

/** Rows of the bank card list (the activity's own list): bank logo, bank name, type and "尾号" digits. */
final class BankCardAdapter extends BaseAdapter {
    final MineBankCardActivity activity;
    final List cards;

    BankCardAdapter(MineBankCardActivity activity, List cards) {
        this.activity = activity;
        this.cards = cards;
    }

    BankCard getCard(int position) {
        return position >= 0 && position < cards.size() ? (BankCard) cards.get(position) : null;
    }

    @Override
    public int getCount() {
        return cards.size();
    }

    @Override
    public Object getItem(int position) {
        return cards.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LinearLayout row = (LinearLayout) convertView;
        if (row == null) {
            float density = activity.getResources().getDisplayMetrics().density;
            int pad = (int) (12 * density);
            row = new LinearLayout(activity);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(pad, pad, pad, pad);
            row.addView(new ImageView(activity), new LinearLayout.LayoutParams((int) (40 * density), (int) (40 * density)));
            TextView text = new TextView(activity);
            text.setTextColor(Color.BLACK);
            text.setPadding(pad, 0, 0, 0);
            row.addView(text);
        }
        BankCard card = getCard(position);
        ((TextView) row.getChildAt(1)).setText(card.getBankName() + " " + card.getCardType() + " 尾号" + card.getTailNumber());
        activity.imageLoader.displayImage(card.getLogoUrl(), (ImageView) row.getChildAt(0));
        return row;
    }
}
