/*
 * Caches the widgets of one goods row, including the hot, new and discount badge images, so
 * GoodsListAdapter can rebind a recycled row without looking them up again.
 */
package com.mirovik.sdaccountkey.crm.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public final class GoodsViewHolder {
    // 创建一个GoodsViewHolder对象，将各个界面组件封装到GoodsViewHolder对象的属性中
    // ImageView对象
    ImageView icon;
    // 标题
    TextView title;
    TextView price;

    TextView discountPrice;
    ImageView hotTag;
    ImageView newTag;
    ImageView discountTag;

    final GoodsListAdapter adapter;

    public GoodsViewHolder(GoodsListAdapter paramGoodsListAdapter) {
        this.adapter = paramGoodsListAdapter;
    }
}
