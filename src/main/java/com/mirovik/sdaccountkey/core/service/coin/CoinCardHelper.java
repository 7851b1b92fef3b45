package com.mirovik.sdaccountkey.core.service.coin;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.core.model.CoinModel;

/** Makes the card of one own coin: its name and how many the account holds. */
public class CoinCardHelper {
    private final Context context;

    public CoinCardHelper(Context context) {
        this.context = context;
    }

    public View createCard(ViewGroup parent, CoinModel coin) {
        View card = LayoutInflater.from(context).inflate(R.layout.mine_coin_card, parent, false);
        ((TextView) card.findViewById(R.id.mine_coin_card_name)).setText(coin.getName());
        ((TextView) card.findViewById(R.id.mine_coin_card_amount)).setText(String.valueOf(coin.getAmount()));
        return card;
    }
}
