/*
 * Binds a list of StatisticsInfo favorites to goods-style rows with an image, title, exchange
 * price, optional discount price and a delete control. getView reuses row views through a
 * FavoriteViewHolder kept as the view tag. On every bind it attaches new click listeners that
 * carry the row position: a FavoriteDeleteListener on the delete image, and one
 * FavoriteGoodsClickListener shared by the container and the icon. Those listeners read the
 * package-private context, favorites and favoriteService fields. After a successful delete,
 * FavoriteDeleteCallback changes favorites and calls notifyDataSetChanged.
 */
package com.mirovik.sdaccountkey.crm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.a.a_2;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.crm.help.OrderStatusUtil;
import com.mirovik.sdaccountkey.crm.model.StatisticsInfo;
import com.mirovik.sdaccountkey.crm.service.CreditVipApi;

import java.util.List;

public final class FavoriteListAdapter extends BaseAdapter {

    /**
     * Shared by all delete listeners of this adapter and created once in the constructor.
     */
    CreditVipApi favoriteService;
    private a_2 imageLoader = null;
    private LayoutInflater inflater;
    Context context;
    /**
     * Raw list of StatisticsInfo. Every access casts its element, so an element of another type
     * throws ClassCastException when its row is bound.
     */
    List favorites;

    public FavoriteListAdapter(Context paramContext, List paramList) {
        this.context = paramContext;
        this.inflater = ((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        this.favorites = paramList;
        this.favoriteService = new CreditVipApi(this.context);
    }

    @Override
    public final int getCount() {
        return this.favorites.size();
    }

    @Override
    public final Object getItem(int position) {
        return this.favorites.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // The id is just the position, so ids shift when an earlier item is removed.
        return position;
    }

    @Override
    public final View getView(int position, View convertView, final ViewGroup parent) {
        FavoriteViewHolder favoriteViewHolder;
        if (convertView != null) {
            favoriteViewHolder = (FavoriteViewHolder) convertView.getTag();
        } else {
            convertView = this.inflater.inflate(R.layout.list_item_goodslist, null);
            favoriteViewHolder = new FavoriteViewHolder(this);
            favoriteViewHolder.image = ((ImageView) convertView.findViewById(2131296638));
            favoriteViewHolder.icon = ((ImageView) convertView.findViewById(R.id.iv_icon));
            favoriteViewHolder.title = ((TextView) convertView.findViewById(R.id.tv_title));
            favoriteViewHolder.price = ((TextView) convertView.findViewById(R.id.tv_price));
            favoriteViewHolder.discountPrice = ((TextView) convertView.findViewById(R.id.tv_discount_price));
            favoriteViewHolder.container = ((LinearLayout) convertView.findViewById(R.id.goods_layout));
            convertView.setTag(favoriteViewHolder);
        }
        // One loader per adapter, created lazily with this adapter's context.
        if (imageLoader == null) {
            imageLoader = new a_2(this.context);
        }
        // A non-blank summary text is passed through the a_2 chain for the icon. A blank one sets
        // the store logo resource directly.
        if (!OrderStatusUtil.isBlank(((StatisticsInfo) this.favorites.get(position)).getSummaryText())) {
            imageLoader.a(favoriteViewHolder.icon).a(((StatisticsInfo) this.favorites.get(position)).getSummaryText());
        } else {
            favoriteViewHolder.icon.setImageResource(R.drawable.store_good_logo);
        }
        // If the icon still has no drawable, the logo resource is passed through the a_2 chain as
        // well.
        if (favoriteViewHolder.icon.getDrawable() == null) {
            imageLoader.a(favoriteViewHolder.icon).d(R.drawable.store_good_logo);
        }
        favoriteViewHolder.title.setText(((StatisticsInfo) this.favorites.get(position)).getDateText());
        // A positive peak count shows the discount price from the third text. Zero or less hides
        // it. Both branches label the second text as the exchange price.
        if (((StatisticsInfo) this.favorites.get(position)).getPeakCount() > 0) {
            favoriteViewHolder.discountPrice.setVisibility(View.VISIBLE);
            favoriteViewHolder.price.setText("兑换价格：" + ((StatisticsInfo) this.favorites.get(position)).getSecondText());
            favoriteViewHolder.discountPrice.setText("折扣价格：" + ((StatisticsInfo) this.favorites.get(position)).getThirdText());
        } else {
            favoriteViewHolder.discountPrice.setVisibility(View.GONE);
            favoriteViewHolder.price.setText("兑换价格：" + ((StatisticsInfo) this.favorites.get(position)).getSecondText());
        }
        // The active count goes straight into setVisibility, so it must be View.VISIBLE, INVISIBLE
        // or GONE. For example, 8 (GONE) hides the delete image.
        favoriteViewHolder.image.setVisibility(((StatisticsInfo) this.favorites.get(position)).getActiveCount());
        favoriteViewHolder.image.setOnClickListener(new FavoriteDeleteListener(this, position));
        FavoriteGoodsClickListener favoriteGoodsClickListener = new FavoriteGoodsClickListener(this, position);
        favoriteViewHolder.container.setOnClickListener(favoriteGoodsClickListener);
        favoriteViewHolder.icon.setOnClickListener(favoriteGoodsClickListener);
        return convertView;
    }

}
