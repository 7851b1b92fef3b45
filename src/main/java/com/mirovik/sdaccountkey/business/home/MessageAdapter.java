/*
 * PagerAdapter over an observable list that refreshes the whole pager when the list changes. The
 * constructor registers a list callback that turns every kind of change into notifyDataSetChanged.
 * Each page view also serves as its own key object, which is why isViewFromObject compares by
 * identity.
 */
package com.mirovik.sdaccountkey.business.home;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ObservableList;
import androidx.viewpager.widget.PagerAdapter;

public class MessageAdapter<T> extends PagerAdapter {
    private Context context;




    /**
     * ViewPager中的数据源
     */
    public ObservableList<T> dataList;

    public MessageAdapter(Context context, ObservableList<T> dataList) {

        this.dataList = dataList;
        this.context = context;
        // All five callbacks do the same full refresh, because PagerAdapter offers only
        // notifyDataSetChanged and no positional updates.
        dataList.addOnListChangedCallback(new ObservableList.OnListChangedCallback<ObservableList<T>>() {

            @Override
            public void onChanged(ObservableList<T> sender) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(ObservableList<T> sender, int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeInserted(ObservableList<T> sender, int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeMoved(ObservableList<T> sender, int fromPosition, int toPosition, int itemCount) {

                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeRemoved(ObservableList<T> sender, int positionStart, int itemCount) {
                notifyDataSetChanged();
            }
        });

    }


    @Override
    public int getCount() {
        // A null list gives zero pages.
        return dataList == null ? 0 : dataList.size();
    }


    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Casts the key object to View and removes it from the container, in line with
        // isViewFromObject treating key and view as the same object.
        container.removeView((View) object);
    }


}
