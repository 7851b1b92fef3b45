/*
 * Binds a list of StatisticsInfo goods to rows that show an image, title, original price, discount
 * price and three tag badges. Rows are recycled through a GoodsViewHolder kept in the view tag.
 * Each bind puts a new GoodsListClickListener with the row position on the whole row, and that
 * listener reads the goods and context fields to open the detail screen.
 */
package com.mirovik.sdaccountkey.crm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.a.a_2;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.crm.help.OrderStatusUtil;
import com.mirovik.sdaccountkey.crm.model.StatisticsInfo;

import java.util.List;

public final class GoodsListAdapter extends BaseAdapter {
    Context context;
    /**
     * One loader per adapter. It is created lazily with this adapter's context when a row is
     * first bound.
     */
    private a_2 imageLoader = null;
    private LayoutInflater inflater;
    /**
     * Raw list of StatisticsInfo, cast on every access.
     */
    List goods;

    public GoodsListAdapter(Context context, List paramList) {
        this.context = context;
        this.inflater = ((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        this.goods = paramList;
    }

    @Override
    public final int getCount() {
        return this.goods.size();
    }

    @Override
    public final Object getItem(int position) {
        return this.goods.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // Position doubles as the id.
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        GoodsViewHolder goodsViewHolder;
        if (convertView != null) {
            goodsViewHolder = (GoodsViewHolder) convertView.getTag();
        } else {
            convertView = this.inflater.inflate(R.layout.list_item_goodslist, null);
            goodsViewHolder = new GoodsViewHolder(this);
            goodsViewHolder.icon = (ImageView) convertView.findViewById(R.id.iv_icon);
            goodsViewHolder.title = (TextView) convertView.findViewById(R.id.tv_title);
            goodsViewHolder.price = (TextView) convertView.findViewById(R.id.tv_price);
            goodsViewHolder.discountPrice = (TextView) convertView.findViewById(R.id.tv_discount_price);
            goodsViewHolder.hotTag = (ImageView) convertView.findViewById(R.id.hot_image);
            goodsViewHolder.newTag = (ImageView) convertView.findViewById(R.id.new_image);
            goodsViewHolder.discountTag = (ImageView) convertView.findViewById(R.id.discount_image);
            convertView.setTag(goodsViewHolder);
        }
        // 为文本框赋值
        goodsViewHolder.title.setText(((StatisticsInfo) this.goods.get(position)).getDateText());
        if (imageLoader == null) {
            imageLoader = new a_2(this.context);
        }
        // A non-blank summary text is passed through the a_2 chain for the icon. A blank one sets
        // the store logo resource directly. An icon that still has no drawable afterwards gets the
        // logo through the chain.
        if (!OrderStatusUtil.isBlank(((StatisticsInfo) this.goods.get(position)).getSummaryText())) {
            imageLoader.a(goodsViewHolder.icon).a(((StatisticsInfo) this.goods.get(position)).getSummaryText());
        } else {
            goodsViewHolder.icon.setImageResource(R.drawable.store_good_logo);
        }
        if (goodsViewHolder.icon.getDrawable() == null) {
            imageLoader.a(goodsViewHolder.icon).d(R.drawable.store_good_logo);
        }
        // With a positive peak count, the discount price is shown with the third text. Otherwise
        // the discount price is set to GONE but still gets the second text, the same value as the
        // original price.
        if (((StatisticsInfo) this.goods.get(position)).getPeakCount() > 0) {
            goodsViewHolder.discountPrice.setVisibility(View.VISIBLE);
            goodsViewHolder.price.setText(this.context.getString(R.string.crm_goodslist_original_price) + ((StatisticsInfo) this.goods.get(position)).getSecondText());
            goodsViewHolder.discountPrice.setText(this.context.getString(R.string.crm_goodslist_discount_price) + ((StatisticsInfo) this.goods.get(position)).getThirdText());
        } else {
            goodsViewHolder.discountPrice.setVisibility(View.GONE);
            goodsViewHolder.price.setText(this.context.getString(R.string.crm_goodslist_original_price) + ((StatisticsInfo) this.goods.get(position)).getSecondText());
            goodsViewHolder.discountPrice.setText(this.context.getString(R.string.crm_goodslist_discount_price) + ((StatisticsInfo) this.goods.get(position)).getSecondText());
        }
        // The first text is searched for each badge keyword on its own, so several badges can show
        // at once. For example, a value that holds both 人气商品 and 折扣优惠 shows the hot and discount
        // badges and hides the new one. A null first text throws NullPointerException here.
        String second = ((StatisticsInfo) this.goods.get(position)).getFirstText();
        if (second.indexOf("人气商品") >= 0) {
            goodsViewHolder.hotTag.setVisibility(View.VISIBLE);
        } else {
            goodsViewHolder.hotTag.setVisibility(View.GONE);
        }
        if (second.indexOf("新品上市") >= 0) {
            goodsViewHolder.newTag.setVisibility(View.VISIBLE);
        } else {
            goodsViewHolder.newTag.setVisibility(View.GONE);
        }
        if (second.indexOf("折扣优惠") >= 0) {
            goodsViewHolder.discountTag.setVisibility(View.VISIBLE);
        } else {
            goodsViewHolder.discountTag.setVisibility(View.GONE);
        }
        // Replaced on every bind, so the listener always carries the position last bound to this
        // recycled view.
        convertView.setOnClickListener(new GoodsListClickListener(this, position));
        return convertView;
    }

}
