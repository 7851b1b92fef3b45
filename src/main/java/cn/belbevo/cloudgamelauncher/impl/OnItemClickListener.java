package cn.belbevo.cloudgamelauncher.impl;

import android.view.View;

/**
 * Click and long-click callbacks for RecyclerView items, identified by position.
 */
public interface OnItemClickListener {
    /**
     * RecyclerView的item单击事件
     *
     * @param v        view的控件
     * @param position 位置
     */
    void onItemClick(View v, int position);

    /**
     * RecyclerView的item长按事件
     *
     * @param v        view的控件
     * @param position 位置
     */
    void onItemLongClick(View v, int position);
}
