package com.mirovik.sdaccountkey.activity.mine;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.mirovik.sdaccountkey.core.model.CoinModel;
import com.mirovik.sdaccountkey.core.service.coin.CoinCardHelper;

import java.util.List;

/** A card a coin of the list; a changed list makes every card again. */
final class CoinPagerAdapter extends PagerAdapter {
    final List coins;
    final CoinCardHelper cards;

    CoinPagerAdapter(Context context, List coins) {
        this.coins = coins;
        this.cards = new CoinCardHelper(context);
    }

    @Override
    public int getCount() {
        return coins.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View card = cards.createCard(container, (CoinModel) coins.get(position));
        container.addView(card);
        return card;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
